package com.sellalin.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small slanted ribbon (white text on its background colour) across a corner of another view.
 * {@link #attachTo(View, int, LabelPosition)} puts the target into a FrameLayout that takes the
 * target's place and layout params, and lays the label over the target's corner.
 */
public class LabelView extends TextView {

    public LabelView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setSingleLine(true);
        // 2 dp of padding above and below the text.
        int padding = Math.round(2 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    /**
     * @param target   the view to label; it must be in a parent
     * @param distance dp from the corner to the middle of the ribbon, along each edge
     * @param position the corner
     */
    public void attachTo(View target, int distance, LabelPosition position) {
        // The target must have a parent. The label itself must not have one yet, or adding it to
        // the wrapper fails.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        // A view can have only one parent, so the target is removed before it goes into the
        // wrapper.
        parent.removeViewAt(index);
        FrameLayout wrapper = new FrameLayout(getContext());
        wrapper.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The wrapper takes the target's place and params in the old parent.
        parent.addView(wrapper, index, targetParams);

        float d = distance * getResources().getDisplayMetrics().density;
        // Measured unconstrained to get the text's natural height.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = getMeasuredHeight();
        // Long enough to cross both edges of the corner; the wrapper cuts off what sticks out.
        int length = (int) Math.ceil(2 * d * Math.sqrt(2) + 2 * height);
        wrapper.addView(this, new FrameLayout.LayoutParams(length, height, position.gravity));
        // Centre of the ribbon at d from both edges of the corner.
        int xDir = (position.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? 1 : -1;
        int yDir = (position.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 1 : -1;
        // For RIGHT_TOP with the numbers above: x moves 58.5 - 20 = 38.5 and y moves 20 - 15 = 5,
        // so the centre ends 20 px from the right and top edges.
        setTranslationX(xDir * (length / 2f - d));
        setTranslationY(yDir * (d - height / 2f));
        // Rotation is about the view's centre, so the centre stays where the translation put it.
        setRotation(position.rotation);
    }
}
