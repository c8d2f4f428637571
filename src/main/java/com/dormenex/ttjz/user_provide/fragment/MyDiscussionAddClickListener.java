package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;

/**
 * Opens the add-discussion screen from the my-discussion list with no parameters.
 */
class MyDiscussionAddClickListener implements View.OnClickListener {
  final MyDiscussionFragment fragment;

  MyDiscussionAddClickListener(MyDiscussionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The null is cast to ParamMap so the call resolves to that overload of start.
    AddDiscussionFragment.start((Activity) fragment.activity, (ParamMap) null);
  }
}
