package com.dormenex.ttjz.user_provide.fragment;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.entity.CategoryInfo;

class AddAcceptanceCategoryDialogListener implements DialogInterface.OnClickListener {
  final AddAcceptanceFragment fragment;

  AddAcceptanceCategoryDialogListener(AddAcceptanceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is the index in the shown dialog, so the dialog order must match categories.
    fragment.standardId = ((CategoryInfo) fragment.categories.get(which)).getId();
    fragment.mTvStandard.setText(((CategoryInfo) fragment.categories.get(which)).getCatName());
    fragment.refreshSubmitState();
  }

}
