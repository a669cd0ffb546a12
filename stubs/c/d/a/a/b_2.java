// Stand-in for the tooltip library that no registry here serves: a small tooltip written from
// RingtoneAdapter's calls.
package c.d.a.a;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Shows a tooltip in the parent (the activity's decor view) beside its anchor. */
public class b_2 implements Runnable {
    public final a_2 tooltip;
    public final ViewGroup parent;

    public b_2(a_2 tooltip, ViewGroup parent) {
        this.tooltip = tooltip;
        this.parent = parent;
    }

    @Override
    public void run() {
        final a_2.TipView view = tooltip.b;
        int[] anchorAt = new int[2];
        int[] parentAt = new int[2];
        tooltip.anchor.getLocationInWindow(anchorAt);
        parent.getLocationInWindow(parentAt);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        parent.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // LEFT: the tooltip ends where the anchor starts, centred on it vertically.
        view.setX(anchorAt[0] - parentAt[0] - view.getMeasuredWidth());
        view.setY(anchorAt[1] - parentAt[1] + (tooltip.anchor.getHeight() - view.getMeasuredHeight()) / 2f);
        if (view.autoHide) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.hide();
                }
            }, view.duration);
        }
    }
}
