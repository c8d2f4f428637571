package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button whenever the area field changes.
 */
class AreaTextWatcher implements TextWatcher {
    final AddDesignFragment addDesignFragment;
    final AddDesignFragment$$ViewBinder viewBinder;

    AreaTextWatcher(AddDesignFragment$$ViewBinder binder, AddDesignFragment fragment) {
        this.viewBinder = binder;
        this.addDesignFragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.addDesignFragment.OnTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
