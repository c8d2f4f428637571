/*
 * Binds ChoiceAddressFragment's recycler view and connects the tv_edit view's click to the
 * fragment's addAddress. Unbind clears only the field.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class ChoiceAddressFragment$$ViewBinder<T extends ChoiceAddressFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        // The edit view is looked up only to receive the click listener and is not kept in a
        // field.
        view = finder.findRequiredView(source, R.id.tv_edit, "method 'addAddress'");
        view.setOnClickListener(new ChoiceAddressAddClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
