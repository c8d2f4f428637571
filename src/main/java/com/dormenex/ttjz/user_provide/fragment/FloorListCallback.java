/*
 * Loads the floor list for the floor picker. A loading dialog tagged with the request path is
 * shown while the request runs, and a failure toast appears on error.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.FloorModel;

class FloorListCallback extends ModelCallback<FloorModel> {

    final FloorChoicFragment fragment;

    FloorListCallback(FloorChoicFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "正在加载...", "/base/floor-list");
    }

    @Override
    protected void onSuccess(FloorModel data) {
        // Floors are appended to the list the adapter reads, and then the adapter is told to
        // redraw.
        fragment.floors.addAll(data.getData());
        fragment.floorAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    protected void onError(String message) {
        super.onError(message);
        ToastUtil.show(fragment.context, "加载失败,请重试...");
    }
}
