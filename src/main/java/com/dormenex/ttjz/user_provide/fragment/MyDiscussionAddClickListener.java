/*
 * Opens the add-discussion screen from the user's discussion list, passing null as its parameters.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

class MyDiscussionAddClickListener implements View.OnClickListener {
  final MyDiscussionFragment fragment;

  MyDiscussionAddClickListener(MyDiscussionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    AddDiscussionFragment.start(fragment.activity, null);
  }
}
