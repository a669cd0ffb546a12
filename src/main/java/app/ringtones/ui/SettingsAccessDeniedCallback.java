package app.ringtones.ui;

import c.a.a.b_2;
import c.a.a.d_2;
import c.a.a.g_2;

import com.solsatec.office.phone.rings.MainActivity;
import com.solsatec.office.phone.rings.R;

/**
 * Cancel handler for the set-ringtone prompt. It replaces currentDialog with an explanation that
 * write access is required, and its own buttons do nothing.
 */
public final class SettingsAccessDeniedCallback implements g_2.c_2 {
    @Override
    public void a(g_2 dialog, b_2 action) {
        g_2.a_2 builder = new g_2.a_2(MainActivity.mainContext);
        builder.b_4 = MainActivity.mainContext.getResources().getString(R.string.Access_to_system_settings_required);
        builder.k = MainActivity.mainContext.getResources().getString(R.string.Writing_to_system_settings_is_required);
        builder.f(R.string.Ok);
        builder.e(MainActivity.mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
        builder.c(MainActivity.mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
        // This field uses colorWhite, where the item-click variant uses colorPrimary.
        builder.G = MainActivity.mainContext.getResources().getColor(R.color.colorWhite);
        builder.g(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
        builder.a(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
        builder.b(MainActivity.mainContext.getResources().getColor(R.color.colorAccent));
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
        // The earlier dialog reference is overwritten, not dismissed here.
        MainActivity.currentDialog = new g_2(builder);
        MainActivity.currentDialog.show();
    }
}
