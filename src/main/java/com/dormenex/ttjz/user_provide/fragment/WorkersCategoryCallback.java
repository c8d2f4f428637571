/*
 * Loads work categories behind a loading dialog and builds the category tabs. Categories are
 * appended to the fragment's list, a pager adapter built over that list is set on the view pager,
 * and the tab layout is linked to the pager and made visible. Linking comes after the adapter is
 * set, because setupWithViewPager takes its tabs from the pager's adapter. An error shows a retry
 * toast.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.adapter.CategoryPagerAdapter;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.CategoryModel;

/**
 * 描述：加载分类列表
 */
class WorkersCategoryCallback extends ModelCallback<CategoryModel> {
  final WorkersFragment fragment;

  WorkersCategoryCallback(WorkersFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override protected void onStart() {
    LoadingDialogHelper.showLoading(fragment.context, "正在加载", "/base/category-list");
  }

  @Override protected void onSuccess(CategoryModel response) {
    fragment.categories.addAll(response.getData());
    fragment.mVpWorker.setAdapter(
        new CategoryPagerAdapter(fragment.getChildFragmentManager(), fragment.categories));

    // More than five categories make the tabs scrollable: 6 categories scroll, while 5 or fewer
    // share a fixed row.
    if (fragment.categories.size() > 5) {
      fragment.mTlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
    } else {
      fragment.mTlTitle.setTabMode(TabLayout.MODE_FIXED);
    }
    fragment.mTlTitle.setupWithViewPager(fragment.mVpWorker);
    fragment.mTlTitle.setVisibility(View.VISIBLE);
  }

  @Override protected void onFinish() {
    LoadingDialogHelper.dismissLoading();
  }

  @Override protected void onError(String message) {
    super.onError(message);
    ToastUtil.show(fragment.context, "加载失败,请重试...");
  }
}
