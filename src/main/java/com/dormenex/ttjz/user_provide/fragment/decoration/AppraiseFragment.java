/*
 * Lets the user rate and review a team for an order. onCreateView reads the title and a serialized
 * TeamInfo from the arguments and shows them. The submit button posts the order id, user id, star
 * rating and text once the text has been checked as non-empty. The request is cancelled when the
 * view is destroyed.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.TeamInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class AppraiseFragment extends BaseFragment {

    @Bind(R.id.tv_order_name) TextView mTvOrderName; // 订单名称
    @Bind(R.id.tv_user_name) TextView mTvUserName; // 团队名称
    @Bind(R.id.rb_score) RatingBar mRbScore;
    @Bind(R.id.et_content) EditText mEtContent;
    @Bind(R.id.btn_submit) Button mBtnSubmit;

    /**
     * Only displayed in the order name field; it is not sent on submit.
     */
    private String title;
    /**
     * Read from the arguments start() hands on, so each screen keeps its own member, also when it
     * is restored.
     */
    private TeamInfo team;

    public static void start(Activity activity, ParamMap args) {
        FragmentContainerActivity.launch(activity, AppraiseFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("我的评价", 1, null);
        title = getArguments().getString("title");
        // The arguments must carry a TeamInfo under "data". If it is absent, team is null and the
        // getUserName() call below throws.
        team = (TeamInfo) getArguments().getSerializable("data");
        View view = inflater.inflate(R.layout.fragment_ui_appraisal, container, false);
        ButterKnife.bind(this, view);
        // Registered without any subscriber shown here; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        mTvOrderName.setText(title);
        mTvUserName.setText(team.getUserName());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // Only the appraisal path is cancelled, because it is the only request this screen starts.
        RequestManager.getInstance().cancelRequests("/purview/decoration/user-appraise");
    }

    @OnClick(R.id.btn_submit)
    void onClick(View view) {
        submitAppraise();
    }

    private void submitAppraise() {
        String content = mEtContent.getText().toString();
        // Empty content shows a toast and sends nothing. The rating is not checked, so zero stars
        // is sent as it is.
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show(context, "请输入评价内容...");
        } else {
            try {
                JSONObject jsonObject = JsonFactory.newJsonObject();
                // Both ids come from the TeamInfo passed in, not from anything the user edits.
                jsonObject.put("orderId", team.getOrderId());
                jsonObject.put("userId", team.getUserId());
                // getRating() returns a float, so half stars such as 3.5 go out as a decimal
                // number.
                jsonObject.put("score", mRbScore.getRating());
                jsonObject.put("appraise", content);
                RequestManager.getInstance().postJson("/purview/decoration/user-appraise",
                        jsonObject, new AppraiseSubmitCallback(this, context));
            } catch (JSONException e) {
                // On a JSON error nothing is posted and the user gets no message.
                e.printStackTrace();
            }
        }
    }

}
