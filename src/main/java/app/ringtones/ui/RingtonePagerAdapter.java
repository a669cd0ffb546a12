package app.ringtones.ui;

import android.content.Context;

import b.m.b.c0;
import b.m.b.j0;

import java.io.IOException;

public class RingtonePagerAdapter extends j0 {
    public String[] pageTitles;

    /**
     * Titles are "1" to "count". If v() throws, pageTitles stays null.
     */
    public RingtonePagerAdapter(c0 fragmentManager, Context context) {
        super(fragmentManager);
        try {
            int count = c.e.b.d.a_2.v();
            this.pageTitles = new String[count];
            for (int index = 0; index < count; index++) {
                int pageNumber = index + 1;
                this.pageTitles[index] = "" + pageNumber;
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * The count is read from v() again on every call. An IOException reports zero pages.
     */
    @Override
    public int c() {
        try {
            return c.e.b.d.a_2.v();
        } catch (IOException ignored) {
            return 0;
        }
    }

    @Override
    public CharSequence d(int position) {
        return this.pageTitles[position];
    }
}
