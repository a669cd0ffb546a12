// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

/** The mediation adapter status, of which there is none. */
public class l10 {
}
