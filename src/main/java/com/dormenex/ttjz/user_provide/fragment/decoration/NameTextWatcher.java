/*
 * Forwards each text change of one field to AddDesignFragment, keeping the view binder it was
 * given next to the fragment.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import com.dormenex.ttjz.user_provide.fragment.login_register.TextChangeWatcher;

/**
 * Re-checks the submit button whenever the name field changes.
 */
class NameTextWatcher extends TextChangeWatcher {
    final AddDesignFragment addDesignFragment;
    final AddDesignFragment$$ViewBinder viewBinder;

    NameTextWatcher(AddDesignFragment$$ViewBinder binder, AddDesignFragment fragment) {
        this.viewBinder = binder;
        this.addDesignFragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the field's whole current text, so start, before and count are not needed and are
        // dropped.
        this.addDesignFragment.OnTextChanged(s);
    }
}
