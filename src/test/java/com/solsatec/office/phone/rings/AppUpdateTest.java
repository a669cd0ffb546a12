/*
 * Robolectric tests of MainActivity's in-app update handling, driven by Play Core's
 * FakeAppUpdateManager put into the static MainActivity.appUpdateManager. Each test feeds update
 * info to AppUpdateSuccessListener by hand, moves the fake through accept, download and install,
 * and reads the outcome from the snackbar. useStore must run before any offer, since it puts the
 * fake in place and registers the activity's install-state listener on it.
 */
package com.solsatec.office.phone.rings;

import static com.solsatec.office.phone.rings.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import app.ringtones.ui.AppUpdateSuccessListener;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    /** Play's own test manager, which plays the store's part. */
    FakeAppUpdateManager store;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    void useStore() {
        store = new FakeAppUpdateManager(activity);
        MainActivity.appUpdateManager = store;
        // as onStart does with the manager it makes
        store.registerListener(MainActivity.installStateListener);
    }

    void offerAnUpdate(int version) {
        store.setUpdateAvailable(version);
        // Hands the fake's info to the listener as a success callback would, starting the flow;
        // accepting and starting the download then send install states to the registered listener.
        new AppUpdateSuccessListener(activity).onSuccess(store.getAppUpdateInfo().getResult());
        store.userAcceptsUpdate();
        store.downloadStarts();
    }

    String snackbar() {
        idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar is in the view tree.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void startAsksPlayForUpdatesAndStopStopsListening() {
        assertFalse(MainActivity.appUpdateManager instanceof FakeAppUpdateManager);
        assertNotNull(MainActivity.installStateListener);
        assertFalse(activity.isFinishing());
        useStore();
        // Stopping the activity unregisters its listener, so the finished download below shows no
        // snackbar.
        controller.pause().stop();
        offerAnUpdate(2);
        store.downloadCompletes();
        assertNull(snackbar());
    }

    @Test
    public void availableUpdateStartsTheFlexibleFlow() {
        useStore();
        store.setUpdateAvailable(2);
        new AppUpdateSuccessListener(activity).onSuccess(store.getAppUpdateInfo().getResult());
        assertTrue(store.isConfirmationDialogVisible());
        // 0 is AppUpdateType.FLEXIBLE: the update downloads in the background instead of blocking
        // the app.
        assertEquals(Integer.valueOf(0), store.getTypeForUpdateInProgress());
    }

    @Test
    public void downloadedUpdateOffersARestartThatCompletesIt() {
        useStore();
        offerAnUpdate(2);
        store.downloadCompletes();
        assertEquals("An update has been downloaded from Play Store.", snackbar());
        TextView restart = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Restart", restart.getText().toString());
        // The Restart action completes the update, which the fake shows as its install splash.
        restart.performClick();
        assertTrue(store.isInstallSplashScreenVisible());
        // Once installed, the activity stops listening.
        store.installCompletes();
        // Lets the dismissed snackbar leave the view tree, so the next check sees only a new one.
        MainActivityTest.settle(activity.findViewById(android.R.id.content));
        offerAnUpdate(3);
        store.downloadCompletes();
        assertNull(snackbar());
    }

    @Test
    public void updateInfoOfADownloadedUpdateOffersTheRestart() {
        useStore();
        offerAnUpdate(2);
        // With the listener gone, the completed download reaches nobody, leaving the update info
        // as the only way to learn of it.
        store.unregisterListener(MainActivity.installStateListener);
        store.downloadCompletes();
        assertNull(snackbar());
        // Info whose install status is downloaded offers the restart directly.
        new AppUpdateSuccessListener(activity).onSuccess(store.getAppUpdateInfo().getResult());
        assertEquals("An update has been downloaded from Play Store.", snackbar());
    }

    @Test
    public void cancelledOrFailedUpdateSaysSo() {
        // With request code 8, RESULT_OK shows nothing, while RESULT_CANCELED and
        // RESULT_FIRST_USER each show their own message.
        activity.onActivityResult(8, Activity.RESULT_OK, null);
        assertNull(snackbar());
        activity.onActivityResult(8, Activity.RESULT_CANCELED, null);
        assertEquals("App update cancelled.", snackbar());
        MainActivityTest.settle(activity.findViewById(android.R.id.content));
        activity.onActivityResult(8, Activity.RESULT_FIRST_USER, null);
        assertEquals("App update download failed.", snackbar());
    }
}
