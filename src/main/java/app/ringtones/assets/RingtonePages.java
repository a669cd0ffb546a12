/*
 * Counts ringtone pages from the asset names, listing assets/ringtones through MainActivity's
 * context only on the first call and keeping the array in RingtoneAssets.
 */
package app.ringtones.assets;

import com.solsatec.office.phone.rings.MainActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class RingtonePages {
    /**
     * Counts the ringtone pages: the distinct fourth "_"-separated parts of the asset names.
     */
    public static int count() throws IOException {
        if (RingtoneAssets.fileNames == null) {
            RingtoneAssets.fileNames = MainActivity.mainContext.getAssets().list("ringtones");
        }
        Set<String> pages = new HashSet<>();
        for (String fileName : RingtoneAssets.fileNames) {
            if (fileName.contains("_")) {
                // Every name with an underscore needs at least four parts: a name like
                // office_phone_ring_2_variant_1.mp3 gives page 2.
                pages.add(fileName.split("_")[3]);
            }
        }
        return pages.size();
    }
}
