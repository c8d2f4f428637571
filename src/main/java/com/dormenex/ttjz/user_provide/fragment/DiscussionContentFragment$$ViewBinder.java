/*
 * Connects a DiscussionContentFragment to its inflated layout. bind finds the required recycler
 * view and stores it in the fragment, then gives the add-reply view a click listener that holds
 * both this binder and the fragment. unbind clears only the recycler view field; the listener
 * stays on the view.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormenex.ttjz.user_provide.R;

public class DiscussionContentFragment$$ViewBinder<T extends DiscussionContentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_add_reply, "method 'onClick'");
    view.setOnClickListener(new ReplyAddClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
