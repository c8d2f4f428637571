/*
 * Fetches categories for the new-acceptance form behind a modal loading dialog, which onStart
 * opens and onFinish closes. On success it appends the categories to the fragment's list and then
 * opens the picker. On error it shows a retry toast.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.CategoryModel;

class AddAcceptanceCategoryCallback extends ModelCallback<CategoryModel> {
  final AddAcceptanceFragment fragment;

  AddAcceptanceCategoryCallback(AddAcceptanceFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override protected void onStart() {
    LoadingDialogHelper.showLoading(fragment.context, "正在加载", "/base/category-list");
  }

  @Override protected void onSuccess(CategoryModel response) {
    fragment.categories.addAll(response.getData());
    // The picker reads the same categories list, so the list is filled before the picker opens.
    fragment.showCategoryPicker();
  }

  @Override protected void onFinish() {
    LoadingDialogHelper.dismissLoading();
  }

  @Override protected void onError(String message) {
    super.onError(message);
    ToastUtil.show(fragment.context, "加载失败,请重试...");
  }
}
