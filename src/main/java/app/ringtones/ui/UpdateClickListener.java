/*
 * A single shared click listener that installs a downloaded flexible update by calling
 * completeUpdate on MainActivity's update manager. It does nothing while that manager is null.
 */
package app.ringtones.ui;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.solsatec.office.phone.rings.MainActivity;

public final class UpdateClickListener implements View.OnClickListener {
    public static final UpdateClickListener INSTANCE = new UpdateClickListener();

    @Override
    public final void onClick(View view) {
        AppUpdateManager appUpdateManager = MainActivity.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }
}
