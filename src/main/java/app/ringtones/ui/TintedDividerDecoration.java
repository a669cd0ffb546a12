/*
 * Draws a horizontal divider under each visible row of a RecyclerView, using a drawable whose
 * color filter is built once in the constructor. The filter discards the drawable's own RGB and
 * paints it a flat color derived from the hex string, keeping its alpha. The constructor's alpha
 * then scales the whole drawable.
 */
package app.ringtones.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsatec.office.phone.rings.R;

/**
 * To draw a divider between rows in RecyclerView
 */

public class TintedDividerDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;

    public TintedDividerDecoration(Context context, String colorHex, int alpha) {
        divider = context.getResources().getDrawable(R.drawable.recycler_horizontal_divider);
        int color = Color.parseColor(colorHex);
        // Only the offset column is set, so each output channel is a constant. For #800000 the red
        // offset is 0x800000 / 0xffff = 128 in integer division.
        float colorTransform[] = {0, 0, 0, 0, (color & 0xff0000) / 0xffff,
                0, 0, 0, 0, (color & 0xff00) / 0xff,
                0, 0, 0, 0, color & 0xff,
                0, 0, 0, 1, 0};
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorTransform);
        divider.setColorFilter(colorMatrixColorFilter);
        divider.setAlpha(alpha);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right bounds exclude the RecyclerView's padding, so dividers line up with the
        // content area.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Positions come from each child's current bottom, so the dividers follow rows as they
            // scroll and are redrawn on every pass.
            int dividerTop = child.getBottom() + params.bottomMargin;
            // The divider sits just below each child's bottom margin.
            int dividerBottom = dividerTop + divider.getIntrinsicHeight();

            divider.setBounds(left, dividerTop, right, dividerBottom);
            divider.draw(c);
        }
    }
}
