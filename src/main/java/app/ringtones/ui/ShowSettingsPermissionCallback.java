package app.ringtones.ui;

import c.a.a.b_2;
import c.a.a.d_2;
import c.a.a.g_2;

import com.solsatec.office.phone.rings.MainActivity;
import com.solsatec.office.phone.rings.R;

/**
 * Replaces MainActivity.currentDialog with a notice that writing system settings is required. The
 * constructor argument is ignored.
 */
public class ShowSettingsPermissionCallback implements g_2.c_2 {
    public ShowSettingsPermissionCallback(RingtoneItemClickHandler ringtoneItemClickHandler) {
    }

    @Override
    public void a(g_2 dialog, b_2 action) {
        g_2.a_2 builder = new g_2.a_2(MainActivity.mainContext);
        builder.b_4 = MainActivity.mainContext.getResources().getString(R.string.Access_to_system_settings_required);
        builder.k = MainActivity.mainContext.getResources().getString(R.string.Writing_to_system_settings_is_required);
        builder.f(R.string.Ok);
        builder.e(MainActivity.mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
        builder.c(MainActivity.mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
        builder.G = MainActivity.mainContext.getResources().getColor(R.color.colorPrimary);
        builder.g(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
        builder.a(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
        builder.b(MainActivity.mainContext.getResources().getColor(R.color.colorAccent));
        // Both button callbacks of this notice do nothing.
        builder.s = new g_2.c_2() {
            @Override
            public void a(g_2 dialog, b_2 action) {
            }
        };
        builder.t = new g_2.c_2() {
            @Override
            public void a(g_2 dialog, b_2 action) {
            }
        };
        builder.g = builder.c_4 = d_2.CENTER;
        // Overwrites the shared currentDialog reference; the previous dialog is not dismissed
        // here.
        MainActivity.currentDialog = new g_2(builder);
        MainActivity.currentDialog.show();
    }
}
