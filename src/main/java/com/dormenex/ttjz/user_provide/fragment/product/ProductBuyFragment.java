/*
 * Shows an order confirmation for one product: picture, title, price, struck-through original
 * price, quantity, total and delivery address, with controls to change the quantity, pick an
 * address and submit. onCreateView reads a ProductBuyModel, the original price and a stock limit
 * from the arguments, binds the views, registers on the EventBus and renders. Quantity changes and
 * submission are posted to the server, each with a callback object that holds this fragment. The
 * model's address is the shared state: the address-choice, edit and list-refresh events replace or
 * clear it and redraw the address block, and submission is refused while it is null. onDestroyView
 * cancels both requests and undoes the binding and registration.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sellalin.util.AlertDialogUtil;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.address.ChoiceAddressFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;
import com.dormenex.ttjz.user_provide.http.model.map.ProductBuyModel;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 提交订单
 */
public class ProductBuyFragment extends BaseFragment {
    @Bind(R.id.iv_pic)
    ImageView mIvPic;
    @Bind(R.id.tv_productTitle)
    TextView mTvProductTitle;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_real_price)
    TextView mTvRealPrice;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.ll_address)
    LinearLayout mLlAddress;

    /**
     * Order state taken from the arguments; its address is replaced by the event handlers and read
     * by display and submission.
     */
    ProductBuyModel product;

    private String originalPrice;

    /**
     * Upper bound for the quantity; btn_add stops increasing at this value.
     */
    private int maxNum;

    /**
     * 提交订单
     */
    private void submitOrder() {
        Map<String, String> params = AuthParams.authParams();
        // Reached only after onClick has checked that the address is non-null, because
        // getAddress().getId() would otherwise throw.
        params.put("addressId", product.getAddress().getId());
        params.put("productId", product.getProductId());
        params.put("quantity", product.getQuantity());
        // This URL is also the key onDestroyView cancels by, so the two strings must stay
        // identical.
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/order/submit.json", params, new SubmitOrderCallback(this, context));
    }

    /**
     * 展示商品
     */
    private void showProduct() {
        // gray_bg is shown while the image loads and stays if loading fails.
        Glide.with(activity).load(product.getProductGridImgUrl()).error(R.drawable.gray_bg).placeholder(R.drawable.gray_bg).into(mIvPic);
        mTvProductTitle.setText(product.getProductTitle());
        mTvPrice.setText("¥" + product.getProductPrice());
        mTvRealPrice.setText("¥" + originalPrice);
        // setFlags replaces the paint's whole flag set, leaving only the strike-through flag set.
        mTvRealPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // onClick later parses this view's text as the current count, so it must hold an integer
        // string.
        mTvNum.setText(product.getQuantity());
        showAddress();
        mTvAmount.setText("¥" + product.getAmount());
    }

    /**
     * 展示地址
     */
    private void showAddress() {
        // With no address the whole address block is hidden instead of showing empty text.
        if (product.getAddress() != null) {
            mTvName.setText(product.getAddress().getLinkman());
            mTvPhone.setText(product.getAddress().getPhone());
            // The four parts are joined with no separator between them.
            mTvAddress.setText(product.getAddress().getProvinceName() + product.getAddress().getCityName() + product.getAddress().getCountyName() + product.getAddress().getLocation());
            mLlAddress.setVisibility(View.VISIBLE);
        } else {
            mLlAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 调整商品数量
     * @param num 数量
     */
    private void adjustQuantity(final int num) {
        // The displayed count is not changed here; num is passed to AdjustQuantityCallback
        // together with this fragment.
        Map<String, String> params = AuthParams.authParams();
        params.put("id", product.getProductId());
        params.put("quantity", String.valueOf(num));
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/buy/adjust.json", params, new AdjustQuantityCallback(this, context, num));
    }

    public static void open(Activity act, ParamMap map) {
        FragmentContainerActivity.launch(act, ProductBuyFragment.class, map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("提交订单", 1, null);
        // The arguments must contain product_key, original_price and all_num.
        product = (ProductBuyModel) getArguments().getSerializable("product_key");
        originalPrice = getArguments().getString("original_price");
        // all_num is unboxed from an Integer, so a missing entry throws NullPointerException here.
        maxNum = (Integer) getArguments().get("all_num");
        View view = inflater.inflate(R.layout.fragment_ui_product_buy, container, false);

        // Binding comes before showProduct, which writes to the bound views.
        ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroyView, so address and payment events are handled
        // only while the view exists.
        EventBus.getDefault().register(this);

        if (product.getAddress() == null) {
            AlertDialogUtil.showDialog(context, "地址添加", "您暂未添加收货地址，是否立即添加？", "是", new ChoiceAddressDialogListener(this),
                    "否", new SkipAddressDialogListener(this));
        }

        showProduct();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code tv_edit passes to ChoiceAddressFragment.start; if the user comes
        // back still without an address, the host activity is closed.
        if (requestCode == 888 && product.getAddress() == null) {
            activity.finish();
        }
    }

    @Subscriber(tag = "choice_ok")
    void choiceOk(AddressInfo addressInfo) {
        product.setAddress(addressInfo);
        showAddress();
    }

    /**
     * Reconciles the order address with the updated list: a null or empty list clears it, a single
     * entry becomes it, otherwise the entry with the same id replaces it, and it is cleared if
     * none matches. For example, with current id 5 and list ids 3, 5, 7 the list's id-5 entry is
     * taken; with 3 and 7 the address becomes null.
     */
    @Subscriber(tag = "edit_address")
    void editSuccess(List<AddressInfo> addressInfos) {
        if (addressInfos == null || addressInfos.size() == 0) {
            product.setAddress(null);
            showAddress();
        } else {
            // A single entry is taken even when its id differs from the current address.
            if (addressInfos.size() == 1) {
                product.setAddress(addressInfos.get(0));
                showAddress();
            } else {
                boolean isExist = false;
                for (AddressInfo addressInfo : addressInfos) {
                    // The null check sits inside the loop, so a missing current address matches
                    // nothing and falls through to clearing.
                    if (product.getAddress() != null && product.getAddress().getId().equals(addressInfo.getId())) {
                        product.setAddress(addressInfo);
                        showAddress();
                        isExist = true;
                        break;
                    }
                }

                if (!isExist) {
                    product.setAddress(null);
                    showAddress();
                }
            }
        }
    }

    @Subscriber(tag = "pay_success")
    void paySuccess(String orderNum) {
        // orderNum is not used; any payment success closes the host activity.
        activity.finish();
    }

    @Subscriber(tag = "refersh_list")
    void refreshSuccess(List<AddressInfo> addressInfos) {
        // A list refresh is reconciled exactly as an edit is.
        editSuccess(addressInfos);
    }

    // Cancels pending requests and releases view bindings and event subscriptions
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/submit.json");
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/buy/adjust.json");
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_cut, R.id.btn_add, R.id.btn_submit, R.id.tv_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cut:
                // The count is read back from mTvNum's text each time, and the decrement floor is
                // 1: with a count of 2, a request for 1 is sent; at 1 nothing is sent.
                if (Integer.valueOf(mTvNum.getText().toString()) > 1) {
                    adjustQuantity(Integer.valueOf(mTvNum.getText().toString()) - 1);
                }
                break;
            case R.id.btn_add:
                // With maxNum 5, a count of 4 sends a request for 5, while a count of 5 shows the
                // stock-limit toast.
                if (Integer.valueOf(mTvNum.getText().toString()) < maxNum) {
                    adjustQuantity(Integer.valueOf(mTvNum.getText().toString()) + 1);
                } else {
                    ToastUtil.show(context, "已达到最大库存");
                }
                break;
            case R.id.btn_submit:
                if (product.getAddress() == null) {
                    ToastUtil.show(context, "请添加收货地址");
                    return;
                }
                submitOrder();
                break;
            case R.id.tv_edit: {
                // The current address id is sent only when one exists; type is always 0.
                ParamMap map = new ParamMap();
                if (product.getAddress() != null) {
                    map.put("id", product.getAddress().getId());
                }
                map.put("type", 0);
                ChoiceAddressFragment.start(host, map, 888);
                break;
            }
        }
    }

}
