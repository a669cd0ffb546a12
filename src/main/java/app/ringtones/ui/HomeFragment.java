/*
 * Hosts the tabbed pager of ringtone pages. It inflates the home layout and fills a ViewPager
 * through RingtonePagerAdapter, which supplies one RingtonesFragment per page. It then links the
 * tabs to the pager and opens a random page. A scroll-state listener makes the pager wrap around
 * when a drag ends on the first or last page. The two fields below are shared with that listener
 * and hold the last two states it recorded.
 */
package app.ringtones.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.Random;

public class HomeFragment extends Fragment {
    /**
     * The state recorded before the latest one. The wrap check compares it with the new state.
     */
    public int previousScrollState;
    public int scrollState;

    static {
        Calendar.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.v("TEST", "FragmentHome instance appeared !");
        setHasOptionsMenu(true);
        return layoutInflater.inflate(com.solsatec.office.phone.rings.R.layout.fragment_home, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        final ViewPager viewPager = (ViewPager) view.findViewById(com.solsatec.office.phone.rings.R.id.viewpager);
        viewPager.setAdapter(new RingtonePagerAdapter(getChildFragmentManager(), getContext()));
        TabLayout tabLayout = (TabLayout) view.findViewById(com.solsatec.office.phone.rings.R.id.sliding_tabs);
        tabLayout.getBackground().setAlpha(255);
        tabLayout.setupWithViewPager(viewPager);
        // The start page is between 0 and tabCount - 1. nextInt needs a positive bound, so at
        // least one tab must exist.
        viewPager.setCurrentItem(new Random().nextInt(tabLayout.getTabCount()));
        // Wraps around to the other end when dragging past the first or last page
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                int currentItem = viewPager.getCurrentItem();
                // States are recorded only while the current page is the first or the last one.
                if (currentItem == viewPager.getAdapter().getCount() - 1 || currentItem == 0) {
                    previousScrollState = scrollState;
                    scrollState = state;
                    // State 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE. A drag that
                    // comes to rest on an end page jumps to the opposite end. With 5 pages, a drag
                    // that settles back on page 4 goes to page 0, and one on page 0 goes to page
                    // 4.
                    if (previousScrollState == 1 && state == 0) {
                        viewPager.setCurrentItem(currentItem == 0 ? viewPager.getAdapter().getCount() - 1 : 0);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }
}
