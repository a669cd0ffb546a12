/*
 * Gives the play button of one ringtone row a short animation, then passes the click on to the
 * row's clickTarget. A tap on the button therefore acts like a tap on the row, which starts the
 * preview.
 */
package app.ringtones.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.solsatec.office.phone.rings.MainActivity;

public class PlayRingtoneClickListener implements View.OnClickListener {
    public final RingtoneAdapter adapter;
    public final RingtoneAdapter.RingtoneViewHolder holder;

    public PlayRingtoneClickListener(RingtoneAdapter ringtoneAdapter, RingtoneAdapter.RingtoneViewHolder ringtoneViewHolder) {
        this.adapter = ringtoneAdapter;
        this.holder = ringtoneViewHolder;
    }

    @Override
    public void onClick(View view) {
        AppCompatImageButton button = this.holder.playButton;
        int color = MainActivity.mainContext.getResources().getColor(android.R.color.white);
        // Animates from 0.7 to 1.0 over 300 ms. Each value goes to ColorFadeListener together with
        // white and the button.
        ValueAnimator animator = ObjectAnimator.ofFloat(new float[]{0.7F, 1.0F});
        animator.addUpdateListener(new ColorFadeListener(this.adapter, color, button));
        animator.setDuration(300L);
        // Repeat mode 2 is REVERSE, but with a repeat count of 0 the animation runs only once.
        animator.setRepeatMode(2);
        animator.setRepeatCount(0);
        animator.start();
        this.holder.clickTarget.performClick();
    }
}
