/*
 * Shows the login page and two registration steps as three fragments in one container, one visible
 * at a time. changeFragment is reached from the tab handlers, the back key and a "changeFragment"
 * EventBus event. It adds the chosen page if needed, shows it, hides the others and checks the
 * matching tab. The fragments and fragmentTags lists share indexes: 0 login, 1 registration code,
 * 2 registration password. onCreate builds both lists before anything can switch, and on
 * recreation it takes the pages the fragment manager restored instead of adding login again.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseActivity;
import com.dormenex.ttjz.user_provide.fragment.login_register.LoginFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.RegisterCodeFragment;
import com.dormenex.ttjz.user_provide.fragment.login_register.RegisterPwdFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginRegisterActivity extends BaseActivity {
    //tab1
    @Bind(R.id.rb_login)
    RadioButton mRbLogin;
    //tab2
    @Bind(R.id.rb_register)
    RadioButton mRbRegister;

    /**
     * changeFragment and onBackPressed rely on this index order: they treat 0 as login and step
     * back one index at a time.
     */
    private List<Fragment> fragments;
    /**
     * The tags share indexes with fragments; each page is added under its tag, so a recreated
     * activity finds the pages its manager restored.
     */
    private List<String> fragmentTags;

    /*------EventBus 订阅-------*/
    @Subscriber(tag = "changeFragment")
    private void changeFragment(int index) {
        // Adding, showing and hiding go into one transaction, so the switch lands in a single
        // commit.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //判断加载的第index项有没有加载，若否，加载进来
        if (!fragments.get(index).isAdded()) {
            // The add is only queued here, so the page still reports not added in the loop below
            // and becomes visible through the add itself.
            fragmentTransaction.add(R.id.fragment, fragments.get(index), fragmentTags.get(index));
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).isAdded()) {
                if (i == index) {
                    //将原有切到前台
                    fragmentTransaction.show(fragments.get(i));
                    // Index 0 checks the login tab; indexes 1 and 2 both check the register tab,
                    // since both registration steps sit under it.
                    if (i == 0) {
                        mRbLogin.setChecked(true);
                        mRbRegister.setChecked(false);
                    } else {
                        mRbLogin.setChecked(false);
                        mRbRegister.setChecked(true);
                    }
                } else {
                    //将原有切到后台
                    fragmentTransaction.hide(fragments.get(i));
                }
            }
        }
        //提交进行修改
        fragmentTransaction.commit();
    }

    //初始化登陆注册的所有tab页面
    private void initFragments() {
        fragments = new ArrayList<>();
        fragmentTags = new ArrayList<>();
        LoginFragment loginFragment = new LoginFragment();
        fragments.add(loginFragment);
        fragmentTags.add("login");//与fragments对应，索引0--0,1--1
        RegisterCodeFragment registerCodeFragment = new RegisterCodeFragment();
        fragments.add(registerCodeFragment);
        fragmentTags.add("registercode");//与fragments对应，索引0--0,1--1
        RegisterPwdFragment registerPwdFragment = new RegisterPwdFragment();
        fragments.add(registerPwdFragment);
        fragmentTags.add("registerpwd");//与fragments对应，索引0--0,1--1
    }

    //登陆被选中
    @OnCheckedChanged(R.id.rb_login)
    void OnLoginChecked(boolean checked) {
        // The tab that loses its check fires too, with false, so only a true value leads to a
        // switch.
        if (checked) {
            //切换到登陆
            changeFragment(0);
        }
    }

    //注册被选中
    @OnCheckedChanged(R.id.rb_register)
    void OnRegisterChecked(boolean checked) {
        if (checked) {
            //切换到注册第一步
            changeFragment(1);
        }
    }

    //返回按钮被点击
    @OnClick(R.id.ibtn_back)
    void onClick() {
        activity.finish();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the status bar color needs API 21, so older devices skip the block; the
        // TargetApi annotation only quiets the lint check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置白色的状态栏
            Window window = activity.getWindow();
            //允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.WHITE);
        }
        //指定主视图
        setContentView(R.layout.fragment_ui_login_register);
        //为当前注解类指定视图，并且无需findViewById()了
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        //初始化所有fragment,登陆为首个fragment
        initFragments();
        // After recreation the manager has already re-added the pages it held, so adding login
        // again would stack a second copy. A tag that is not found keeps its fresh instance, which
        // changeFragment adds on first use.
        if (savedInstanceState != null) {
            // Recreated: the manager has put back the pages it held, and the list points at them.
            for (int i = 0; i < fragmentTags.size(); i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(fragmentTags.get(i));
                if (restored != null) {
                    fragments.set(i, restored);
                }
            }
            // Returning skips the first-launch add below.
            return;
        }
        //显示首个fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //login
        fragmentTransaction.add(R.id.fragment, fragments.get(0), fragmentTags.get(0));
        //提交修改
        fragmentTransaction.commit();
    }

    /**
     * Looks for the page that is added and visible. Login closes the activity, step one goes back
     * to login, and step two goes back to step one. If no page is visible the key does nothing,
     * because the default handling is never called.
     */
    @Override
    public void onBackPressed() {
        //遍历所有fragment
        for (int i = 0; i < fragments.size(); i++) {
            //找到当前的fragment
            if (fragments.get(i).isAdded()
                    && fragments.get(i).isVisible()) {
                //如果是登陆，那么整个Activity关闭
                if (i == 0) {
                    finish();
                } else {
                    if (1 == i) {
                        //若为注册第1步，去注册第0步，就是去登陆
                        changeFragment(0);
                    } else {
                        //若为注册第2步，去注册第1步
                        changeFragment(1);
                    }
                }
                //不继续执行后续
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so the bus drops this activity once it is
        // destroyed.
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }
}
