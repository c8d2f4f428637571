/*
 * Lists products with pull-to-refresh and load-more paging. onCreateView sets the toolbar title
 * and binds the recycler. It also wires an item click listener, a retry on the error view and a
 * reload on the empty view, then requests the first page. Every load goes through loadProducts,
 * which posts the auth params plus a page number to the product list endpoint and hands the reply
 * to ProductListCallback along with the refresh type. start opens the fragment inside
 * FragmentContainerActivity.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.adapter.LoadMoreListener;
import com.sellalin.callback.ItemClickCallback;
import com.sellalin.widget.EasyRecyclerView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.ProductListAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.ProductInfo;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @Bind(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * Last page loaded; a load-more asks for page + 1.
     */
    int page;
    ProductListAdapter adapter;
    List<ProductInfo> products;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载头
        ((FragmentContainerActivity) getActivity()).setupToolbar("材料商家", 1, null);
        View view = inflater.inflate(R.layout.fragment_ui_product_list, container, false);
        ButterKnife.bind(this, view);
        // A new empty list is made on each view creation, so products from an earlier view are not
        // kept.
        products = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter = new ProductListAdapter(context));
        adapter.setMoreView(R.layout.view_more, this);
        adapter.setNoMoreView(R.layout.view_nomore);
        adapter.setOnItemClickListener(itemClickListener);

        mRecyclerView.setRefreshListener(this);
        mRecyclerView.getErrorView().findViewById(R.id.ll_error).setOnClickListener(new ProductListRetryClickListener(this));
        mRecyclerView.getEmptyView().findViewById(R.id.ll_empty).setOnClickListener(new ProductListReloadClickListener(this));
        loadProducts(0);
        return view;
    }

    /**
     * Set when the fragment instance is built, before onCreateView runs, so it is non-null by the
     * time the adapter receives it.
     */
    private ItemClickCallback itemClickListener = new ProductListItemClickListener(this);

    @Override
    public void onRefresh() {
        loadProducts(0);
    }

    @Override
    public void onLoadMore() {
        loadProducts(1);
    }

    /**
     * A refreshType of 0 means refresh and always asks for page 1; any other value means load-more
     * and asks for page + 1. For example, with page = 2 a load-more asks for page 3 while a
     * refresh still asks for page 1.
     */
    void loadProducts(int refreshType) {
        Map<String, String> map = AuthParams.authParams();
        if (refreshType == 0) {
            map.put("page", "1");
        } else {
            map.put("page", String.valueOf(page + 1));
        }
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/list.json", map, new ProductListCallback(this, context, refreshType));
    }

    public static void start(Activity activity, ParamMap params) {
        FragmentContainerActivity.launch(activity, ProductListFragment.class, params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/list.json");
        ButterKnife.unbind(this);
    }
}
