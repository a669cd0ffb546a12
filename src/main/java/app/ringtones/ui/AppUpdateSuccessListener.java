/*
 * Handles the result of an in-app update check from the Play Core library. If an update is
 * available and the flexible type is allowed, it starts the update flow through the shared
 * MainActivity.appUpdateManager, with activity as the host. If a downloaded update is waiting, it
 * asks the activity to show its snackbar. Any other state is only logged under the tag "test".
 */
package app.ringtones.ui;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.solsatec.office.phone.rings.MainActivity;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    /**
     * The host that starts the update flow and shows the snackbar. Request code 8 marks the flow's
     * result when it comes back to this activity.
     */
    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The raw OnSuccessListener passes the task result as Object, so it is cast here. A result
        // of any other type throws ClassCastException.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // The flow starts only when the flexible type (0) is allowed. The same 0 is passed as
            // the update type to startUpdateFlowForResult().
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                try {
                    // This is MainActivity's static field. It must be set before this listener
                    // runs, or the call below throws NullPointerException.
                    AppUpdateManager appUpdateManager = MainActivity.appUpdateManager;
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, activity, 8);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    // A failure to send the update intent is only printed. No retry and no user
                    // message follow.
                    e.printStackTrace();
                    return;
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // Reached when an update is available and the flexible type is not allowed, but a
                // download has already finished.
                activity.showUpdateDownloadedSnackbar();
                return;
            } else {
                Log.e("test", "checkForAppUpdateAvailability: something else");
                return;
            }
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            // No update is offered, yet a downloaded one is waiting to be installed.
            activity.showUpdateDownloadedSnackbar();
        } else {
            Log.e("test", "checkForAppUpdateAvailability: something else");
        }
    }
}
