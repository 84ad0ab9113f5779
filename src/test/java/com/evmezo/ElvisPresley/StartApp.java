/*
 * Follows the app's real entry path inside the JVM and prints the activity class reached at each
 * step. It gets the launcher intent from the package manager and builds that activity. It then
 * polls until that activity starts another one and builds that one with the intent it received.
 * Finally it walks the second screen's view tree and prints every text in it.
 */
package com.evmezo.ElvisPresley;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host: the manifest's launcher activity, then the screen
 * that the splash opens, with the main looper run as time passes. It prints the activities reached
 * and the texts that the main screen shows. The README's start command runs it; the default test
 * run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest, so the run follows whatever the manifest
        // names instead of a fixed class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);

        Intent next = null;
        // Polls up to 50 times at 100 ms, about five seconds, because the next start comes after a
        // real-time wait. If nothing starts, next stays null and open throws NullPointerException
        // on getComponent.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity main = open(next);
        // The sleep lets off-thread work finish in real time. idle() then runs what was posted
        // back to the paused main looper, so the printed texts show the state after those
        // callbacks.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        print(main.findViewById(android.R.id.content));
    }

    /**
     * setup() takes the activity through create, start and resume with this intent, so its extras
     * are present when views are built. A class that is not an Activity fails in asSubclass with
     * ClassCastException.
     */
    private static Activity open(Intent intent) throws Exception {
        System.out.println("Activity: " + intent.getComponent().getClassName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Walks depth first in child order. Buttons extend TextView, so their labels print too. Views
     * that are neither text nor groups are skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
