// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.a.v;

/** The initialization status. */
public interface b_2 {
}
