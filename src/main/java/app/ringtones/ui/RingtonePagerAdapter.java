package app.ringtones.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ringtones.assets.RingtonePages;

import java.io.IOException;

public class RingtonePagerAdapter extends FragmentPagerAdapter {
    public String[] pageTitles;

    /**
     * Titles are "1" to "count". If count() throws, pageTitles stays null.
     */
    public RingtonePagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        try {
            int count = RingtonePages.count();
            this.pageTitles = new String[count];
            for (int index = 0; index < count; index++) {
                int pageNumber = index + 1;
                this.pageTitles[index] = "" + pageNumber;
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * RingtonePages.count() is read again on every call. An IOException reports zero pages.
     */
    @Override
    public int getCount() {
        try {
            return RingtonePages.count();
        } catch (IOException ignored) {
            return 0;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.pageTitles[position];
    }

    /**
     * Pages are 1-based, as the asset names are: position 0 shows page 1.
     */
    @Override
    public Fragment getItem(int position) {
        RingtonesFragment fragment = new RingtonesFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ARG_PAGE", position + 1);
        fragment.setArguments(arguments);
        return fragment;
    }
}
