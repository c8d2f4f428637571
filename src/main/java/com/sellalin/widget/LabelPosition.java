package com.sellalin.widget;

import android.view.Gravity;

/**
 * The corner of its target on which a {@link LabelView} sits, with the label's gravity in the
 * target and its slant (degrees, clockwise).
 */
public enum LabelPosition {
    /**
     * Gravity puts the label in the target's top right corner; 45 degrees slants it across that
     * corner.
     */
    RIGHT_TOP(Gravity.TOP | Gravity.RIGHT, 45f);

    final int gravity;
    final float rotation;

    LabelPosition(int gravity, float rotation) {
        this.gravity = gravity;
        this.rotation = rotation;
    }
}
