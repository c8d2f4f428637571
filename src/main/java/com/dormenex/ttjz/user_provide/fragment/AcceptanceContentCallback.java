/*
 * Handles the response for a single acceptance record. Before the request it shows the list's
 * loading view only when no records are held, so a reload keeps old rows on screen. On success it
 * replaces both the records list and the adapter contents with the returned records. The content
 * text is set only when at least one record came back.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.AcceptanceContentModel;

/**
 * 描述：验收记录内容回调
 */
class AcceptanceContentCallback extends ModelCallback<AcceptanceContentModel> {
  final AcceptanceContentFragmet fragment;

  AcceptanceContentCallback(AcceptanceContentFragmet fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override protected void onStart() {
    if (fragment.records.size() == 0) {
      fragment.mRecyclerView.showLoading();
    }
  }

  @Override protected void onFinish() {

  }

  @Override protected void onSuccess(AcceptanceContentModel response) {
    // A null records list goes straight to the empty view and leaves the held records and adapter
    // unchanged.
    if (response.getData().getRecords() != null) {
      fragment.records.clear();
      fragment.adapter.clearData();

      fragment.records.addAll(response.getData().getRecords());
      if (fragment.records.size() == 0) {
        fragment.mRecyclerView.showEmpty();
      } else {
        fragment.mTvContent.setText(response.getData().getContent());
        fragment.mRecyclerView.showRecycler();
      }
      fragment.adapter.addData(response.getData().getRecords());
    } else {
      fragment.mRecyclerView.showEmpty();
    }
  }

  @Override protected void onError(String message) {
    super.onError(message);
    fragment.mRecyclerView.showError();
  }
}
