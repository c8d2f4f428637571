/*
 * Passes a debounced tap on the submit view to the add-design fragment's shared OnClick handler,
 * so a quick double tap sends one click.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDesignSubmitClickListener extends DebouncingOnClickListener {
    final AddDesignFragment addDesignFragment;
    final AddDesignFragment$$ViewBinder viewBinder;

    AddDesignSubmitClickListener(AddDesignFragment$$ViewBinder binder, AddDesignFragment fragment) {
        this.viewBinder = binder;
        this.addDesignFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged so the fragment's one handler can tell the submit
        // control apart.
        this.addDesignFragment.OnClick(view);
    }
}
