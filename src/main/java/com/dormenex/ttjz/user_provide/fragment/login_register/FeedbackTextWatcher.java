/*
 * Holds the binder it was given and the target fragment, and calls the fragment on every change of
 * the field.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

/**
 * Hands a text change of one field to FeedbackFragment.onTextChanged.
 */
class FeedbackTextWatcher extends TextChangeWatcher {
    final FeedbackFragment$$ViewBinder binder;
    final FeedbackFragment fragment;

    FeedbackTextWatcher(FeedbackFragment$$ViewBinder binder, FeedbackFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, so the fragment needs no edited range.
        fragment.onTextChanged(s);
    }
}
