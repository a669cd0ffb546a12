/*
 * Robolectric tests of MainActivity's screen: title bar, the home fragment and its ringtone pager,
 * drawer and menu, back handling, and the storage and system-settings permission dialogs. Each
 * test builds a fresh resumed activity and idles the main looper. The static helpers idle, settle
 * and denySettingsAccess are shared with AppUpdateTest and RingtonesTest. Dialogs are read through
 * the static MainActivity.currentDialog, so each assertion sees the last dialog the activity made.
 */
package com.solsatec.office.phone.rings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ringtones.ui.HomeFragment;
import app.ringtones.ui.PrivacyPolicyFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        // setup runs create, start and resume; idling then runs the tasks those callbacks posted
        // to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Runs every main-looper task due within the next second of fake time, delayed ones
        // included, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Robolectric draws no frames: each frame would call computeScroll, so the test does. */
    static void settle(View view) {
        for (int frame = 0; frame < 3; frame++) {
            idle();
            view.computeScroll();
        }
    }

    /** Without this, Robolectric's app ops let the app write the system settings. */
    static void denySettingsAccess(Activity activity) {
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    Fragment content() {
        // Whichever fragment fills the main content container now, so tests can check replacements
        // by type and by identity.
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_MainContent);
    }

    String dialogText() {
        // Reads as "title: content"; it throws when no dialog has been shown yet.
        return MainActivity.currentDialog.getTitleView().getText() + ": " + MainActivity.currentDialog.getContentView().getText();
    }

    @Test
    public void startShowsTheAppNameHomeAndTheBannerAndAsksForStorage() {
        assertEquals("Office Phone Rings", ((TextView) activity.findViewById(R.id.action_bar_title)).getText().toString());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        assertTrue(content() instanceof HomeFragment);
        assertNotNull(activity.findViewById(R.id.adView));
        // Request code 1 is the storage request, the code the permission tests below feed back to
        // onRequestPermissionsResult.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Fonts: the base context is ViewPump's, with the Calligraphy interceptor
        assertTrue(activity.getBaseContext() instanceof ViewPumpContextWrapper);
        assertTrue(ViewPump.get().interceptors().get(0) instanceof CalligraphyInterceptor);
    }

    @Test
    public void pagesShowOneTabEachAndADragPastTheLastWrapsToTheFirst() {
        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        // Tabs are labelled by number, so the last one, index 3, reads 4.
        assertEquals(4, tabs.getTabCount());
        assertEquals("4", tabs.getTabAt(3).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(3, false);
        pager.beginFakeDrag();
        // A negative drag moves toward the next page; from the last page the pager wraps to page
        // 0, and settle runs the scroll to its end.
        pager.fakeDragBy(-50);
        pager.endFakeDrag();
        settle(pager);
        assertEquals(0, pager.getCurrentItem());
        pager.beginFakeDrag();
        // Dragging back from page 0 wraps to the last page, 3.
        pager.fakeDragBy(50);
        pager.endFakeDrag();
        settle(pager);
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void titleAndDrawerHeaderPutANewHomeBack() {
        Fragment first = content();
        // Tapping the title replaces the content with a new HomeFragment even when one is already
        // shown, hence assertNotSame.
        activity.findViewById(R.id.action_bar_title).performClick();
        idle();
        Fragment second = content();
        assertTrue(second instanceof HomeFragment);
        assertNotSame(first, second);
        MainActivity.drawerLayout.openDrawer(Gravity.START);
        settle(MainActivity.drawerLayout);
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // The drawer header does the same and also closes the drawer.
        navigation.getHeaderView(0).performClick();
        settle(MainActivity.drawerLayout);
        assertFalse(MainActivity.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(content() instanceof HomeFragment);
        assertNotSame(second, content());
        // A later close leaves the content as it is
        Fragment third = content();
        MainActivity.drawerLayout.openDrawer(Gravity.START);
        settle(MainActivity.drawerLayout);
        MainActivity.drawerLayout.closeDrawer(Gravity.START);
        settle(MainActivity.drawerLayout);
        assertSame(third, content());
    }

    @Test
    public void privacyPolicyShowsFromTheMenuAndTheDrawer() {
        // Menu and drawer items share the id action_privacy_policy and lead to the same fragment.
        shadowOf(activity).clickMenuItem(R.id.action_privacy_policy);
        idle();
        assertTrue(content() instanceof PrivacyPolicyFragment);
        // Back brings the home fragment back instead of finishing.
        activity.onBackPressed();
        idle();
        assertTrue(content() instanceof HomeFragment);
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(R.id.action_privacy_policy, 0);
        idle();
        assertTrue(content() instanceof PrivacyPolicyFragment);
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenFinishes() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        settle(drawer);
        // The first back only closes the open drawer; the activity keeps running.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storageGrantedWithoutSettingsAccessAsksForIt() {
        denySettingsAccess(activity);
        // A granted storage result, with settings access denied, goes on to ask for settings
        // access; the positive button opens the write-settings screen.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Access to system settings required: " + activity.getString(R.string.ok_to_grant_access_to_system_settings), dialogText());
        MainActivity.currentDialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // An empty permissions array still counts as granted here, since the result array holds
        // PERMISSION_GRANTED, and the same dialog comes again.
        activity.onRequestPermissionsResult(1, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        // Declining replaces it with a dialog explaining that settings access is required, which
        // stays showing.
        MainActivity.currentDialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals("Access to system settings required: " + activity.getString(R.string.Writing_to_system_settings_is_required), dialogText());
        assertTrue(MainActivity.currentDialog.isShowing());
    }

    @Test
    public void deniedPermissionsExplainAndGrantedAccessAsksNothing() {
        denySettingsAccess(activity);
        // No grant results at all count as a refusal and bring the external-storage explanation.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Access to external storage required: " + activity.getString(R.string.Writing_to_external_stockage_is_required), dialogText());
        // Code 2 is the settings request; a denial there explains that settings access is
        // required.
        activity.onRequestPermissionsResult(2, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Access to system settings required: " + activity.getString(R.string.Writing_to_system_settings_is_required), dialogText());
        // Cleared by hand so the final assertNull proves no dialog was made afterwards.
        MainActivity.currentDialog = null;
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // With storage granted and settings access allowed, neither code opens a dialog.
        activity.onRequestPermissionsResult(1, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(2, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(MainActivity.currentDialog);
    }
}
