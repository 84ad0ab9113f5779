// Plain stand-in for the Google Mobile Ads SDK's AdListener, an ad service that isn't served here:
// each event does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
