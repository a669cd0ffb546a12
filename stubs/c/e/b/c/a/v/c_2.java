// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.a.v;

/** Hears that initialization is complete. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
