package com.evmezo.ElvisPresley;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Home screen. It loads a banner ad and an interstitial ad, shows a timed progress dialog, and
 * sets up the menu buttons after the interstitial closes, or at once when it is not shown.
 */
public class Suki_MainActivity extends AppCompatActivity {
    private static final int INTERSTITIAL_SHOW_PERCENT = 50;
    InterstitialAd mInterstitialAd;
    /**
     * Drawn once per activity instance, in the range 0 to 99.
     */
    int randomNum = new Random().nextInt(100);
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_suki_main);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ads_id));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                showInterstitial();
            }
        });
        // Runs alongside the ad load and does not wait for it, so the dialog and the ad can both
        // be showing.
        new LoadingTask().execute();
        if (checkinternet()) {
            mInterstitialAd.loadAd(adRequest);
            // This listener replaces the one set above. Once online, onAdLoaded calls
            // displayInterstitial instead of showInterstitial, and a failed load shows the menu.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    menushow();
                }
            });
        } else {
            // When offline, this dialog appears and the menu is set up at once. The interstitial
            // requested above can still load and show through the listener set above.
            messageinfo();
            menushow();
        }


    }

    /**
     * Called when offline, when the interstitial fails to load or is not shown, and from
     * onAdClosed in displayInterstitial. Until then the play and extras buttons have no click
     * handlers.
     */
    public void menushow() {

        Button play = (Button) findViewById(R.id.play);
        play.setBackgroundResource(R.drawable.playsk);
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                startActivity(new Intent(Suki_MainActivity.this, Suki_ListActivity.class));

            }
        });

        Button xtras = (Button) findViewById(R.id.ixsuki);
        xtras.setBackgroundResource(R.drawable.menuplay);
        xtras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                startActivity(new Intent(Suki_MainActivity.this, Suki_XtrasActivity.class));

            }
        });
        ImageView background = (ImageView) findViewById(R.id.linexx);
        background.setBackgroundResource(R.drawable.mg_sk);

        TextView name = (TextView) findViewById(R.id.musica_line_id);
        name.setText(R.string.artist_id);

        TextView smallText = (TextView) findViewById(R.id.smalltextView);
        smallText.setText(R.string.apps_id);

    }


    private void showInterstitial() {
        int random = new Random().nextInt(100);
        if (mInterstitialAd.isLoaded() && random < INTERSTITIAL_SHOW_PERCENT) {
            mInterstitialAd.show();

        }
    }

    /**
     * True when any active network is connected or connecting, not only Wi-Fi.
     * getActiveNetworkInfo returns null when there is no active network.
     */
    public boolean checkinternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();

    }

    public void messageinfo() {
        AlertDialog alertDialog = new AlertDialog.Builder(Suki_MainActivity.this).create();
        // Setting Dialog Title
        alertDialog.setTitle("No Internet Connection was found!");

        // Setting Dialog Message
        alertDialog.setMessage("Please try again later.");

        // Setting OK Button
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();


            }
        });
        alertDialog.show();
    }

    public void displayInterstitial() {
        // The onAdClosed listener is attached only when the ad is actually shown. It replaces the
        // onAdLoaded listener. When the ad is not shown, the menu is set up at once.
        if (mInterstitialAd.isLoaded() && randomNum < INTERSTITIAL_SHOW_PERCENT) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    menushow();


                }
            });

        } else {
            menushow();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog goes with this screen; its later dismiss then does nothing.
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Timed loading step. It sleeps 2700 ms off the UI thread, and the dialog is shown before the
     * wait and dismissed after it on the UI thread.
     */
    private class LoadingTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Create a progressdialog
            mProgressDialog = new ProgressDialog(Suki_MainActivity.this);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("Loading Connection....." );

            // Show progressdialog
            mProgressDialog.show();
        }


        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // An interrupt only ends the wait early. onPostExecute still dismisses the dialog.
                Thread.sleep(2700);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismiss the progress dialog

            super.onPostExecute(result);

            mProgressDialog.dismiss();

        }
    }
}
