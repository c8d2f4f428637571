package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Base of the binders' watchers: only the text-changed step is handed to the screen.
 */
public abstract class TextChangeWatcher implements TextWatcher {
    /**
     * Both of these callbacks do nothing, so subclasses need only implement onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
