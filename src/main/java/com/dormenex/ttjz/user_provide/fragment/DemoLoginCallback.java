/*
 * Response handler for a request that returns a bare model. Its start, success and finish hooks
 * are all empty, so the result changes nothing on the fragment or its views.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

class DemoLoginCallback extends ModelCallback<BaseModel> {

    final MainFragment fragment;

    DemoLoginCallback(MainFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(BaseModel data) {
    }

    @Override
    protected void onFinish() {
    }
}
