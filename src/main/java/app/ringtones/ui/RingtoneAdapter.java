/*
 * Binds one row per ringtone variant of a single ring number to a RecyclerView. The item count
 * comes from scanning the bundled ringtone asset names, which are cached in a static array. Each
 * bound row gets a generated variant name, a play listener and a set-as-ringtone listener. Binding
 * the third row can also show a tooltip anchored to its set-as-ringtone button, at most once,
 * guarded by a saved preference and a static flag on MainActivity.
 */
package app.ringtones.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtones.assets.RingtoneAssets;
import app.ringtones.ui.repository.RingtoneRepository;

import com.solsatec.office.phone.rings.MainActivity;
import com.solsatec.office.phone.rings.R;

import java.io.IOException;

import me.grantland.widget.AutofitTextView;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Recycler Adapter for ringtone list
 */

public class RingtoneAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows in onCreateViewHolder.
     */
    public Context context;
    /**
     * Selects which ringtone group this adapter lists; it is matched against asset names and
     * embedded in row names.
     */
    public int ringNumber;
    /**
     * Only assigned when row 2 is bound, so it stays null until then.
     */
    public SharedPreferences prefs;

    public RingtoneAdapter(Context context, RingtoneRepository repository, int ringNumber) {
        this.ringNumber = ringNumber;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // counts the ringtone assets whose fourth "_"-separated part equals ringNumber
        int count = 0;
        try {
            // The asset list is read once and kept in the static array, so later calls and other
            // adapters reuse it.
            if (RingtoneAssets.fileNames == null) {
                RingtoneAssets.fileNames = MainActivity.mainContext.getAssets().list("ringtones");
            }
            for (int i = 0; i < RingtoneAssets.fileNames.length; i++) {
                // Names without an underscore are skipped, but any other name needs at least four
                // parts with a numeric fourth part, since only IOException is caught. For example,
                // office_phone_ring_3_variant_1 gives "3" at index 3.
                if (RingtoneAssets.fileNames[i].contains("_")) {
                    if (Integer.parseInt(RingtoneAssets.fileNames[i].split("_")[3]) == ringNumber)
                        count++;
                }
            }
        } catch (IOException e) {
            // A failed asset listing yields an empty list instead of propagating.
            count = 0;
        }
        return count;
    }

    /**
     * UI holder
     */
    public class RingtoneViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageButton playButton;
        public AppCompatImageButton setAsRingtoneButton;
        public AutofitTextView labelView;
        public View clickTarget;

        /**
         * Looks up the row's three controls once, so binds do not repeat findViewById; the whole
         * row is kept as clickTarget.
         */
        public RingtoneViewHolder(View itemView) {
            super(itemView);
            this.clickTarget = itemView;

            this.playButton = (AppCompatImageButton) itemView.findViewById(R.id.buttonPlay);
            this.setAsRingtoneButton = (AppCompatImageButton) itemView.findViewById(R.id.buttonSetAsDefaultRingtone);
            this.labelView = (AutofitTextView) itemView.findViewById(R.id.rowLabelRingTone);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        final RingtoneViewHolder ringtoneHolder = (RingtoneViewHolder) holder;

        // Turns off the system click sound for the play button.
        ringtoneHolder.playButton.setSoundEffectsEnabled(false);
        // Listeners are recreated on every bind, so a recycled holder always acts on its current
        // row.
        ringtoneHolder.playButton.setOnClickListener(new PlayRingtoneClickListener(this, ringtoneHolder));

        // generate default file name based on pos and ringNumber
        final String fileName = "office_phone_ring_" + ringNumber + "_variant_" + (pos + 1);

        // Only the third row (pos 2) can trigger the tooltip. The saved preference limits it to
        // once across launches, and MainActivity.toolTipPosted limits it to once while the class
        // stays loaded.
        if (pos == 2) {
            prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.mainContext);
            final boolean toolTipShown = prefs.getBoolean("tooltipClickOnButtonSetAsRingtoneShown", false);
            if (!toolTipShown) {
                // While toolTipPosted is true the tooltip is skipped, but the preference below is
                // still marked. This means it is never offered again.
                if (!MainActivity.toolTipPosted) {
                    /*
                     * tooltip setup
                     */
                    AppCompatImageButton button = ringtoneHolder.setAsRingtoneButton;
                    Activity baseContext;

                    Context context = button.getContext();
                    // Unwraps ContextWrapper layers until an Activity is found; if none is found,
                    // baseContext ends up null.
                    while (!(context instanceof Activity) && context instanceof ContextWrapper)
                        context = ((ContextWrapper) context).getBaseContext();
                    baseContext = (context instanceof Activity) ? (Activity) context : null;

                    c.d.a.a.a_2.f_2 tooltipBubble = new c.d.a.a.a_2.f_2(baseContext);
                    c.d.a.a.a_2 toolTip = new c.d.a.a.a_2(tooltipBubble, button);
                    toolTip.b.setAutoHide(false);
                    toolTip.b.setDuration(3200L);
                    toolTip.b.setCorner(30);
                    toolTip.b.setClickToHide(true);

                    int color = Color.parseColor("#cdeedb");
                    toolTip.b.setColor(color);

                    int textColor = Color.parseColor("#000000"); // black
                    toolTip.b.setTextColor(textColor);

                    int shadowColor = Color.parseColor("#999999"); // gray
                    toolTip.b.setShadowColor(shadowColor);

                    int borderColor = Color.parseColor("#deffec");

                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setColor(borderColor);
                    p.setStyle(Paint.Style.STROKE);
                    p.setStrokeWidth(0);
                    toolTip.b.setBorderPaint(p);

                    c.d.a.a.a_2.g_2 position;
                    position = c.d.a.a.a_2.g_2.LEFT;
                    toolTip.b.setPosition(position);

                    String toolTipText = MainActivity.mainContext.getResources().getString(R.string.tooltip_Click_here_to_set_as_ringtone);

                    toolTip.b.setText(toolTipText);

                    // show the tooltip over the activity's decor view
                    final Context toolTipContext = toolTip.b.getContext();

                    if (toolTipContext != null) {
                        if (toolTipContext instanceof Activity) {
                            Activity activity = (Activity) toolTipContext;
                            // The window's decor view is handed to the delayed task, which runs
                            // 100 ms later on the button's UI thread.
                            final ViewGroup parent = (ViewGroup) activity.getWindow()
                                    .getDecorView();
                            button.postDelayed(new c.d.a.a.b_2(toolTip, parent), 100L);
                        }
                    }
                    // Set even when the context was not an Activity and nothing was posted, so no
                    // later bind retries.
                    MainActivity.toolTipPosted = true;
                    /*
                     * end tooltip
                     */
                }

                // commit() writes synchronously, so the flag is stored before this bind returns.
                SharedPreferences.Editor ed = prefs.edit();
                ed.putBoolean("tooltipClickOnButtonSetAsRingtoneShown", true);
                ed.commit();

            }

        }
        // The listener gets the generated name; pos 0 maps to variant_1, so variant numbers are
        // 1-based.
        ringtoneHolder.setAsRingtoneButton.setOnClickListener(new SetRingtoneClickListener(this, fileName));
        // Upper-casing a space leaves it a space, so this only turns underscores into spaces.
        // capitalizeFully then yields, for example, Office Phone Ring 3 Variant 1.
        String labelText = (fileName.replace("_", " ".toUpperCase()));
        ringtoneHolder.labelView.setText(WordUtils.capitalizeFully(labelText));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent to get its layout params but not attached, because RecyclerView
        // attaches rows itself. The width is then forced to fill the list, and the height wraps
        // the content.
        View view = LayoutInflater.from(context).inflate(R.layout.row_ringtones, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RingtoneViewHolder(view);
    }
}
