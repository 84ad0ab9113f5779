// Plain stand-in for the Google Mobile Ads SDK's InterstitialAd, an ad service that isn't served
// here: no ad is fetched or drawn. loadAd marks it loaded and show() closes it at once; each posts
// its event to the main looper, for the listener set when the post runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        handler.post(new Runnable() {
            public void run() {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        // Closes immediately in this stub, whereas the SDK shows a full-screen ad and reports
        // onAdClosed only after the user dismisses it.
        loaded = false;
        handler.post(new Runnable() {
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
