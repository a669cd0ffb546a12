/*
 * On the dialog's positive button, opens the system screen for granting write-settings access. The
 * screen is started from MainActivity's shared context rather than from a fragment.
 */
package app.ringtones.ui;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.solsatec.office.phone.rings.MainActivity;

public final class OpenSettingsCallback implements MaterialDialog.SingleButtonCallback {
    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        MainActivity.mainContext.startActivity(intent);
    }
}
