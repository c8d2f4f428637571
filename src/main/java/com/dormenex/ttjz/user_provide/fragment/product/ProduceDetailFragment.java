/*
 * Shows a product's introduction text in a list, or an empty-state message when there is none.
 * newInstance stores the text in the arguments under "content_key". onCreateView reads it back,
 * binds the views and picks which panel to show, and onDestroyView releases the bindings.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;

public class ProduceDetailFragment extends BaseFragment {
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    @Bind(R.id.layout_empty)
    NestedScrollView mLayoutEmpty;
    @Bind(R.id.list)
    RecyclerView mList;

    public static ProduceDetailFragment newInstance(String content) {
        ProduceDetailFragment fragment = new ProduceDetailFragment();
        Bundle args = new Bundle();
        args.putString("content_key", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String content = (String) getArguments().get("content_key");
        View rootView = inflater.inflate(R.layout.fragment_ui_product_detail, container, false);
        ButterKnife.bind(this, rootView);
        mTvEmpty.setText("该商品暂无商品介绍信息");
        // Starts in the loading state, and both branches below hide the loading bar again, so it
        // is never left visible once onCreateView returns.
        mLlLoading.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
        // Null and empty text both count as no content; for example, newInstance("") shows the
        // empty message.
        if (TextUtils.isEmpty(content)) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mLlLoading.setVisibility(View.GONE);
        } else {
            mList.setLayoutManager(new LinearLayoutManager(activity));
            // The adapter receives the whole content string, and ProductDetailAdapter decides how
            // it becomes rows.
            mList.setAdapter(new ProductDetailAdapter(this, content));
            mLayoutEmpty.setVisibility(View.GONE);
            mLlLoading.setVisibility(View.GONE);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
