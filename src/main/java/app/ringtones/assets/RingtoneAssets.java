/*
 * Static cache of the ringtone asset names, null until first listed.
 */
package app.ringtones.assets;

/**
 * The names in assets/ringtones, listed once and shared by every page and adapter.
 */
public class RingtoneAssets {
    public static String[] fileNames;
}
