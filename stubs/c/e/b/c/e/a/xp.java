// Stand-in for Google Mobile Ads, which no registry here serves: it lets MainActivity run and shows no ad.
package c.e.b.c.e.a;

import c.e.b.c.a.v.c_2;

/** Tells a listener that initialization has ended. */
public class xp implements Runnable {
    public final aq manager;
    public final c_2 listener;

    public xp(aq manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
