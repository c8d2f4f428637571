/*
 * Lists a product's specification attributes, or an empty-state message when there are none.
 * newInstance wraps the attribute list in the arguments. onCreateView unwraps it, binds the views
 * and chooses between the list and the empty panel, and onDestroyView releases the bindings.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.http.entity.ProductAttribute;

import java.util.ArrayList;
import java.util.List;

public class ProductAttributesFragment extends BaseFragment {

    @Bind(R.id.list)
    RecyclerView mList;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    @Bind(R.id.layout_empty)
    NestedScrollView mLayoutEmpty;

    /**
     * Filled in onCreateView from the arguments rather than in newInstance, so it is read again
     * each time the view is created.
     */
    private List<ProductAttribute> attributes;

    public static ProductAttributesFragment newInstance(List<ProductAttribute> attributes) {
        ProductAttributesFragment fragment = new ProductAttributesFragment();
        Bundle args = new Bundle();
        // The attribute list travels as the single element of a raw list.
        ArrayList attributeList = new ArrayList<>();
        attributeList.add(attributes);
        // This key must match the one read back in onCreateView exactly, spelling included.
        args.putParcelableArrayList("Attributes_KYE", attributeList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes element 0, which is the list that newInstance wrapped, and casts it back to
        // List<ProductAttribute>.
        attributes = (List<ProductAttribute>) getArguments().getParcelableArrayList("Attributes_KYE").get(0);
        View rootView = inflater.inflate(R.layout.fragment_ui_product_attributes, container, false);
        ButterKnife.bind(this, rootView);
        mTvEmpty.setText("该商品暂无规格参数信息");
        // Loading is shown first and then hidden again in both branches below.
        mLlLoading.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
        // A null or empty list shows the empty message. Otherwise the list gets a vertical
        // LinearLayoutManager and an adapter over the attributes.
        if (attributes == null || attributes.size() == 0) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mLlLoading.setVisibility(View.GONE);
        } else {
            mList.setLayoutManager(new LinearLayoutManager(activity));
            mList.setAdapter(new ProductAttributeAdapter(this, attributes));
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
