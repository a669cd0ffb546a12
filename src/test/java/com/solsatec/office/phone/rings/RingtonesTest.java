/*
 * Robolectric tests of the ringtone pages: the list, looping preview, pausing, copying a ringtone
 * to storage and making it the default, and the tooltip shown once. Every test starts on page 2
 * with the activity's statics reset, and reaches rows through row, which finds page 2's
 * RecyclerView among the home fragment's child fragments. MediaStoreHost serves the media
 * authority and records what the set button inserts, while MainActivityTest's helper denies
 * settings access where the permission dialogs are checked.
 */
package com.solsatec.office.phone.rings;

import static com.solsatec.office.phone.rings.MainActivityTest.denySettingsAccess;
import static com.solsatec.office.phone.rings.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ringtones.ui.RingtoneAdapter;
import app.ringtones.ui.RingtonesFragment;
import app.ringtones.ui.TintedDividerDecoration;

import c.d.a.a.a_2;

import com.afollestad.materialdialogs.DialogAction;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingtonesTest {
    MainActivity activity;

    @Before
    public void start() {
        // Statics outlive an activity, so a player or tooltip flag left by an earlier test would
        // change what this one sees.
        MainActivity.mediaPlayer = null;
        MainActivity.toolTipPosted = false;
        // The host knows the ringtones' media, as a device would.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        idle();
    }

    RingtoneAdapter.RingtoneViewHolder row(int position) {
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_MainContent);
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            // Each child fragment of home is cast to RingtonesFragment, so home must hold only
            // ringtone pages; the pager also keeps neighbouring pages, hence the page-number
            // check.
            if (((RingtonesFragment) page).pageNumber == 2) {
                // position counts laid-out child views, which matches the adapter position for the
                // first rows of an unscrolled list.
                View view = ((RingtonesFragment) page).recyclerView.getChildAt(position);
                return (RingtoneAdapter.RingtoneViewHolder) ((RingtonesFragment) page).recyclerView.getChildViewHolder(view);
            }
        }
        throw new AssertionError("page 2 is not shown");
    }

    /**
     * The host's MediaStore, as Android keeps it for an app with legacy storage: Robolectric's own
     * fake refuses the _data column.
     */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * Last values passed to insert, null until something is inserted.
         */
        ContentValues inserted;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Id 7 is what the default-ringtone URI is later checked to end with.
            return ContentUris.withAppendedId(uri, 7);
        }

        @Override
        public String getType(Uri uri) {
            return inserted.getAsString("mime_type");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    String title() {
        return ((TextView) activity.findViewById(R.id.action_bar_title)).getText().toString();
    }

    @Test
    public void pageListsItsRingtonesWithDividers() {
        for (int position = 0; position < 4; position++) {
            // Labels come from page 2's assets numbered from 1, so position 0 reads Variant 1.
            assertEquals("Office Phone Ring 2 Variant " + (position + 1), row(position).labelView.getText().toString());
        }
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row(0).itemView.getParent();
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(list.getItemDecorationAt(0) instanceof TintedDividerDecoration);
    }

    @Test
    public void rowTapAndPlayButtonPreviewTheRingtoneInALoop() {
        row(0).itemView.performClick();
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        assertTrue(MainActivity.mediaPlayer.isLooping());
        assertEquals(View.VISIBLE, MainActivity.pauseButton.getVisibility());
        // While previewing, the title shows the asset name with its underscores.
        assertEquals("office_phone_ring_2_variant_1", title());
        Object first = MainActivity.mediaPlayer;
        row(1).playButton.performClick();
        // Another row's play button makes a new player rather than reusing the first.
        assertNotSame(first, MainActivity.mediaPlayer);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        assertEquals("office_phone_ring_2_variant_2", title());
    }

    @Test
    public void previewWithoutSettingsAccessAsksForIt() {
        denySettingsAccess(activity);
        row(0).itemView.performClick();
        // The preview plays even without settings access, while a dialog asks for it.
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        MainActivity.currentDialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // A second tap asks again, and declining explains why access is required.
        row(0).itemView.performClick();
        MainActivity.currentDialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(activity.getString(R.string.Writing_to_system_settings_is_required), MainActivity.currentDialog.getContentView().getText().toString());
    }

    @Test
    public void pauseButtonStopsThePreviewAndRestoresTheTitle() {
        row(0).itemView.performClick();
        MainActivity.pauseButton.performClick();
        assertEquals(View.GONE, MainActivity.pauseButton.getVisibility());
        // The player is released and cleared, and the title goes back to the app name.
        assertNull(MainActivity.mediaPlayer);
        assertEquals("Office Phone Rings", title());
    }

    @Test
    public void setButtonCopiesTheRingtoneAndMakesItTheDefault() {
        // Registers MediaStoreHost for the media authority, so the app's MediaStore insert reaches
        // it.
        MediaStoreHost mediaStore = Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        File copy = new File("/sdcard/sounds/Office phone ring 2 variant 3.mp3");
        // Removed first so the length check proves this click wrote the file.
        copy.delete();
        row(2).setAsRingtoneButton.performClick();
        // The third row's asset is copied under /sdcard/sounds with a spaced, capitalised name,
        // Office phone ring 2 variant 3.mp3.
        assertTrue(copy.length() > 0);
        assertEquals(copy.getAbsolutePath(), mediaStore.inserted.getAsString("_data"));
        assertEquals("Office phone ring 2 variant 3", mediaStore.inserted.getAsString("title"));
        assertTrue(mediaStore.inserted.getAsBoolean("is_ringtone"));
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
        // The default ringtone is the URI that insert returned, ending in id 7.
        assertEquals("7", ringtone.getLastPathSegment());
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        // A media-scanner broadcast carries the copy's file URI.
        assertEquals("file:///sdcard/sounds/Office phone ring 2 variant 3.mp3", scan.getDataString());
        assertEquals(activity.getString(R.string.Set_as_phone_ringtone_successfully), ShadowToast.getTextOfLatestToast());
        copy.delete();
    }

    @Test
    public void setButtonThatCannotWriteTheCopySetsNothing() {
        MediaStoreHost mediaStore = Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        // A directory stands where the copy would go, so the copy can't be opened
        File copy = new File("/sdcard/sounds/Office phone ring 2 variant 3.mp3");
        // mkdirs puts a directory at the file's own path, so opening it for writing fails.
        copy.mkdirs();
        row(2).setAsRingtoneButton.performClick();
        // Removed before the asserts so a failing assert leaves no directory for later tests.
        copy.delete();
        assertNull(mediaStore.inserted);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        // The write failure stops the flow before any insert or default change and shows the
        // storage message as a toast.
        assertEquals(activity.getString(R.string.Writing_to_external_stockage_is_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setButtonWithoutSettingsAccessAsksForItAndSetsNothing() {
        denySettingsAccess(activity);
        row(2).setAsRingtoneButton.performClick();
        MainActivity.currentDialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        row(2).setAsRingtoneButton.performClick();
        MainActivity.currentDialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(activity.getString(R.string.Writing_to_system_settings_is_required), MainActivity.currentDialog.getContentView().getText().toString());
        // No toast: nothing was set while access was refused.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooltipPointsAtTheThirdRowsSetButtonOnce() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The tooltip is the last view added to the decor view and points at row 3's set button.
        assertEquals("Click here to set as ringtone", ((TextView) decor.getChildAt(decor.getChildCount() - 1)).getText().toString());
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof a_2.TipView);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("tooltipClickOnButtonSetAsRingtoneShown", false));
        // Only the static is cleared; the saved preference alone keeps the second activity from
        // showing the tooltip again.
        MainActivity.toolTipPosted = false;
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewGroup decorAgain = (ViewGroup) again.getWindow().getDecorView();
        assertFalse(decorAgain.getChildAt(decorAgain.getChildCount() - 1) instanceof a_2.TipView);
    }
}
