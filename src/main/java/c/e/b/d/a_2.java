package c.e.b.d;

import app.ringtones.assets.RingtoneAssets;

import com.solsatec.office.phone.rings.MainActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    /**
     * Counts the ringtone pages: the distinct fourth "_"-separated parts of the asset names.
     */
    public static int v() throws IOException {
        if (RingtoneAssets.fileNames == null) {
            RingtoneAssets.fileNames = MainActivity.mainContext.getAssets().list("ringtones");
        }
        Set<String> pages = new HashSet<>();
        for (String fileName : RingtoneAssets.fileNames) {
            if (fileName.contains("_")) {
                pages.add(fileName.split("_")[3]);
            }
        }
        return pages.size();
    }
}
