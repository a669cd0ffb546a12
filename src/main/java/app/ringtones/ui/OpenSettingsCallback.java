package app.ringtones.ui;

import android.content.Intent;

import c.a.a.b_2;
import c.a.a.g_2;

import com.solsatec.office.phone.rings.MainActivity;

public final class OpenSettingsCallback implements g_2.c_2 {
    @Override
    public void a(g_2 dialog, b_2 action) {
        // OK handler: opens the system write-settings screen from the shared mainContext.
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        MainActivity.mainContext.startActivity(intent);
    }
}
