/*
 * Runs when the user cancels the write-settings dialog built by SetRingtoneClickListener. It shows
 * a second dialog saying that writing to system settings is required. This notice uses the same
 * colours and centred title and buttons as the first dialog, with a white background, and only an
 * OK text is given. Both button handlers are empty, so no action follows either button. The new
 * dialog replaces MainActivity.currentDialog.
 */
package app.ringtones.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import com.solsatec.office.phone.rings.MainActivity;
import com.solsatec.office.phone.rings.R;

public final class SettingsAccessDeniedCallback implements MaterialDialog.SingleButtonCallback {
    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(MainActivity.mainContext);
        builder.title(MainActivity.mainContext.getResources().getString(R.string.Access_to_system_settings_required));
        builder.content(MainActivity.mainContext.getResources().getString(R.string.Writing_to_system_settings_is_required));
        builder.positiveText(R.string.Ok);
        builder.positiveColor(MainActivity.mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
        builder.negativeColor(MainActivity.mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
        builder.backgroundColor(MainActivity.mainContext.getResources().getColor(R.color.colorWhite));
        builder.titleColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
        builder.contentColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
        builder.linkColor(MainActivity.mainContext.getResources().getColor(R.color.colorAccent));
        // An empty handler: pressing OK starts nothing further.
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
            }
        });
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
            }
        });
        builder.titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER);
        // Replaces the shared currentDialog reference with this notice.
        MainActivity.currentDialog = builder.build();
        MainActivity.currentDialog.show();
    }
}
