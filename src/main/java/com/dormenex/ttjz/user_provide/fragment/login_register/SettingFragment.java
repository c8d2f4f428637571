/*
 * System settings screen: shows the app version and routes taps on three rows to the feedback
 * screen, an upgrade check or the about screen. The check posts platform, type, name and the
 * current version code to /app/upgrade through UpgradeCheckCallback, which is given this fragment.
 * showUpgradeDialog, downloadApk and showUpgradePrompt are package-private and are not called
 * within this class. The pending check is cancelled in onDestroyView.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.util.AlertDialogUtil;
import com.sellalin.util.AppUtils;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.ApkDownloader;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.UpgradeInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统设置
 */
public class SettingFragment extends BaseFragment {

    Button actionButton;
    TextView titleView;
    ProgressBar progressBar;
    int upgradeState;

    @Bind(R.id.tv_version)
    TextView mTvVersion;

    public static void start(Activity activity, ParamMap param) {
        FragmentContainerActivity.launch(activity, SettingFragment.class, param);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("系统设置", 1, null);
        View root = inflater.inflate(R.layout.fragment_ui_setting, container, false);
        ButterKnife.bind(this, root);
        // The version name gets a "v" prefix, so a name of 1.2.0 displays as v1.2.0.
        mTvVersion.setText("v" + AppUtils.getVersionName(context));
        return root;
    }

    @OnClick({R.id.ll_feedback, R.id.ll_version, R.id.ll_about})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_feedback:
                FeedbackFragment.start(activity, null);
                break;
            case R.id.ll_version:
                checkUpgrade();
                break;
            case R.id.ll_about:
                AboutFragment.start(activity, null);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels any pending upgrade check by the same path that checkUpgrade posts to.
        RequestManager.getInstance().cancelRequests("/app/upgrade");
    }

    private void checkUpgrade() {

        try {
            JSONObject json = JsonFactory.newJsonObject();
            json.put("platform", "Android");
            json.put("type", "userSupervise");
            json.put("name", "ttjz");
            // Sends the integer version code rather than the name shown in mTvVersion; for
            // example, code 12 is sent while the screen shows v1.2.0.
            json.put("versionCode", AppUtils.getVersionCode(context));
            RequestManager.getInstance().postJson("/app/upgrade", json, new UpgradeCheckCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void showUpgradeDialog(UpgradeInfo mUpgradeInfo) {

        // A mandatory upgrade passes an empty negative label and the install listener. An optional
        // one passes a cancel label with no listener and uses the download listener for the
        // upgrade button instead.
        if (mUpgradeInfo.isMandatory()) {
            AlertDialogUtil.showDialog(context, "升级提醒", mUpgradeInfo.getChangeLog(), "立即升级", new UpgradeInstallListener(this, mUpgradeInfo), "", null);
        } else {
            AlertDialogUtil.showDialog(context, "升级提醒", mUpgradeInfo.getChangeLog(), "立即升级",
                    new UpgradeDownloadListener(this, mUpgradeInfo),
                    "取消", null);
        }
    }


    /**
     * The handler is bound to the main looper, so DownloadProgressHandler processes its messages
     * on the UI thread whichever thread sends them.
     */
    Handler handler = new DownloadProgressHandler(this, Looper.getMainLooper());

    void downloadApk(final String downUrl) {

        ApkDownloader.download(activity, downUrl);
    }

    void showUpgradePrompt(final String newAddrs) {

        // Resets upgradeState to 0 before the prompt appears. The given address goes to
        // ApkDownloadListener, which handles the upgrade button's click.
        upgradeState = 0;

        AlertDialogUtil.showDialog(context, "升级提醒", "升级啊是的痕迹阿萨德", "立即升级",
                new ApkDownloadListener(this, newAddrs), "", null);
    }

}
