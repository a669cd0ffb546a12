// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

import android.content.Context;

import c.e.b.c.a.v.c_2;

import java.util.ArrayList;
import java.util.List;

/** The ads settings manager: its lock, its flags and the queued initialization listeners. */
public class aq {
    private static final aq INSTANCE = new aq();
    public final Object c_4 = new Object();
    public final List<c_2> b = new ArrayList<>();
    public boolean e;
    public boolean f;
    public Settings d;
    public yp h;

    public static aq a() {
        return INSTANCE;
    }

    /** Initialization is done: nothing is left to start. */
    public void c() {
    }

    public void d(Context context) {
        if (d == null) {
            d = new Settings();
        }
    }

    /** The SDK version. */
    public String b() {
        return "0.0.0";
    }

    /** The settings connection; this stand-in keeps no connection and sends nothing. */
    public static class Settings {
        public void z2(zp listener) throws android.os.RemoteException {
        }

        public void j2(l10 adapterStatus) throws android.os.RemoteException {
        }

        public void b() throws android.os.RemoteException {
        }

        public void f2(String applicationCode, c.e.b.c.c.b_2<?> wrapper) throws android.os.RemoteException {
        }
    }
}
