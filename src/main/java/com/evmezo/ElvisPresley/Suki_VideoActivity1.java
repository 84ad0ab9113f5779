package com.evmezo.ElvisPresley;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Suki_VideoActivity1 extends Activity {
    private WebView webView;
    private String artist;
    private String judul;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suki_video);
        artist = this.getResources().getString(R.string.artist_id);
        webView = (WebView) findViewById(R.id.webView_video);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            judul = extras.getString("judul");
        }

        // With a title in the extras, the query becomes "artist - title", for example "Name -
        // Song", with the title URL-encoded. Without one it uses the artist alone.
        if(judul != null){
            webView.loadUrl(getString(R.string.url_id_video) + artist + " - " + Uri.encode(judul));
        }else{
            webView.loadUrl(getString(R.string.url_id_video) + artist);
        }


    }
}
