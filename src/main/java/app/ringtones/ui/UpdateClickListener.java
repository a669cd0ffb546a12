package app.ringtones.ui;

import android.view.View;

import com.solsatec.office.phone.rings.MainActivity;

public final class UpdateClickListener implements View.OnClickListener {
    public static final UpdateClickListener INSTANCE = new UpdateClickListener();

    @Override
    public final void onClick(View view) {
        // The manager is static on MainActivity and can be null; in that case the click does
        // nothing.
        c.e.b.e.a.a.b_2 appUpdateManager = MainActivity.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.a();
        }
    }
}
