package app.ringtones.ui.repository;

/**
 * Handed from RingtonesFragment to its RingtoneAdapter; the ringtones themselves are the assets.
 */
public class RingtoneRepository {
}
