// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

/** Reads the flags. */
public class ln {
    public static final ln a = new ln();
    public final Flags d = new Flags();

    public static class Flags {
        public <T> T a(cr<T> flag) {
            return flag.value;
        }
    }
}
