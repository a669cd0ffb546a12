// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

import android.content.Context;

/** The adapter loader: there are no mediation adapters to load. */
public class g10 {
    public static g10 a;

    public void a(Context context, String applicationCode) {
    }
}
