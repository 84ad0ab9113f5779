/*
 * Opens a web page whose address is the video URL prefix resource followed by the artist resource.
 * JavaScript is disabled.
 */
package com.evmezo.ElvisPresley;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Suki_VideoActivity extends Activity {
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

        // Unlike Suki_VideoActivity1, this screen never adds a song title and always uses the
        // artist alone.
        webView.loadUrl(getString(R.string.url_id_video) + artist);


    }
}
