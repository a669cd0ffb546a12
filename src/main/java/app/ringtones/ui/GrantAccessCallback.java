package app.ringtones.ui;

import android.content.Context;
import android.content.Intent;

import b.m.b.z;
import c.a.a.b_2;
import c.a.a.g_2;

public class GrantAccessCallback implements g_2.c_2 {
    public final RingtoneItemClickHandler owner;

    public GrantAccessCallback(RingtoneItemClickHandler ringtoneItemClickHandler) {
        this.owner = ringtoneItemClickHandler;
    }

    /**
     * Opens the write-settings screen through the fragment's host context.
     */
    @Override
    public void a(g_2 dialog, b_2 action) {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        b.m.b.m fragment = this.owner.fragment;
        z host = fragment.E;
        // With no host the fragment is detached and there is no context to start from, so this
        // throws IllegalStateException.
        if (host != null) {
            Context context = host.l;
            Object compatField = b.i.c.a_2.a;
            context.startActivity(intent, null);
            return;
        }
        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
    }
}
