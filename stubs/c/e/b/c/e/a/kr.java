// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

import android.content.Context;

/** The flags: initialization is available at once. */
public class kr {
    public static final cr<Boolean> c3 = new cr<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
