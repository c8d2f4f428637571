/*
 * Welcome screen: a pager of full-screen images, the last of which carries a start button.
 * onCreateView sets a white status bar on API 21 and later, gives the host an empty toolbar, binds
 * the pager, then builds one page view per image in initPages and hands the list to
 * WelcomePagerAdapter. initPages must run before setAdapter because it is what creates pageViews.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sellalin.util.AppUtils;
import com.sellalin.widget.IndicatorViewPager;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.WelcomePagerAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页面
 */
public class WelcomeFragment extends BaseFragment {

    @Bind(R.id.ivp_welcome)
    IndicatorViewPager mIvpWelcome;

    /**
     * The array order is the page order, and the start button goes on whichever image comes last,
     * so appending an image moves the button to it.
     */
    private int[] welcomeImages = new int[]{R.mipmap.welcome01, R.mipmap.welcome02, R.mipmap.welcome03};
    private List<View> pageViews;

    public static void start(Activity activity, ParamMap param) {
        FragmentContainerActivity.launch(activity, WelcomeFragment.class, param);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setStatusBarColor exists only from API 21 and takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, which is why the flag is added first.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        ((FragmentContainerActivity) getActivity()).setupToolbar("", 0, null);
        View root = inflater.inflate(R.layout.fragment_ui_welcome, container, false);
        ButterKnife.bind(this, root);
        initPages();
        mIvpWelcome.setAdapter(new WelcomePagerAdapter(pageViews));
        return root;
    }

    private void initPages() {
        pageViews = new ArrayList<>();
        for (int i = 0; i < welcomeImages.length; i++) {
            // The page is inflated with a null parent, so layout params on the root of
            // item_welcome are not applied here.
            View view = activity.getLayoutInflater().inflate(R.layout.item_welcome, null);
            ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            // Glide sizes each image to the screen's pixel dimensions, for example 1080 by 1920 on
            // such a display, so every page fills the screen.
            Button btnStart = (Button) view.findViewById(R.id.btn_start);
            // 加载图片
            Glide.with(context).load(welcomeImages[i])
                    .override(AppUtils.getDisplayMetrics(context).widthPixels, AppUtils.getDisplayMetrics(context).heightPixels).into(ivPic);

            // With three images only i == 2 shows the start button and gets WelcomeStartListener;
            // the other pages use GONE, so the button takes no space there.
            if (i == welcomeImages.length - 1) {
                btnStart.setVisibility(View.VISIBLE);
                btnStart.setOnClickListener(new WelcomeStartListener(this));
            } else {
                btnStart.setVisibility(View.GONE);
            }
            pageViews.add(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
