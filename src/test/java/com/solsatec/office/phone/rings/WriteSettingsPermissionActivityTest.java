/*
 * Runs the write-settings permission button through both of its outcomes under Robolectric, using
 * a single activity. With access already present, a click shows a dialog confirming it. After
 * MainActivityTest.denySettingsAccess, the same click opens the system write-settings screen
 * instead, so the dialog check has to come first.
 */
package com.solsatec.office.phone.rings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WriteSettingsPermissionActivityTest {
    @Test
    public void buttonSaysAccessIsThereOrOpensTheSystemScreen() {
        // setup() runs create, start and resume, so the layout is inflated before findViewById
        // looks up the button.
        WriteSettingsPermissionActivity activity = Robolectric.buildActivity(WriteSettingsPermissionActivity.class).setup().get();
        activity.findViewById(R.id.write_settings_permission_button).performClick();
        // getLatestDialog returns the most recently shown dialog, and android.R.id.message is the
        // framework's id for a dialog's message text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("You have system write settings permission now.", message.getText().toString());
        MainActivityTest.denySettingsAccess(activity);
        activity.findViewById(R.id.write_settings_permission_button).performClick();
        // getNextStartedActivity returns the intent started by the second click, and its action
        // shows that the system settings screen was requested.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
