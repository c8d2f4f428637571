/*
 * Applies a confirmed city choice after the profile-update request succeeds: the cached user info
 * gets the province and city names, a "city" event is posted for subscribers, and the screen
 * closes. A loading dialog is shown in onStart and removed in onFinish.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import org.simple.eventbus.EventBus;

class CityConfirmCallback extends ModelCallback<BaseModel> {

    private final CityChoiceFragment fragment;
    /**
     * Index into the fragment's cities list taken when the request was made; the list must hold
     * the same entries when the response arrives, or a different city name is saved.
     */
    private final int position;

    CityConfirmCallback(CityChoiceFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    @Override protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "\u6b63\u5728\u63d0\u4ea4...",
                "/purview/user/edit-info");
    }

    @Override protected void onSuccess(BaseModel model) {
        // The province name comes from the fragment's static field, while the city name comes from
        // the tapped list entry.
        BaseApplication.getInstance()
                .getUserInfo()
                .setProvinceName(CityChoiceFragment.provinceName);
        BaseApplication.getInstance()
                .getUserInfo()
                .setCityName(fragment.cities.get(position).getName());
        EventBus.getDefault().post("city", "city");
        fragment.activity.finish();
    }

    @Override protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
