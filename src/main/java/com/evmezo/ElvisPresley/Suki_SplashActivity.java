/*
 * Shows the splash layout without a title bar, then moves to the main screen after a pause on a
 * separate thread.
 */
package com.evmezo.ElvisPresley;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

public class Suki_SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_suki);



        Thread splash = new Thread(){


            public void run() {
                try {

                    sleep(2500);

                }catch (InterruptedException e){

                }
                finally {

                    // This is in finally, so an interrupted sleep still leads to the main screen.
                    // finish removes the splash screen, so Back does not return to it.
                    Intent intent  = new Intent(getApplicationContext(),Suki_MainActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
        };


        splash.start();

    }
}
