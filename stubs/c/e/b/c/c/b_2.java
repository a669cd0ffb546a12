// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.c;

/** Wraps an object to hand it on. */
public class b_2<T> {
    public final T object;

    public b_2(T object) {
        this.object = object;
    }
}
