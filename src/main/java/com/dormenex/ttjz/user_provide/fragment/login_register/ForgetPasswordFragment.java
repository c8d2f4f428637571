/*
 * Hosts the two-step password recovery flow as child fragments: the code page is shown first, and
 * when the "forgetChangeFragment" event arrives the reset page is added and the code page hidden.
 * Event-bus registration spans onCreateView to onDestroyView, and both child fragments are built
 * anew each time the view is created.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 忘记密码  Fragment
 */
public class ForgetPasswordFragment extends BaseFragment {

    /**
     * Parallel lists: index 0 is the code page and index 1 the reset page, and each tag belongs to
     * the fragment at the same index.
     */
    private List<Fragment> fragments;
    private List<String> fragmentTags;

    public static void start(Activity activity, ParamMap paramMap) {
        FragmentContainerActivity.launch(activity, ForgetPasswordFragment.class, paramMap);
    }

    /**
     * 初始化验证码界面和重置密码界面
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragmentTags = new ArrayList<>();
        ForgetCodeFragment forgetCodeFragment = new ForgetCodeFragment();
        fragments.add(forgetCodeFragment);
        fragmentTags.add("forgetCode");
        ForgetPwdFragment forgetPwdFragment = new ForgetPwdFragment();
        fragments.add(forgetPwdFragment);
        fragmentTags.add("forgetPwd");
    }

    /**
     * 第一次成功，就changFragment
     */
    @Subscriber(tag = "forgetChangeFragment")
    private void changeFragment(String string) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The reset page is added only when not yet attached, so a repeated event does not add a
        // second copy.
        if (!fragments.get(1).isAdded()) {
            transaction.add(R.id.fragment, fragments.get(1));
            transaction.addToBackStack(fragmentTags.get(1));
        }
        // isAdded stays false until the transaction commits, so on the first event the reset page
        // is only added while the code page is hidden; on later events index 1 counts as added and
        // is shown and pushed to the back stack again.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).isAdded()) {
                if (i == 1) {
                    transaction.show(fragments.get(i));
                    transaction.addToBackStack(fragmentTags.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
        }
        // commit schedules the transaction, and the fragments change on a later pass of the main
        // thread.
        transaction.commit();
    }

    /**
     * 创建视图方法
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("\u5fd8\u8bb0\u5bc6\u7801", 1, null);
        View view = inflater.inflate(R.layout.fragment_ui_forget, container, false);
        // Registered before the child pages are created so the "forgetChangeFragment" event sent
        // from the code page is received; it is unregistered in onDestroyView().
        EventBus.getDefault().register(this);
        // initFragments must run before the first transaction, which reads fragments.get(0) and
        // fragmentTags.get(0).
        initFragments();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, fragments.get(0), fragmentTags.get(0));
        // Pushing this transaction to the back stack lets a back press pop the code page.
        transaction.addToBackStack(fragmentTags.get(0));
        transaction.commit();
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
