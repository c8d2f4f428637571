/*
 * Applies a choice from the category dialog by taking the chosen category's id and name, then
 * refreshes the submit state.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.DialogInterface;

class AddAcceptanceCategoryDialogListener implements DialogInterface.OnClickListener {
  final AddAcceptanceFragment fragment;

  AddAcceptanceCategoryDialogListener(AddAcceptanceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is the dialog row index, so the dialog rows must follow the order of categories.
    fragment.standardId = fragment.categories.get(which).getId();
    fragment.mTvStandard.setText(fragment.categories.get(which).getCatName());
    fragment.refreshSubmitState();
  }

}
