/*
 * Attaches the view found under R.id.recyclerView to ProductListFragment.mRecyclerView, with
 * ButterKnife throwing if the layout lacks it, and sets the field back to null on unbind.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;

public class ProductListFragment$$ViewBinder<T extends ProductListFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
