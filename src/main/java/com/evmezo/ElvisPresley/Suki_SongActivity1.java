/*
 * Opens a web page whose address is a URL prefix resource with the artist resource appended.
 * JavaScript is off, and the WebView comes from the video layout.
 */
package com.evmezo.ElvisPresley;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Suki_SongActivity1 extends Activity {
    private WebView webView;
    String artist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suki_video);

        artist =this.getResources().getString(R.string.artist_id);

        webView = (WebView) findViewById(R.id.webView_video);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(false);

        // The artist string is appended as it stands, without encoding, and any intent extras are
        // ignored.
        webView.loadUrl(getString(R.string.url_id_musica) + artist);


    }
}
