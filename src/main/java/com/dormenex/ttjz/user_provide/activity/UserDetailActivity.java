/*
 * Shows and edits the signed-in user's profile, using the user info that BaseApplication holds. If
 * no login id is cached, onCreate fetches the info, and UserInfoCallback stores it and calls
 * showUserInfo. A new portrait passes through a chain: source dialog, camera or gallery intent,
 * onActivityResult, onImageUri, upload with PortraitUploadCallback, then updatePortrait posting
 * edit-portrait. Phone and city changes come back as EventBus events, and logout is handed to
 * LogoutCallback.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sellalin.util.AlertDialogUtil;
import com.sellalin.util.StringUtils;
import com.sellalin.widget.CircleImageView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseActivity;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ShowPicFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.ChangePhoneFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.ChangePwdFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.ProChoiceFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UserDetailActivity extends BaseActivity implements ImagePickerListener {

    @Bind(R.id.iv_portrait)
    CircleImageView mIvPortrait;

    @Bind(R.id.tv_account)
    TextView mTvAccount;

    @Bind(R.id.tv_city)
    TextView mTvCity;

    @Bind(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Shared with ImagePickerIntents through getPickerState. takePhoto passes its cameraSource to
     * the camera intent.
     */
    private ImagePickerState pickerState = new ImagePickerState();

    /**
     * Path of the picked image. onImageUri sets it just before uploadPortrait reads it.
     */
    private String portraitPath;

    /**
     * Second step after a successful upload: sends the new image id as portraitId and hands imgUrl
     * to PortraitEditCallback. If building the JSON fails, the trace is printed and no request is
     * sent.
     */
    void updatePortrait(String imageId, String imgUrl) {
        try {
            final JSONObject jsonRequest = JsonFactory.newJsonObject();
            jsonRequest.put("portraitId", imageId);

            RequestManager.getInstance().postJson("/purview/user/edit-portrait", jsonRequest, new PortraitEditCallback(this, context, imgUrl));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each value is written only when it is non-empty, so a blank value leaves the view as it is.
     * If the portrait fails to load, the default image is shown.
     */
    final void showUserInfo() {
        if (!StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getPortrait())) {
            Glide.with(activity).load(BaseApplication.getInstance().getUserInfo().getPortrait()).error(R.mipmap.pic_mid_default).into(mIvPortrait);
        }
        if (!StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getLoginId())) {
            mTvAccount.setText(BaseApplication.getInstance().getUserInfo().getLoginId());
        }
        if (!StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getPhone())) {
            mTvPhone.setText(BaseApplication.getInstance().getUserInfo().getPhone());
        }
        if (!StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getCityName())) {
            mTvCity.setText(BaseApplication.getInstance().getUserInfo().getCityName());
        }
    }

    /**
     * Posts only what JsonFactory.newJsonObject supplies. UserInfoCallback stores the reply and
     * calls showUserInfo.
     */
    private void fetchUserInfo() {
        final JSONObject jsonRequest = JsonFactory.newJsonObject();

        RequestManager.getInstance().postJson("/purview/user/info", jsonRequest, new UserInfoCallback(this, context));
    }

    private void logout() {
        final JSONObject jsonRequest = JsonFactory.newJsonObject();

        RequestManager.getInstance().postJson("/logout", jsonRequest, new LogoutCallback(this, context));
    }

    /**
     * The items come from the pic_from array. PortraitSourceListener treats the first item as the
     * camera and every other item as the gallery.
     */
    private void showPortraitSourceDialog() {
        AlertDialogUtil.showItemsDialog(context,
                "头像设置", context.getResources().getStringArray(R.array.pic_from),
                new PortraitSourceListener(this));
    }

    // Request code 128: photo taken with the camera
    final void takePhoto() {
        startActivityForResult(ImagePickerIntents.cameraIntent(pickerState.cameraSource),
                ImagePickerIntents.REQUEST_CAMERA);
    }

    // Request code 127: photo picked from the gallery
    final void pickFromGallery() {
        startActivityForResult(ImagePickerIntents.galleryIntent(pickerState),
                ImagePickerIntents.REQUEST_GALLERY);
    }

    /**
     * Sends the file under the form name upfile, so portraitPath must be set first.
     */
    private void uploadPortrait() {
        Map<String, File> fileMap = new ArrayMap<>();
        fileMap.put("upfile", new File(portraitPath));

        RequestManager.getInstance().uploadFiles("/c/img-upload", fileMap, new PortraitUploadCallback(this, context));
    }

    @Override
    public void onImagePickerReset() {
    }

    @Override
    public ImagePickerState getPickerState() {
        return pickerState;
    }

    @Override
    public Activity getPickerActivity() {
        return activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // ImagePickerIntents decodes both request codes, with this activity as its listener.
        ImagePickerIntents.handleResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onImageUri(Uri imageUri) {
        // A URI with an empty path is dropped, and nothing is uploaded.
        if (!StringUtils.isEmpty(imageUri.getPath())) {
            portraitPath = imageUri.getPath();
            uploadPortrait();
        }
    }

    @Override
    public void onImageError(String message) {

    }

    @Subscriber(tag = "changePhone")
    void changePhone(String changePhone) {
        if (!StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getPhone())) {
            mTvPhone.setText(BaseApplication.getInstance().getUserInfo().getPhone());
        }
    }

    @Subscriber(tag = "city")
    void choiceOk(String s) {
        if (!StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getCityName())) {
            mTvCity.setText(BaseApplication.getInstance().getUserInfo().getCityName());
        }
    }

    @OnClick({R.id.ll_portrait, R.id.iv_portrait, R.id.ll_account, R.id.ll_city, R.id.ll_phone, R.id.ll_pwd, R.id.btn_login_out})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_portrait:
                showPortraitSourceDialog();
                break;
            case R.id.iv_portrait:
                // With no user info or no portrait, tapping the image acts like the portrait row.
                // Otherwise it opens the picture viewer on a one-item list at position 0; the cast
                // lets that list go in as a Serializable value.
                if (BaseApplication.getInstance().getUserInfo() == null || StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getPortrait())) {
                    showPortraitSourceDialog();
                } else {
                    List<String> photoUri = new ArrayList<>();
                    photoUri.add(BaseApplication.getInstance().getUserInfo().getPortrait());
                    ParamMap paramMap = new ParamMap();
                    paramMap.put("type", ShowPicFragment.MODE_SINGLE);
                    paramMap.put("position", 0);
                    paramMap.put("uri", (Serializable) photoUri);
                    ShowPicFragment.start(activity, paramMap);
                }
                break;
            case R.id.ll_city:
                ParamMap paramMap = new ParamMap();
                paramMap.put("type", 0);
                ProChoiceFragment.start(activity, paramMap);

                break;
            case R.id.ll_phone:
                ChangePhoneFragment.start(activity, null);
                break;
            case R.id.ll_pwd:
                ChangePwdFragment.start(activity, null);

                break;
            case R.id.btn_login_out:
                logout();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        ButterKnife.bind(this);
        // Registering after bind means the subscribers find their views already bound. onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);
        setupToolbar("个人信息", 1, null);

        // A cached login id is taken to mean the user info is already loaded, so no request is
        // sent.
        if (StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getLoginId())) {
            fetchUserInfo();
        } else {
            showUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
