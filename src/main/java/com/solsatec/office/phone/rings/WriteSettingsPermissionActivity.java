/*
 * Shows a button that either confirms that writing system settings is already allowed or opens the
 * system screen where the user can allow it.
 */
package com.solsatec.office.phone.rings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/*
 * Asks the user to grant the write settings permission.
 */
public class WriteSettingsPermissionActivity extends AppCompatActivity {

    /**
     * The title is a fixed string rather than a resource, so it is not translated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_settings_permission);
        setTitle("Office Phone Rings - Write Settings Permission Required");
        final Button button = (Button) findViewById(R.id.write_settings_permission_button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Settings.System.canWrite exists from API 23 on, so this click handler assumes
                // such a device.
                if ((Settings.System.canWrite(getApplicationContext()))) {
                    // Tell the user the permission is already granted
                    AlertDialog currentDialog = new AlertDialog.Builder(WriteSettingsPermissionActivity.this).create();
                    currentDialog.setMessage("You have system write settings permission now.");
                    currentDialog.show();

                } else {
                    // The permission is not checked again on return from the system screen; a
                    // second tap shows the confirmation.
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    startActivity(intent);
                }


            }
        });

    }
}
