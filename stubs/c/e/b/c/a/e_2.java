// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.a;

/** An ad request, made by its builder. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
