// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

import c.e.b.c.a.v.b_2;

/** The initialization status given when the SDK's own initialization is unavailable. */
public class yp implements b_2 {
    public final aq manager;

    public yp(aq manager) {
        this.manager = manager;
    }
}
