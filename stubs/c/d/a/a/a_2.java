// Stand-in for the tooltip library that no registry here serves: a small tooltip written from
// RingtoneAdapter's calls.
package c.d.a.a;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A tooltip beside its anchor view; b is the view that shows it. */
public class a_2 {
    public final View anchor;
    public final TipView b;

    public a_2(f_2 builder, View anchor) {
        this.anchor = anchor;
        this.b = new TipView(builder.activity);
    }

    /** Holds the activity that the tooltip shows in. */
    public static class f_2 {
        public final Activity activity;

        public f_2(Activity activity) {
            this.activity = activity;
        }
    }

    /** Where the tooltip stands beside its anchor. */
    public enum g_2 {
        LEFT
    }

    /** The tooltip's text on its colour, with rounded corners, a border and a shadow. */
    public static class TipView extends TextView {
        public final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        public Paint borderPaint;
        public int corner;
        public long duration;
        public boolean autoHide;
        public boolean clickToHide;
        public g_2 position;

        public TipView(Activity activity) {
            super(activity);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickToHide) {
                        hide();
                    }
                }
            });
        }

        public void setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setCorner(int corner) {
            this.corner = corner;
        }

        public void setClickToHide(boolean clickToHide) {
            this.clickToHide = clickToHide;
        }

        public void setColor(int color) {
            fill.setColor(color);
        }

        public void setShadowColor(int shadowColor) {
            fill.setShadowLayer(4, 0, 2, shadowColor);
        }

        public void setBorderPaint(Paint borderPaint) {
            this.borderPaint = borderPaint;
        }

        public void setPosition(g_2 position) {
            this.position = position;
        }

        public void hide() {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF bounds = new RectF(2, 2, getWidth() - 2, getHeight() - 4);
            canvas.drawRoundRect(bounds, corner, corner, fill);
            if (borderPaint != null) {
                canvas.drawRoundRect(bounds, corner, corner, borderPaint);
            }
            super.onDraw(canvas);
        }
    }
}
