// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler. */
public class xa0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
