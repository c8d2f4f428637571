/*
 * Picture viewer started through FragmentContainerActivity with a ParamMap. onCreateView reads the
 * picture list, a type and a start position from the arguments, feeds them to a PictureAdapter in
 * a HackyViewPager with a circle indicator, and opens at that position. The pager's lock state is
 * the only thing it saves across recreation: onSaveInstanceState writes it while the view is
 * bound, and onCreateView restores it.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.widget.CirclePageIndicator;
import com.sellalin.widget.HackyViewPager;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.PictureAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;

import java.util.List;

/**
 * 点击图片后，放大显示大图
 *
 */
public class ShowPicFragment extends BaseFragment {


    @Bind(R.id.view_pager)
    HackyViewPager mViewPager;
    @Bind(R.id.pager_indicator)
    CirclePageIndicator mPagerIndicator;

    /**
     * Read from the arguments start() hands on, so each viewer keeps its own pictures, also when
     * it is restored.
     */
    private List<String> pictures;
    private int type;
    private int position;

    public static int MODE_SINGLE = 1;
    public static int MODE_MULTIPLE = 2;

    public static void start(Activity activity, ParamMap paramMap){
        FragmentContainerActivity.launch(activity, ShowPicFragment.class, paramMap);
    }

    public static void start(Context context, ParamMap paramMap){
        FragmentContainerActivity.launch(context, ShowPicFragment.class, paramMap);
    }

    private boolean hasViewPager() {
        return (mViewPager != null && mViewPager instanceof HackyViewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On Android 5.0 and later the window draws its own status bar background, which is set to
        // black for the viewer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }

        ((FragmentContainerActivity) getActivity()).setupToolbar("", 0, null);
        // The casts fail if "type" or "position" is missing or not an Integer.
        type = (int) getArguments().get("type");
        position = (int) getArguments().get("position");
        // This is an unchecked cast of the "uri" argument, so its elements are type-checked only
        // when they are read as strings.
        pictures = (List<String>) getArguments().get("uri");
        View view =  inflater.inflate(R.layout.ui_hacky_viewpager, container, false);
        ButterKnife.bind(this, view);

        // A single picture needs no page dots, so the indicator is hidden; with more pictures it
        // stays visible.
        if(pictures.size() == 1){
            mPagerIndicator.setVisibility(View.GONE);
        }

        // type is passed to the adapter unchanged, and the adapter's tap events go to
        // ShowPicTapListener, which holds this fragment.
        PictureAdapter pictureAdapter = new PictureAdapter(pictures, type);
        pictureAdapter.setTapListener(new ShowPicTapListener(this));
        mViewPager.setAdapter(pictureAdapter);
        mPagerIndicator.setViewPager(mViewPager);

        // position is 0-based: for example, 2 with five pictures opens on the third.
        mViewPager.setCurrentItem(position);

        // Restores the lock saved in onSaveInstanceState(); a fresh launch starts unlocked.
        if(savedInstanceState != null) {
            boolean isLocked = savedInstanceState.getBoolean("isLocked", false);
            mViewPager.setLocked(isLocked);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 保存 ViewPager 的锁定状态
        if (hasViewPager()) {
            // The key is written only while the view is bound. After onDestroyView has cleared
            // mViewPager, the key is left out and a later restore reads false.
            outState.putBoolean("isLocked", mViewPager.isLocked());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs ShowPicFragment$$ViewBinder.unbind, which nulls the pager and indicator;
        // hasViewPager then reports false.
        ButterKnife.unbind(this);
    }
}
