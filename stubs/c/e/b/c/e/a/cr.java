// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

/** A feature flag and its value. */
public class cr<T> {
    public final T value;

    public cr(T value) {
        this.value = value;
    }
}
