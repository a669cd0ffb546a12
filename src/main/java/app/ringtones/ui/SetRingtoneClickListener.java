/*
 * Sets one bundled ringtone as the phone's default ringtone when its button is clicked. It first
 * checks write-settings access. Without it, Android 6 and later show a dialog leading to the
 * settings screen, earlier versions get a runtime permission request, and nothing else happens on
 * that click. With access, it copies the mp3 asset named by fileName to /sdcard/sounds/ under a
 * readable title. It then inserts a MediaStore row marked as ringtone, notification and alarm,
 * makes that row the default ringtone, and asks the media scanner to index the file. Each outcome
 * is reported with a toast.
 */
package app.ringtones.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import com.solsatec.office.phone.rings.MainActivity;
import com.solsatec.office.phone.rings.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class SetRingtoneClickListener implements View.OnClickListener {
    public final RingtoneAdapter adapter;
    /**
     * The base name of the asset under ringtones/, without the .mp3 extension. The title is
     * derived from it.
     */
    public final String fileName;

    public SetRingtoneClickListener(RingtoneAdapter ringtoneAdapter, String name) {
        this.adapter = ringtoneAdapter;
        this.fileName = name;
    }

    @Override
    public void onClick(View view) {
        boolean canWrite;
        // Level 23 is Android 6.0. From that version on, write-settings access is granted in
        // system settings, and canWrite reports it.
        if (Build.VERSION.SDK_INT >= 23) {
            canWrite = Settings.System.canWrite(MainActivity.mainContext);
        } else {
            // 0 is PackageManager.PERMISSION_GRANTED.
            canWrite = ContextCompat.checkSelfPermission(MainActivity.mainContext, "android.permission.WRITE_SETTINGS") == 0;
        }
        if (!canWrite) {
            if (Build.VERSION.SDK_INT >= 23) {
                // This is the same dialog as on the item click path, but with a white background.
                // OK opens settings and Cancel shows a notice.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(MainActivity.mainContext);
                builder.title(MainActivity.mainContext.getResources().getString(R.string.Access_to_system_settings_required));
                builder.content(MainActivity.mainContext.getResources().getString(R.string.ok_to_grant_access_to_system_settings));
                builder.positiveText(R.string.Ok);
                MaterialDialog.Builder dialogBuilder = builder.negativeText(R.string.Cancel);
                dialogBuilder.positiveColor(MainActivity.mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                dialogBuilder.negativeColor(MainActivity.mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
                dialogBuilder.backgroundColor(MainActivity.mainContext.getResources().getColor(R.color.colorWhite));
                dialogBuilder.titleColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
                dialogBuilder.contentColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
                dialogBuilder.linkColor(MainActivity.mainContext.getResources().getColor(R.color.colorAccent));
                dialogBuilder.onPositive(new OpenSettingsCallback());
                dialogBuilder.onNegative(new SettingsAccessDeniedCallback());
                dialogBuilder.titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER);
                MainActivity.currentDialog = dialogBuilder.build();
                MainActivity.currentDialog.show();
            } else {
                // Request code 2 marks the result for the activity. The shared context is cast
                // here, so it must be a MainActivity.
                ActivityCompat.requestPermissions((MainActivity) MainActivity.mainContext, new String[]{"android.permission.WRITE_SETTINGS"}, 2);
            }
        }
        if (canWrite) {
            String assetPath = "ringtones/" + this.fileName + ".mp3";
            // " ".toUpperCase() is still a space, so each underscore becomes a space:
            // office_phone_ring becomes office phone ring.
            String title = this.fileName.replace("_", " ".toUpperCase());
            // Turn the first code point of the title into title case
            if (title != null) {
                int length = title.length();
                if (length != 0) {
                    int firstCodePoint = title.codePointAt(0);
                    int titleCaseCodePoint = Character.toTitleCase(firstCodePoint);
                    // If the first code point is already in title case, the string is kept.
                    // Otherwise it is rebuilt code point by code point, so office phone ring
                    // becomes Office phone ring.
                    if (firstCodePoint != titleCaseCodePoint) {
                        // The array is sized by char length, which is never less than the number
                        // of code points. count tracks how many slots are actually filled.
                        int[] codePoints = new int[length];
                        codePoints[0] = titleCaseCodePoint;
                        int offset = Character.charCount(firstCodePoint);
                        int count = 1;
                        while (offset < length) {
                            int codePoint = title.codePointAt(offset);
                            codePoints[count] = codePoint;
                            offset += Character.charCount(codePoint);
                            count++;
                        }
                        title = new String(codePoints, 0, count);
                    }
                }
            }
            try {
                InputStream input = MainActivity.mainContext.getAssets().open(assetPath);
                // The buffer is sized from available() and filled by a single read() of the asset.
                byte[] data = new byte[input.available()];
                input.read(data);
                input.close();
                // The file name is the title plus .mp3, such as "Office phone ring.mp3".
                // FileOutputStream replaces any file of that name.
                String soundFileName = title + ".mp3";
                File soundsDir = new File("/sdcard/sounds/");
                // A missing directory is created. If opening the output file fails, the user is
                // told that storage access is needed and nothing is registered.
                if (!soundsDir.exists()) {
                    soundsDir.mkdirs();
                }
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream("/sdcard/sounds/" + soundFileName);
                    fileOutputStream.write(data);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    // Duration 1 is Toast.LENGTH_LONG. The same value is used in the toasts below.
                    Toast.makeText(MainActivity.mainContext, MainActivity.mainContext.getResources().getString(R.string.Writing_to_external_stockage_is_required), 1).show();
                    return;
                }
                File soundFile = new File("/sdcard/sounds/", soundFileName);
                ContentValues contentValues = new ContentValues();
                // _data holds the absolute path that links the MediaStore row to the copied file.
                contentValues.put("_data", soundFile.getAbsolutePath());
                contentValues.put("title", title);
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("artist", MainActivity.mainContext.getResources().getString(R.string.app_name));
                Boolean enabled = Boolean.TRUE;
                // The sound is offered in the ringtone, notification and alarm pickers, but not as
                // music.
                contentValues.put("is_ringtone", enabled);
                contentValues.put("is_notification", enabled);
                contentValues.put("is_alarm", enabled);
                contentValues.put("is_music", Boolean.FALSE);
                // getContentUriForPath picks the audio table that matches the path. insert may
                // return null, and requireNonNull below turns that into a failure.
                Uri ringtoneUri = MainActivity.mainContext.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), contentValues);
                try {
                    // Type 1 is the phone ringtone; this call requires write-settings access. A null
                    // uri from insert would silence the ringtone, so it fails here instead.
                    RingtoneManager.setActualDefaultRingtoneUri(MainActivity.mainContext, 1, Objects.requireNonNull(ringtoneUri));
                    MainActivity.mainContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file:///sdcard/sounds/" + soundFileName)));
                    Toast.makeText(MainActivity.mainContext, MainActivity.mainContext.getResources().getString(R.string.Set_as_phone_ringtone_successfully), 1).show();
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Any failure after the insert, including a null uri, deletes the row if one
                    // was made, so no row is left pointing at an unused file.
                    if (ringtoneUri != null) {
                        MainActivity.mainContext.getContentResolver().delete(ringtoneUri, null, null);
                    }
                    Toast.makeText(MainActivity.mainContext, MainActivity.mainContext.getResources().getString(R.string.Setting_as_phone_ringtone_failed), 1).show();
                }
            } catch (IOException e) {
                // Reached when the asset cannot be read, or when writing the copy fails after the
                // file was opened.
                Toast.makeText(MainActivity.mainContext, MainActivity.mainContext.getResources().getString(R.string.Setting_as_phone_ringtone_failed), 1).show();
            }
        }
    }
}
