/*
 * Handles the server's reply to a portrait change for UserDetailActivity. On success it writes the
 * new URL into the shared user info, loads the avatar from that URL with Glide and falls back to a
 * default image if the load fails. It then posts a "changInfo" event on the default EventBus so
 * other screens can refresh. On error it shows a retry toast, and onFinish closes the loading
 * dialog.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import org.simple.eventbus.EventBus;

class PortraitEditCallback extends ModelCallback<BaseModel> {
    final UserDetailActivity activity;
    final String portraitUrl;

    PortraitEditCallback(UserDetailActivity activity, Context context, String portraitUrl) {
        super(context);
        this.activity = activity;
        this.portraitUrl = portraitUrl;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(BaseModel response) {
        // The cached user info changes only after the server accepts the change, so a failed
        // upload keeps the old portrait.
        BaseApplication.getInstance().getUserInfo().setPortrait(this.portraitUrl);
        // The value is read back from user info, so an empty URL skips the load and the image view
        // keeps what it showed before.
        if (!StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getPortrait())) {
            Glide.with(this.activity.activity).load(BaseApplication.getInstance().getUserInfo().getPortrait()).error(R.mipmap.pic_mid_default).into(this.activity.mIvPortrait);
        }
        // The second argument is the tag, so only subscribers registered under "changInfo" receive
        // this event.
        EventBus.getDefault().post("changInfo", "changInfo");
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    protected void onError(String error) {
        super.onError(error);
        ToastUtil.show(this.activity.context, "上传失败，请重试。");
    }
}
