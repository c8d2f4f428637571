/*
 * Debounced click handler, built with the fragment's view binder, that forwards a tap to the
 * fragment's add method. The binder is stored but never read in the click.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscussionAddClickListener extends DebouncingOnClickListener {

    final DiscussionFragment$$ViewBinder binder;
    final DiscussionFragment fragment;

    DiscussionAddClickListener(DiscussionFragment$$ViewBinder binder, DiscussionFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.add();
    }
}
