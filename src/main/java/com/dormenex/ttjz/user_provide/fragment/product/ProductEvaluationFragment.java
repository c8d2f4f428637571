/*
 * Shows the paged list of evaluations for one product. newInstance stores the product id in the
 * arguments, and onCreateView reads it back. onCreateView then sets up the recycler with load-more
 * and no-more footers and an error view whose click retries, and either loads the first page or
 * reuses evaluations already held. Each load posts the auth params plus the product id and next
 * page number to the evaluation list endpoint, and ProductEvaluationCallback receives the reply.
 * The pending request is cancelled when the view is destroyed.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.adapter.LoadMoreListener;
import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.EvaluationAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.EvaluationInfo;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductEvaluationFragment extends BaseFragment implements LoadMoreListener {
    /**
     * Bundle key under which newInstance stores the product id and onCreateView reads it back.
     */
    private static String ID_KEY = "id_key";
    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    EvaluationAdapter adapter;
    List<EvaluationInfo> evaluations;
    private String productId;
    /**
     * Last page loaded; requests ask for page + 1, so while it is 0 the first request asks for
     * page 1.
     */
    int page = 0;

    public static ProductEvaluationFragment newInstance(String productId) {
        ProductEvaluationFragment fragment = new ProductEvaluationFragment();
        Bundle args = new Bundle();
        args.putString(ID_KEY, productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        productId=(String) getArguments().get(ID_KEY);

        View view = inflater.inflate(R.layout.layout_easyrecyclerview, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshEnabled(false);
        adapter = new EvaluationAdapter(context);
        mRecyclerView.setAdapter(adapter);
        adapter.setMoreView(R.layout.view_more, this);
        adapter.setNoMoreView(R.layout.view_nomore);
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new ProductEvaluationRetryClickListener(this));
        ((TextView) mRecyclerView.getEmptyView().findViewById(R.id.tv_empty)).setText("该商品暂无评价信息");

        // If the fragment instance survives a view rebuild and still holds evaluations, they are
        // shown again without a request; otherwise a fresh list is made and the first load starts.
        if (evaluations == null || evaluations.size()==0) {
            evaluations = new ArrayList<>();
            loadEvaluations();
        }else {
            adapter.addData(evaluations);
            mRecyclerView.showRecycler();
        }
        return view;
    }

    @Override
    public void onLoadMore() {
        loadEvaluations();
    }

    final void loadEvaluations() {
        Map<String, String> map= AuthParams.authParams();
        map.put("productId",productId);
        map.put("page",String.valueOf(page+1));
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/evaluation/list.json",map,new ProductEvaluationCallback(this, context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/evaluation/list.json");
        ButterKnife.unbind(this);
    }
}
