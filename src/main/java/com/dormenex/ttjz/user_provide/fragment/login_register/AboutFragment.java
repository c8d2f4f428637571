/*
 * Shows a static about screen. start opens this fragment inside FragmentContainerActivity with the
 * given parameters, and onCreateView sets the host toolbar title before inflating a fixed layout,
 * with no bound views or state.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;

public class AboutFragment extends BaseFragment {


    public static void start(Activity activity, ParamMap param) {
        FragmentContainerActivity.launch(activity, AboutFragment.class, param);
    }

    /**
     * The cast relies on the fragment being hosted by FragmentContainerActivity, as start
     * arranges; any other host activity makes this throw ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity)getActivity()).setupToolbar("关于我们", 1, null);
        return inflater.inflate(R.layout.fragment_ui_about, container, false);
    }
}
