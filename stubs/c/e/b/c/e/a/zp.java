// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

/** Hears the end of initialization for the manager. */
public class zp {
    public final aq manager;

    public zp(aq manager) {
        this.manager = manager;
    }
}
