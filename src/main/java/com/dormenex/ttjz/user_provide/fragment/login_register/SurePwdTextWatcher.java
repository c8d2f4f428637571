/*
 * Holds the binder it was given and the target fragment, and calls the fragment on every change of
 * the field.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

/**
 * Hands a text change of one field to ChangePwdFragment.OnTextChanged.
 */
class SurePwdTextWatcher extends TextChangeWatcher {
    final ChangePwdFragment$$ViewBinder binder;
    final ChangePwdFragment fragment;

    SurePwdTextWatcher(ChangePwdFragment$$ViewBinder binder, ChangePwdFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, so the fragment needs no edited range.
        fragment.OnTextChanged(s);
    }
}
