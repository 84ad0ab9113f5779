/*
 * Shows a banner ad and a set of buttons. Two open the artist's video and song web pages, three
 * open social profile addresses from string resources, one opens a store page, and one returns to
 * the home screen. Each handler only starts an activity, and no state is kept between clicks.
 */
package com.evmezo.ElvisPresley;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Suki_XtrasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suki_xtras);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        Button videoButton = (Button) findViewById(R.id.line_id3);
        videoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Starts the artist-only video page; no title extra is passed, unlike the detail
                // screen's video button.
                startActivity(new Intent(Suki_XtrasActivity.this, Suki_VideoActivity.class));

            }
        });

        Button songButton = (Button) findViewById(R.id.laguicxx);
        songButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Starts the same song page the detail screen opens, here without the judul extra.
                startActivity(new Intent(Suki_XtrasActivity.this, Suki_SongActivity1.class));
            }
        });

        Button fb = (Button) findViewById(R.id.sukiSocialmediafb);
        fb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Any app that handles the parsed address for ACTION_VIEW may open it, such as a
                // browser or the network's own app.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.facebook_id))));
            }
        });

        Button inst = (Button) findViewById(R.id.sukiSocialmediainst);
        inst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.instagram_id))));
            }
        });

        Button twitter = (Button) findViewById(R.id.sukiSocialmediatwitter);
        twitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.twitter_id))));
            }
        });

        Button moreApps = (Button) findViewById(R.id.sukihare);
        moreApps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/developer?id=")));
            }
        });



        Button back = (Button) findViewById(R.id.sukiback);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a new Suki_MainActivity instead of finishing this screen, so its onCreate
                // runs again, with new ad requests, a new loading dialog and, when offline, the
                // no-connection dialog.
                startActivity(new Intent(Suki_XtrasActivity.this, Suki_MainActivity.class));
            }

        });


            }


}
