/*
 * Holds the RingtonesFragment whose page number and host activity the item click path and its
 * dialog callbacks read.
 */
package app.ringtones.ui;

public class RingtoneItemClickHandler implements ItemClickSupport.ItemClickCallback {
    public final RingtonesFragment fragment;

    public RingtoneItemClickHandler(RingtonesFragment ringtonesFragment) {
        this.fragment = ringtonesFragment;
    }
}
