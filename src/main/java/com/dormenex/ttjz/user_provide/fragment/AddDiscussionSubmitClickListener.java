/*
 * Routes each click on the submit view straight to the fragment's submit method.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class AddDiscussionSubmitClickListener implements View.OnClickListener {
  final AddDiscussionFragment fragment;

  AddDiscussionSubmitClickListener(AddDiscussionFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.submit();
  }
}
