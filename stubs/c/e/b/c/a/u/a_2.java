// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.a.u;

import android.util.Log;

/** The SDK's log. */
public class a_2 {
    public static void w3(String message) {
        Log.w("Ads", message);
    }

    public static void Y3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
