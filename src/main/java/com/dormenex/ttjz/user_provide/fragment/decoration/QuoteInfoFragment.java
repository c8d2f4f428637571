/*
 * Shows the entries returned from the bom-list path for one quote in a ListView. onCreateView
 * reads the quote id from the arguments, sets up QuoteInfoAdapter and calls loadBom, which posts
 * the id and hands the response to QuoteInfoCallback. onDestroyView cancels that request path.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.QuoteInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QuoteInfoFragment extends BaseFragment {

    /**
     * Read from the arguments start() hands on, so each screen keeps its own quote, also when it
     * is restored.
     */
    private long quoteId;
    @Bind(R.id.lv_info)
    ListView mLvInfo;

    ArrayList<QuoteInfo> quoteInfos = new ArrayList<>();

    QuoteInfoAdapter adapter;

    private void loadBom() {
        try {
            JSONObject params = JsonFactory.newJsonObject();
            // quoteId is sent as a number; on a JSONException the error is only printed and no
            // request goes out.
            params.put("quoteId", quoteId);
            RequestManager.getInstance().postJson("/purview/decoration/bom-list", params, new QuoteInfoCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void start(Activity context, ParamMap param) {
        // param must carry "id" as a Long, since onCreateView casts it.
        FragmentContainerActivity.launch(context, QuoteInfoFragment.class, param);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("报价详情", 1, null);
        // A missing or non-Long "id" throws.
        quoteId = (long) getArguments().get("id");
        View v = inflater.inflate(R.layout.fragment_ui_quote_info, container, false);
        ButterKnife.bind(this, v);
        adapter = new QuoteInfoAdapter(this);
        // The adapter is attached before loadBom, so the list has its adapter before any request
        // is sent.
        mLvInfo.setAdapter(adapter);
        loadBom();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels any pending bom-list request once the views are unbound.
        RequestManager.getInstance().cancelRequests("/purview/decoration/bom-list");
    }
}
