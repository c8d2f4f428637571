/*
 * Drives the home screen: onCreateView inflates and binds the layout, registers for events, starts
 * the carousel request and an automatic login, labels the first two entries, pads the status bar
 * strip and shows the banner. The banner falls back to three bundled images whenever bannerImages
 * is null or empty. Login state reaches the screen through the login_ok and logout_ok events.
 * These rewrite the status text, which OnClick later compares to choose between the login screen
 * and the user detail screen. onDestroyView undoes the binding and the event registration.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.util.DeviceUtils;
import com.sellalin.util.PrefsUtils;
import com.sellalin.util.ScreenUtils;
import com.sellalin.util.StringUtils;
import com.sellalin.widget.IndicatorViewPager;
import com.sellalin.widget.LabelPosition;
import com.sellalin.widget.LabelView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.activity.UserDetailActivity;
import com.dormenex.ttjz.user_provide.adapter.CarouselBannerAdapter;
import com.dormenex.ttjz.user_provide.adapter.ImageBannerAdapter;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.decoration.AddDesignFragment;
import com.dormenex.ttjz.user_provide.fragment.decoration.DecorationListFragment;
import com.dormenex.ttjz.user_provide.fragment.product.ProductListFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.CarouselImgInfo;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainFragment extends BaseFragment {

    @Bind(R.id.ivp_main_banner)
    IndicatorViewPager mIvpMainBanner;
    @Bind(R.id.ll_statusBar)
    LinearLayout mLlStatusBar;
    @Bind(R.id.ll_main_01)
    LinearLayout mLlMain01;
    @Bind(R.id.ll_main_02)
    LinearLayout mLlMain02;
    @Bind(R.id.tv_login_statu)
    TextView mTvLoginStatu;

    /**
     * Holds whole pixels; addFreeLabels converts it to dp before using it as each label's offset.
     */
    @BindDimen(R.dimen.common_margin_x)
    int labelDistance;

    /**
     * Holds a pixel size that addFreeLabels converts to sp before passing it to the labels.
     */
    @BindDimen(R.dimen.common_text_size)
    float commot_text_size;

    @BindColor(R.color.main_label_bg)
    int labelRed;

    @BindString(R.string.free)
    String free;



    /**
     * Starts null and is set to an empty list in onCreateView, so loadBanner takes the fallback
     * branch and shows the bundled images until the list has content.
     */
    List<CarouselImgInfo> bannerImages;
    /**
     * Bundled drawables used when no carousel images are present; the array length becomes the
     * banner's page count.
     */
    private Integer[] bannerResIds = {R.mipmap.banner01, R.mipmap.banner02, R.mipmap.banner03};

    /*
    * 初始化Banner
    * */
    final void loadBanner() {

        // Null and empty are handled alike, so an empty list never reaches CarouselBannerAdapter.
        // For example, with no images the banner gets 3 pages from bannerResIds, and with 5 images
        // it gets 5 pages. Both branches pass 2000 as the last argument.
        if (bannerImages == null || bannerImages.size() == 0) {
            // Arrays.asList returns a fixed-size list backed by the array, so it is copied into a
            // new ArrayList before being handed to the adapter.
            mIvpMainBanner.setupBanner(new ImageBannerAdapter(new ArrayList<Integer>(Arrays.asList(bannerResIds))), bannerResIds.length, 2000);
        } else {
            mIvpMainBanner.setupBanner(new CarouselBannerAdapter(bannerImages), bannerImages.size(), 2000);
        }

    }


    /*增加 免费标签*/
    private void addFreeLabels() {
        // Both entries go through the same steps: text size, text and color from the bound
        // resources, then attached at the top right of the target layout.
        LabelView label01 = new LabelView(context);
        label01.setTextSize(ScreenUtils.pxToSp(context, commot_text_size));
        label01.setText(free);
        label01.setBackgroundColor(labelRed);
        label01.attachTo(mLlMain01, ScreenUtils.pxToDp(context, labelDistance), LabelPosition.RIGHT_TOP);

        LabelView label02 = new LabelView(context);
        label02.setTextSize(ScreenUtils.pxToSp(context, commot_text_size));
        label02.setText(free);
        label02.setBackgroundColor(labelRed);
        label02.attachTo(mLlMain02, ScreenUtils.pxToDp(context, labelDistance), LabelPosition.RIGHT_TOP);
    }





    /*
    * 自动登录
    * */
    private void autoLogin(){

        String phoneNum = PrefsUtils.getString(context, "ttjz_user_provide", "account");
        String phonePwd = PrefsUtils.getSecureString(context, "ttjz_user_provide", "password");
        boolean isAuto = PrefsUtils.getBoolean(context, "ttjz_user_provide", "auto", false);
        // Falls back to the demo account when either stored credential is empty or the auto flag
        // is off (false when unset). Only when all three conditions hold is logon called with the
        // stored values.
        if(StringUtils.isEmpty(phoneNum) || StringUtils.isEmpty(phonePwd) || !isAuto){ //账号、密码没有缓存或者不自动登录则登录演示账号

            demoLogon();


        } else{  //  正常自动登录
            logon(phoneNum ,phonePwd);
        }



    }


    /*
    * 演示账号登录
    * */
    private void demoLogon(){
        try {
            // put can throw the checked JSONException, hence the try. On failure the stack trace
            // is printed and no request is sent.
            JSONObject json = JsonFactory.newJsonObject();
            json.put("imei", DeviceUtils.getImei(context));
            // The body carries only the device IMEI. The reply goes to DemoLoginCallback, which
            // receives this fragment and the context.
            RequestManager.getInstance().postJson("/demo-logon", json, new DemoLoginCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /*
    * 获取轮播广告图片
    * */
    private void loadCarousel(){
        // Unlike the login calls, this posts form parameters built by AuthParams rather than a
        // JSON body, and hands the reply to CarouselCallback with this fragment.
        Map<String,String> params = AuthParams.authParams();
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/carousel/img/list.json",params , new CarouselCallback(this, context));
    }

    /*
     * 用户登录
     * */
    private void logon(String account, String password){
        try {
            // The body holds the account, the password, a fixed role value and a device id read
            // through the application instance rather than the fragment's context.
            JSONObject json = JsonFactory.newJsonObject();
            json.put("account", account);
            json.put("password", password);
            json.put("role", "user");
            json.put("deviceId", DeviceUtils.getDeviceId(BaseApplication.getInstance()));

            // LoginCallback also receives the account and password that were just sent.
            RequestManager.getInstance().postJson("/logon", json, new LoginCallback(this, context, account, password));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * One handler serves all eight clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_login_statu, R.id.tv_login
            , R.id.ll_main_01, R.id.ll_main_02, R.id.ll_main_03, R.id.ll_main_04, R.id.ll_main_05, R.id.ll_main_06})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_statu:
                // Compares the displayed text with the label that logoutReturn sets. Any other
                // text, including the label loginReturn sets, opens the user detail screen.
                if (mTvLoginStatu.getText().toString().equals("未登录")) {
                    Intent intent = new Intent(activity, LoginRegisterActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, UserDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_login:
                Intent intent = new Intent(activity, LoginRegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_main_01:
                // 我要设计
                if(!BaseApplication.getInstance().isLoggedIn()){
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }

                ParamMap designParam = new ParamMap();
                // The design screen receives type 0 through the parameter map.
                designParam.put("type", 0);
                AddDesignFragment.start(activity, designParam);
                break;
            case R.id.ll_main_02:
                // 我要例检
                if(!BaseApplication.getInstance().isLoggedIn()){
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }
                AddAcceptanceFragment.start(activity, null);
                break;
            case R.id.ll_main_03:
                // 我要监理
                if(!BaseApplication.getInstance().isLoggedIn()){
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }
                DecorationListFragment.start(activity, null);
                break;
            case R.id.ll_main_04:
                // 例检点评
                if(!BaseApplication.getInstance().isLoggedIn()){
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }
                AcceptanceListFragmet.start(activity, null);
                break;
            case R.id.ll_main_05:
                // 装饰建材
                ProductListFragment.start(activity, null);
                break;
            case R.id.ll_main_06:
                // 专家团队
                WorkersFragment.start(activity, null);
                break;
        }
    }







    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // The fields must be bound before addFreeLabels and the status bar code below read them.
        // The registration here is paired with the unregister in onDestroyView.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Both requests start before the banner is first set up; their replies are handled later
        // by the callbacks.
        loadCarousel();
        autoLogin();
        addFreeLabels();
        ViewGroup.LayoutParams layoutParams = mLlStatusBar.getLayoutParams();
        // The status bar height is added to the layout's own height; for example, 0 px plus a 24
        // px bar gives 24 px. Below Lollipop the strip is hidden, but its height is still changed.
        layoutParams.height = layoutParams.height + ScreenUtils.getStatusBarHeight(activity);
        mLlStatusBar.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mLlStatusBar.setVisibility(View.VISIBLE);
        } else {
            mLlStatusBar.setVisibility(View.GONE);
        }
        // Only null is replaced, so a list kept from an earlier view is reused. loadBanner then
        // chooses the adapter from the list's content.
        if(bannerImages == null)
            bannerImages = new ArrayList<>();
        loadBanner();

        return view;
    }

    @Subscriber(tag = "login_ok")
    void loginReturn(String str) {
        // Both subscribers ignore the posted string and only set the label that OnClick compares
        // against.
        mTvLoginStatu.setText("已登录");
    }


    @Subscriber(tag = "logout_ok")
    void logoutReturn(String str) {
        mTvLoginStatu.setText("未登录");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering stops the event handlers, which write
        // to mTvLoginStatu, from being called after the view is gone.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);

    }
}
