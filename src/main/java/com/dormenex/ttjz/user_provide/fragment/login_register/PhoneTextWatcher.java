/*
 * Holds the binder it was given and the target fragment, and calls the fragment on every change of
 * the field's text.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

/**
 * Hands a text change of one field to ChangePhoneFragment.OnTextChanged.
 */
class PhoneTextWatcher extends TextChangeWatcher {
    final ChangePhoneFragment$$ViewBinder binder;
    final ChangePhoneFragment fragment;

    PhoneTextWatcher(ChangePhoneFragment$$ViewBinder binder, ChangePhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, so the fragment can check it without the edited range.
        fragment.OnTextChanged(s);
    }
}
