package com.sellalin.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One tab of a {@link BottomTextViewGroup}: a centred text with its icon above it (set with
 * {@code android:drawableTop}). The group marks the current tab with {@link #setSelected(boolean)},
 * so state-list drawables and text colours follow it; when the XML gives no text colour the
 * selected tab's text is orange and the others' grey.
 */
public class SelectableBottomTextView extends TextView {

    private static final int SELECTED_COLOR = 0xFFFF7F00;
    private static final int NORMAL_COLOR = 0xFF888888;
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public SelectableBottomTextView(Context context) {
        this(context, null);
    }

    public SelectableBottomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // Only an android:textColor written directly on the tag counts here. A colour that comes
        // from a style or theme is still replaced by the default.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            // The selected state set comes first because a ColorStateList takes the first set that
            // matches. The empty set matches any view.
            setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                    new int[]{SELECTED_COLOR, NORMAL_COLOR}));
        }
    }
}
