/*
 * On the dialog's positive button, opens the system screen where the user grants this app
 * write-settings access. The screen is started from the fragment held by the item click handler
 * that built the dialog.
 */
package app.ringtones.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class GrantAccessCallback implements MaterialDialog.SingleButtonCallback {
    public final RingtoneItemClickHandler owner;

    public GrantAccessCallback(RingtoneItemClickHandler ringtoneItemClickHandler) {
        this.owner = ringtoneItemClickHandler;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        Fragment fragment = this.owner.fragment;
        fragment.startActivity(intent);
    }
}
