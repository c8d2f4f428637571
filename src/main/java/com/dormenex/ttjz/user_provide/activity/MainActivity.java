/*
 * Main screen: four fragment pages in a view pager, with a bottom tab group kept in step with it.
 * A pager selection checks the matching tab through pageChange, while tab checks go to a listener
 * built on this activity. onCreate binds the views, fills the pager, makes the status bar
 * transparent and posts an upgrade check. That check's callback, like the dialog listeners,
 * receives this activity. The back key exits only on a second press within two seconds, and the
 * session is cleared first.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.graphics.Color;
import android.os.Build;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.sellalin.util.AlertDialogUtil;
import com.sellalin.util.AppUtils;
import com.sellalin.util.ToastUtil;
import com.sellalin.widget.BottomTextViewGroup;
import com.sellalin.widget.SelectableBottomTextView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.FragmentListAdapter;
import com.dormenex.ttjz.user_provide.base.BaseActivity;
import com.dormenex.ttjz.user_provide.base.BaseApplication;
import com.dormenex.ttjz.user_provide.fragment.ConsultFragment;
import com.dormenex.ttjz.user_provide.fragment.DiscussionFragment;
import com.dormenex.ttjz.user_provide.fragment.MainFragment;
import com.dormenex.ttjz.user_provide.fragment.MineFragment;
import com.dormenex.ttjz.user_provide.http.ApkDownloader;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.UpgradeInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    //主页面切换View
    @Bind(R.id.vp_main)
    ViewPager mVpMain;
    //底部tab组
    @Bind(R.id.tabs)
    BottomTextViewGroup mTabs;

    //底部tab01
    @Bind(R.id.tab01)
    SelectableBottomTextView mTab01;
    //底部tab02
    @Bind(R.id.tab02)
    SelectableBottomTextView mTab02;
    //底部tab03
    @Bind(R.id.tab03)
    SelectableBottomTextView mTab03;
    //底部tab04
    @Bind(R.id.tab04)
    SelectableBottomTextView mTab04;

    /**
     * Page i of the pager is the fragment at index i here, and pageChange checks tab i, so this
     * order has to match the tab order in the layout.
     */
    private List<Fragment> fragments;

    //退出时标志位
    boolean exitPending = true;

    //下载进度条
    ProgressBar progressBar;
    //升级按钮
    Button updateButton;
    TextView progressText;

    /**
     * Set back to zero each time the download dialog is shown.
     */
    int upgradeRetries;
    //主handler
    Handler mainHandler = new DownloadProgressHandler(this, Looper.getMainLooper());

    //弹出升级对话框，强制升级时只有升级一个按钮
    void showUpgradeDialog(final UpgradeInfo info) {
        // A mandatory upgrade passes an empty second label and no second listener, while an
        // optional one offers cancel. The confirm listeners in the two branches are of different
        // classes.
        if (info.isMandatory()) {
            AlertDialogUtil.showDialog(context, "升级提醒", info.getChangeLog(), "立即升级", new UpgradeOpenUrlListener(this, info),
                    "", null);
        } else {
            AlertDialogUtil.showDialog(context, "升级提醒", info.getChangeLog(), "立即升级", new UpgradeDownloadListener(this, info),
                    "取消", null);
        }

    }

    // The upgrade's page, opened in the browser
    void openUrl(String url) {
        // Hands the URL to whatever app handles a view intent for it; startActivity throws if no
        // app does.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    //下载安装包
    void downloadApk(String url) {
        ApkDownloader.download(activity, url);
    }

    //下载提示对话框
    void showDownloadDialog(String apkUrl) {
        upgradeRetries = 0;
        AlertDialogUtil.showDialog(context, "升级提醒", "升级啊是的痕迹阿萨德", "立即升级", new ApkDownloadDialogListener(this, apkUrl),
                "", null);
    }

    //初始化所有的Fragment到列表
    private void initFragments() {
        fragments = new ArrayList<>();
        MainFragment mainFragment = new MainFragment();
        fragments.add(mainFragment);//0
        ConsultFragment consultFragment = new ConsultFragment();
        fragments.add(consultFragment);//1
        DiscussionFragment discussionFragment = new DiscussionFragment();
        fragments.add(discussionFragment);//2
        MineFragment mineFragment = new MineFragment();
        fragments.add(mineFragment);//3
    }

    //检查新版本
    private void checkUpgrade() {
        //检查APP升级信息
        try {
            // Request body: fixed platform, type and name values, plus the installed version code
            // from AppUtils.
            JSONObject jsonParams = JsonFactory.newJsonObject();
            jsonParams.put("platform", "Android");
            jsonParams.put("type", "userSupervise");
            jsonParams.put("name", "ttjz");
            jsonParams.put("versionCode", AppUtils.getVersionCode(context));
            // The response is handled by UpgradeCheckCallback, which receives this activity and
            // its context.
            RequestManager.getInstance().postJson("/app/upgrade", jsonParams, new UpgradeCheckCallback(this, context));
        } catch (JSONException e) {
            // On a JSON error the trace is printed and no request is sent.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to run before mVpMain and mTabs are used below, because they are null until
        // then.
        ButterKnife.bind(this);
        //初始化所有fragment
        initFragments();
        //给vpMain配置适配器
        mVpMain.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        //设置tabs的tab被选中事件监听
        mTabs.setTabCheckedChange(new MainPageSelectListener(this));
        //状态栏沉浸
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clearing the translucent flags and asking for a stable full-screen layout lets
            // content draw under the status bar, which is then given a transparent color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        //自动检测新版本
        checkUpgrade();
    }

    @Override
    protected void onDestroy() {
        // The session is also cleared here, on any path that reaches onDestroy.
        super.onDestroy();
        //当前应用关闭，从BaseApplication中清除相关数据
        BaseApplication.getInstance().clearSession();
    }

    //键盘按下响应
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses count as handled; any other key falls through to the default handling.
        boolean handled = true;
        //监听返回键
        switch (keyCode) {
            //返回主页面
            case KeyEvent.KEYCODE_BACK:
                // Example: the first press shows the toast, sets the flag to false and posts
                // ResetFlagRunnable after 2000 ms. A second press before that runnable runs clears
                // the session and exits.
                if (exitPending) {
                    //Toast提示再按一次退出
                    ToastUtil.show(context, "再按一次退出");
                    exitPending = false;
                    //两秒恢复
                    new Handler().postDelayed(new ResetFlagRunnable(this), 2 * 1000);
                } else {
                    //两秒内第二次按下退出
                    //当前应用关闭，从BaseApplication中清除相关数据
                    BaseApplication.getInstance().clearSession();
                    //关闭activity
                    finish();
                    // System.exit ends the whole process straight after finish, so the session is
                    // cleared beforehand here.
                    System.exit(0);
                }
                break;

            default:
                handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    //底部主页面切换监听
    @OnPageChange(value = R.id.vp_main, callback = OnPageChange.Callback.PAGE_SELECTED)
    void pageChange(int position) {
        // Keeps the bottom tabs in step when the user swipes: page position 2 checks tab 2.
        mTabs.setChecked(position);
    }
}
