/*
 * Runs when the user cancels the write-settings dialog shown on a ringtone item click. It opens a
 * follow-up notice that writing to system settings is required. The notice has centred title and
 * buttons, only an OK text, and empty handlers on both buttons. It becomes
 * MainActivity.currentDialog. Nothing from the item click handler passed to the constructor is
 * kept.
 */
package app.ringtones.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import com.solsatec.office.phone.rings.MainActivity;
import com.solsatec.office.phone.rings.R;

public class ShowSettingsPermissionCallback implements MaterialDialog.SingleButtonCallback {
    /**
     * The handler argument is not stored, because onClick needs only MainActivity's shared
     * context.
     */
    public ShowSettingsPermissionCallback(RingtoneItemClickHandler ringtoneItemClickHandler) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(MainActivity.mainContext);
        builder.title(MainActivity.mainContext.getResources().getString(R.string.Access_to_system_settings_required));
        builder.content(MainActivity.mainContext.getResources().getString(R.string.Writing_to_system_settings_is_required));
        builder.positiveText(R.string.Ok);
        builder.positiveColor(MainActivity.mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
        builder.negativeColor(MainActivity.mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
        // This notice uses the primary background, as the item click dialog does. The notice in
        // SettingsAccessDeniedCallback uses white instead.
        builder.backgroundColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimary));
        builder.titleColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
        builder.contentColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
        builder.linkColor(MainActivity.mainContext.getResources().getColor(R.color.colorAccent));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
            }
        });
        // An empty handler, so the negative side starts nothing.
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
            }
        });
        builder.titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER);
        MainActivity.currentDialog = builder.build();
        MainActivity.currentDialog.show();
    }
}
