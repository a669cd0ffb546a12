package app.ringtones.ui;

import android.content.IntentSender;
import android.util.Log;

import c.e.b.e.a.a.c_2;

import com.solsatec.office.phone.rings.MainActivity;

/**
 * Handles the update-info result in one of three ways: start the update flow, show the downloaded
 * snackbar, or log.
 */
public final class AppUpdateSuccessListener implements c.e.b.e.a.h.b_2 {
    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        MainActivity mainActivity = this.activity;
        c.e.b.e.a.a.a_2 appUpdateInfo = (c.e.b.e.a.a.a_2) result;
        if (appUpdateInfo.o() == 2) {
            // The flow starts only when j() gives non-null for c_2.c(0). The same 0 is passed as
            // the second argument to d().
            if (appUpdateInfo.j(c_2.c(0)) != null) {
                try {
                    c.e.b.e.a.a.b_2 appUpdateManager = MainActivity.appUpdateManager;
                    appUpdateManager.d(appUpdateInfo, 0, mainActivity, 8);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return;
                }
            } else if (appUpdateInfo.l() == 11) {
                mainActivity.showUpdateDownloadedSnackbar();
                return;
            } else {
                Log.e("test", "checkForAppUpdateAvailability: something else");
                return;
            }
        } else if (appUpdateInfo.l() == 11) {
            mainActivity.showUpdateDownloadedSnackbar();
        } else {
            Log.e("test", "checkForAppUpdateAvailability: something else");
        }
    }
}
