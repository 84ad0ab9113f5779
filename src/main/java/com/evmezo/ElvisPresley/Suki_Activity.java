/*
 * Shows one song's detail screen: a banner ad, the title passed in the launching intent, and text
 * read from a bundled asset file. The title, asset name and song URL come from the intent extras,
 * and the title is passed on to the song and video screens. The options menu offers up-navigation
 * and sharing a store link.
 */
package com.evmezo.ElvisPresley;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class Suki_Activity extends AppCompatActivity {
    /**
     * These stay null when the launching intent has no extras; mp3 only ever receives a copy of
     * url_song.
     */
    public String url_song, judul, src_asset, mp3;
    private Button songButton, videoButton;
    private TextView songTitle;
    TextView textShow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suki);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textShow = (TextView)findViewById(R.id.textshow);
        // Extras are read before the title is set, so songTitle shows judul from the intent, or no
        // text if it is absent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url_song = extras.getString("url_song");
            judul = extras.getString("judul");
            src_asset = extras.getString("src_asset");
        }
        songTitle = (TextView)findViewById(R.id.idLAGGU);
        songTitle.setText(judul);

        // This runs after textShow is looked up above, because the asset text is written into that
        // view.
        loadDataFromAsset();

        songButton = (Button)findViewById(R.id.song_btnn);
        songButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Suki_SongActivity1 as shown does not read this extra; its page depends only on
                // resource strings.
                Intent intent = new Intent(getApplicationContext(), Suki_SongActivity1.class);
                intent.putExtra("judul",judul);
                startActivity(intent);
            }
        });

        videoButton = (Button)findViewById(R.id.vdo_line);
        videoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Suki_VideoActivity1 adds this title to the artist in its search query, and uses
                // the artist alone when judul is null.
                Intent intent = new Intent(getApplicationContext(), Suki_VideoActivity1.class);
                intent.putExtra("judul",judul);
                startActivity(intent);
            }
        });



        mp3 = url_song;
    }
    /**
     * Reads the whole asset named by src_asset into a buffer sized by available(), decodes it with
     * the platform default charset and writes it to textShow. On IOException the view keeps its
     * earlier text, and textShow must already be assigned.
     */
    public void loadDataFromAsset() {
        try {
            InputStream is = getAssets().open(src_asset);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            textShow.setText(new String(buffer));
        } catch (IOException ex) {

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the two ids handled here; any other id goes to the superclass, whose
        // answer is returned.
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                break;

            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String appPackageName = getPackageName(); // Needed to build the Play Store URL
                String sharedVia="Download and enjoy this good application";

                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, sharedVia);
                // The shared link is built from this app's own package name, so it names whichever
                // package is running.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + appPackageName);
                startActivity(Intent.createChooser(sendIntent, "Share and invite your friends to View this Apps !!"));
                break;

            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }


}
