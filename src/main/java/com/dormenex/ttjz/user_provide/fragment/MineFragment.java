/*
 * Shows the account page: a header with the user's portrait and name, and entries that send a
 * logged-out user to the login screen, except settings, which always opens. onCreateView binds the
 * views, registers for events and sizes the status bar strip. When logged in, it either redraws
 * from userInfo or requests the info from the server. Events keep the header current: login_ok
 * refetches, changInfo copies the application's user info and logout_ok resets the header.
 * onDestroyView unbinds, unregisters and cancels requests for the info path.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sellalin.util.ScreenUtils;
import com.sellalin.util.StringUtils;
import com.sellalin.widget.CircleImageView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.activity.UserDetailActivity;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.fragment.address.AddressListFragment;
import com.dormenex.ttjz.user_provide.fragment.decoration.DecorationListFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.SettingFragment;
import com.dormenex.ttjz.user_provide.fragment.product.MyOrderFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.UserInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment {

    /**
     * Stays null until filled; changInfo copies it from the application. When it is set,
     * onCreateView redraws from it instead of fetching again.
     */
    UserInfo userInfo = null;

    @Bind(R.id.ll_statusBar)
    LinearLayout mLlStatusBar;
    @Bind(R.id.ll_top)
    LinearLayout mLlTop;
    @Bind(R.id.iv_portrait)
    CircleImageView mIvPortrait;
    @Bind(R.id.tv_name)
    TextView mTvName;


    private void loadUserInfo() {

        // Posts an empty body and sends the reply to UserInfoCallback with this fragment.
        // onDestroyView cancels requests by this same path.
        JSONObject json = JsonFactory.newJsonObject();
        RequestManager.getInstance().postJson("/purview/user/info", json, new UserInfoCallback(this, context));

    }


    /*载入 刷新用户界面*/
    final void refreshUserView() {
        // The view null checks let this run while the views are unbound, but userInfo itself must
        // be non-null. If the load fails, Glide shows the bundled portrait.
        if (!StringUtils.isEmpty(userInfo.getPortrait()) && mIvPortrait != null) {
            Glide.with(activity).load(userInfo.getPortrait()).error(R.mipmap.portrait).into(mIvPortrait);
        }
        // With a login id, the name is shown in the app color. Without one, it is shown in white
        // with the anonymous label.
        if (!StringUtils.isEmpty(userInfo.getLoginId())) {
            if (mTvName != null) {
                mTvName.setTextColor(getResources().getColor(R.color.app_style_color));
                mTvName.setText(userInfo.getLoginId());
            }
        } else {
            if (mTvName != null) {
                mTvName.setTextColor(getResources().getColor(android.R.color.white));
                mTvName.setText("匿名");
            }
        }
    }

    /*
    * 显示退出状态
    * */
    private void showLoggedOutState() {
        // Unlike refreshUserView, this uses the views without null checks. The unregister in
        // onDestroyView stops logout_ok from reaching it once the views are unbound.
        Glide.with(activity).load(R.mipmap.portrait).into(mIvPortrait);
        mTvName.setTextColor(getResources().getColor(android.R.color.white));
        mTvName.setText("未登录");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        ViewGroup.LayoutParams statusParams = mLlStatusBar.getLayoutParams();
        ViewGroup.LayoutParams topParams = mLlTop.getLayoutParams();
        // The strip is set to exactly the status bar height. On Lollipop and later, the top area
        // also grows by that height; for example, 200 px becomes 224 px with a 24 px bar. Below
        // Lollipop, the strip is hidden and the top area keeps its layout height.
        statusParams.height = ScreenUtils.getStatusBarHeight(activity);
        mLlStatusBar.setLayoutParams(statusParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topParams.height = topParams.height + ScreenUtils.getStatusBarHeight(activity);
            mLlTop.setLayoutParams(topParams);
            mLlStatusBar.setVisibility(View.VISIBLE);
        } else {
            mLlStatusBar.setVisibility(View.GONE);
        }

        // A logged-out user gets no request, and the header keeps what the layout defines.
        if (BaseApplication.getInstance().isLoggedIn()) {
            if (userInfo != null) {
                refreshUserView();
            } else {
                loadUserInfo();
            }
        }

        return view;
    }

    @Subscriber(tag = "changInfo")
    void changInfo(String str) {
        // The posted string is ignored; the application's user info replaces the local copy before
        // the redraw.
        userInfo = BaseApplication.getInstance().getUserInfo();
        refreshUserView();

    }

    @Subscriber(tag = "login_ok")
    void loginReturn(String str) {
        // Login only starts a fetch; the header changes once the info reply is handled.
        loadUserInfo();
    }


    @Subscriber(tag = "logout_ok")
    void logoutReturn(String str) {

        showLoggedOutState();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // Cancels requests for the same path loadUserInfo posts to.
        RequestManager.getInstance().cancelRequests("/purview/user/info");

    }

    @OnClick({R.id.ll_info, R.id.ll_supervision, R.id.ll_sampled, R.id.ll_roast
            , R.id.ll_setting, R.id.ll_address,   R.id.ll_order})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_info:
                // Every entry except settings checks login first and opens LoginRegisterActivity
                // instead. The break leaves the switch so the target screen is not opened.
                if (!BaseApplication.getInstance().isLoggedIn()) {
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }
                Intent intent = new Intent(activity, UserDetailActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_supervision:
                // 我的监理
                if(!BaseApplication.getInstance().isLoggedIn()){
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }
                DecorationListFragment.start(activity, null);
                break;
            case R.id.ll_sampled:
                // 我的例检
                if (!BaseApplication.getInstance().isLoggedIn()) {
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }
                AcceptanceListFragmet.start(activity, null);
                break;
            case R.id.ll_roast:
                // 我的点评
                if(!BaseApplication.getInstance().isLoggedIn()){
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }
                MyDiscussionFragment.start(activity, null);
                break;
            case R.id.ll_order:
                // 我的定单
                if(!BaseApplication.getInstance().isLoggedIn()){
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }
                MyOrderFragment.start(activity, null);
                break;
            case R.id.ll_address:
                // 地址管理
                if(!BaseApplication.getInstance().isLoggedIn()){
                    startActivity(new Intent(activity, LoginRegisterActivity.class));
                    break;
                }
                AddressListFragment.start(activity, null);
                break;
            case R.id.ll_setting:
                // 系统设置
                SettingFragment.start(activity, null);
                break;

        }

    }

}
