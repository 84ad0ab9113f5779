/*
 * Robolectric tests that drive each screen as a user would and check the intents passed between
 * them. The paths covered are splash to main screen, main screen to song list and extras, list to
 * song screen, and song screen to song, video and share targets. The helpers build each activity
 * with setup() and then follow the intent that screen last started, after checking its class.
 * Tests idle the paused main looper wherever a screen posts work, so that posted callbacks have
 * run before anything is asserted.
 */
package com.evmezo.ElvisPresley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SukiJobsTest {
    /**
     * The main screen is expected to show this text, and the song and video URL assertions append
     * it unencoded.
     */
    private static final String ARTIST = "Elvis Presley";

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the whole start-up lifecycle, so views and click listeners exist by the
        // time this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one started last, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes and removes the oldest started intent not yet consumed, so each follow uses up
        // exactly one start. If nothing was started, the intent is null and this throws
        // NullPointerException instead of failing an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static Suki_MainActivity mainScreen() {
        Suki_MainActivity main = open(Suki_MainActivity.class, null);
        // Runs whatever the main screen posted to the main looper during setup before any test
        // looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The song screen as the song list opens it for the song at that position. */
    private static Suki_Activity songScreen(int position) {
        ListView list = open(Suki_ListActivity.class, null).findViewById(R.id.list_suki);
        // Fires the item click listener with position and id equal and no row view, which is the
        // path a tap takes.
        list.performItemClick(null, position, position);
        // The ListView's context is the list activity built on the line above, so this follows
        // that activity's start.
        return follow((Activity) list.getContext(), Suki_Activity.class);
    }

    private static String loadedUrl(Activity screen) {
        // Returns null if the WebView was never asked to load anything.
        return shadowOf((WebView) screen.findViewById(R.id.webView_video)).getLastLoadedUrl();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensMainScreenAfterItsWait() throws Exception {
        Suki_SplashActivity splash = open(Suki_SplashActivity.class, null);
        Intent next = null;
        // The splash starts the main screen after a real-time delay rather than a looper post, so
        // the test polls for up to about five seconds.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(Suki_MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must call finish() itself once it has started the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenDismissesLoadingAndShowsMenuAfterInterstitial() throws Exception {
        // Its own thread, so that the waits left queued by other tests' main screens don't delay it.
        ShadowPausedAsyncTask.overrideExecutor(task -> new Thread(task).start());
        Suki_MainActivity main = mainScreen();
        Dialog loading = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the dialog created most recently, so it must be read before
        // anything else opens a dialog.
        assertEquals("Loading Connection.....", shadowOf((ProgressDialog) loading).getMessage());
        assertTrue(loading.isShowing());
        assertEquals(ARTIST, text(main, R.id.musica_line_id));
        assertEquals(main.getString(R.string.apps_id), text(main, R.id.smalltextView));
        assertNotNull(main.findViewById(R.id.linexx).getBackground());

        // The task on its own thread gets three seconds to finish its wait. idle() then runs the
        // result it posted to the main looper, and that result dismisses the dialog.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        // Left during the wait: the dialog goes with the screen, not after it.
        ActivityController<Suki_MainActivity> left = Robolectric.buildActivity(Suki_MainActivity.class).setup();
        // Read straight after setup so that it is this screen's dialog and not the one from the
        // first screen.
        Dialog leftLoading = ShadowDialog.getLatestDialog();
        left.pause().stop().destroy();
        assertFalse(leftLoading.isShowing());
    }

    @Test
    public void mainScreenOfflineShowsNoConnectionThenMenu() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the main screen must show the no-connection alert instead of the
        // loading dialog.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Suki_MainActivity main = mainScreen();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection was found!", shadowOf(dialog).getTitle());
        // After the alert's neutral button is pressed, the menu must still be wired, so the
        // offline path cannot skip setting up the buttons.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(main.findViewById(R.id.play).hasOnClickListeners());
        assertEquals(ARTIST, text(main, R.id.musica_line_id));
    }

    @Test
    public void playButtonOpensSongList() {
        Suki_MainActivity main = mainScreen();
        main.findViewById(R.id.play).performClick();
        follow(main, Suki_ListActivity.class);
    }

    @Test
    public void songListOpensTappedSongWithItsTitleAndAsset() {
        Suki_ListActivity list = open(Suki_ListActivity.class, null);
        ListView view = list.findViewById(R.id.list_suki);
        // Three rows, one per title. Position 1 must pair with hound_dog.txt, which holds only
        // while both arrays share the same order.
        assertEquals(3, view.getAdapter().getCount());
        view.performItemClick(null, 1, 1);

        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Suki_Activity.class.getName(), intent.getComponent().getClassName());
        // The title is compared with the adapter's own row text, so renaming a title doesn't break
        // this assertion. The asset name is fixed.
        assertEquals(view.getAdapter().getItem(1), intent.getStringExtra("judul"));
        assertEquals("hound_dog.txt", intent.getStringExtra("src_asset"));
    }

    @Test
    public void songScreenShowsTitleAndAssetText() {
        Suki_Activity song = songScreen(0);
        assertEquals("Love Me Tender", text(song, R.id.idLAGGU));
        assertTrue(text(song, R.id.textshow).startsWith("Love Me Tender (1956)"));

        Intent missing = new Intent().putExtra("judul", "X").putExtra("src_asset", "missing.txt");
        // An asset name that doesn't exist must give the fallback text instead of an exception.
        Suki_Activity broken = open(Suki_Activity.class, missing);
        assertEquals("No text for this song.", text(broken, R.id.textshow));
    }

    @Test
    public void songButtonOpensSongPageForArtist() {
        Suki_Activity song = songScreen(0);
        song.findViewById(R.id.song_btnn).performClick();
        Suki_SongActivity1 page = follow(song, Suki_SongActivity1.class);
        // The expected URL is the url_id_musica string with the artist appended.
        assertEquals(page.getString(R.string.url_id_musica) + ARTIST, loadedUrl(page));
    }

    @Test
    public void videoButtonSearchesArtistAndTitleOrArtistAlone() {
        Suki_Activity song = songScreen(2);
        song.findViewById(R.id.vdo_line).performClick();
        Suki_VideoActivity1 video = follow(song, Suki_VideoActivity1.class);
        String search = video.getString(R.string.url_id_video);
        // The title's space is encoded as %20, but the separator between artist and title is
        // compared exactly as written, including its spaces.
        assertEquals(search + ARTIST + " - Suspicious%20Minds", loadedUrl(video));

        // Opened with no extras, the video page searches the artist alone.
        assertEquals(search + ARTIST, loadedUrl(open(Suki_VideoActivity1.class, null)));
    }

    @Test
    public void shareSendsPlayStoreLinkThroughChooser() {
        Suki_Activity song = songScreen(0);
        // clickMenuItem is true only when the activity reports that it handled the item.
        assertTrue(shadowOf(song).clickMenuItem(R.id.share));

        Intent chooser = shadowOf(song).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.evmezo.ElvisPresley",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upGoesBackToSongList() {
        Suki_Activity song = songScreen(0);
        assertTrue(shadowOf(song).clickMenuItem(android.R.id.home));
        // Only the declared parent is checked here. No started intent is followed.
        assertEquals(Suki_ListActivity.class.getName(),
                song.getParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void extrasButtonsOpenPagesLinksAndNewMainScreen() {
        Suki_MainActivity main = mainScreen();
        main.findViewById(R.id.ixsuki).performClick();
        Suki_XtrasActivity xtras = follow(main, Suki_XtrasActivity.class);

        // Each follow consumes one start, so the clicks and follows must stay in this order.
        xtras.findViewById(R.id.line_id3).performClick();
        Suki_VideoActivity video = follow(xtras, Suki_VideoActivity.class);
        assertEquals(video.getString(R.string.url_id_video) + ARTIST, loadedUrl(video));
        xtras.findViewById(R.id.laguicxx).performClick();
        follow(xtras, Suki_SongActivity1.class);

        // links and urls are parallel arrays. Each click must start exactly one ACTION_VIEW intent
        // with the URL at the same index.
        int[] links = {R.id.sukiSocialmediafb, R.id.sukiSocialmediainst, R.id.sukiSocialmediatwitter, R.id.sukihare};
        String[] urls = {xtras.getString(R.string.facebook_id), xtras.getString(R.string.instagram_id),
                xtras.getString(R.string.twitter_id), "https://play.google.com/store/apps/developer?id="};
        for (int i = 0; i < links.length; i++) {
            xtras.findViewById(links[i]).performClick();
            Intent view = shadowOf(xtras).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }

        xtras.findViewById(R.id.sukiback).performClick();
        // The back button starts a new main screen, so there is an intent to follow.
        follow(xtras, Suki_MainActivity.class);
    }
}
