/*
 * Fades a tint in or out on an image view: on each animation frame the tint's alpha is scaled by
 * the animator's current value, and once that value reaches zero the filter is removed entirely.
 */
package app.ringtones.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Fades a color filter on an {@code ImageView} following the animated alpha value
 */
public class ColorFadeListener implements ValueAnimator.AnimatorUpdateListener {

    public final RingtoneAdapter adapter;
    public final int color;
    public final ImageView imageView;


    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, as one made with ofFloat does, or this cast
        // fails.
        float alpha = (float) animator.getAnimatedValue();
        // For example, a color alpha of 200 at value 0.5 gives 100, while red, green and blue stay
        // unchanged.
        int colorWithAlpha = Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
        imageView.setColorFilter(colorWithAlpha, PorterDuff.Mode.SRC_ATOP);
        if (alpha == 0.0) {
            imageView.setColorFilter(null);
        }
    }

    public ColorFadeListener(RingtoneAdapter adapter, int color, ImageView imageView) {
        this.adapter = adapter;
        this.color = color;
        this.imageView = imageView;
    }
}
