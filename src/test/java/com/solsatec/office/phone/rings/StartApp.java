/*
 * Builds MainActivity, idles the main looper for one second, then prints the title, every tab
 * label with the selected one, the rows of the page in view and the tooltip text if one was added.
 */
package com.solsatec.office.phone.rings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part only: starts MainActivity as Android would, here under Robolectric, and prints
 * what the screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Without media info Robolectric's player rejects the ringtone data sources.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.action_bar_title)).getText());
        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(' ').append(tabs.getTabAt(i).getText());
        }
        System.out.println("Tabs:" + titles + " (showing tab " + tabs.getTabAt(tabs.getSelectedTabPosition()).getText() + ")");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager keeps the pages beside the shown one too: the shown page's list is its own.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.recyclerview_ringtones);
            // The page whose left edge equals the pager's scroll offset is the one on screen;
            // children without this list, or off screen, are skipped.
            if (list != null && list.getLeft() == pager.getScrollX()) {
                for (int row = 0; row < list.getChildCount(); row++) {
                    System.out.println("  " + ((TextView) list.getChildAt(row).findViewById(R.id.rowLabelRingTone)).getText());
                }
            }
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        // A tooltip, if shown, is the last child added to the decor view.
        if (last instanceof c.d.a.a.a_2.TipView) {
            System.out.println("Tooltip: " + ((TextView) last).getText());
        }
    }
}
