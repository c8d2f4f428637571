/*
 * Lets the member rate one line of an order, write a text and attach photos, then uploads them all
 * in one request with files. onCreateView takes the OrderDetail and the line index from the
 * arguments, binds the views, and shows the chosen photos through PicGridAdapter built on
 * selectedPhotos. Photo paths arrive in onActivityResult. The submit click checks the text and
 * sends the rest.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;
import com.sellalin.widget.NoScrollGridView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.PicGridAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.OrderDetail;
import com.dormenex.ttjz.user_provide.http.entity.OrderLine;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发表评价 of one line of a received order: a score, a text and up to maxPhotoCount photos.
 */
public class OrderEvaluateFragment extends BaseFragment {
    /**
     * The order (OrderDetail) and the index of its line to evaluate (Integer).
     */
    public static final String KEY_ORDER = "order";
    public static final String KEY_INDEX = "index";

    @Bind(R.id.tv_product_name)
    TextView mTvProductName;
    @Bind(R.id.rb_grade)
    RatingBar mRbGrade;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.gv_pic)
    NoScrollGridView mGvPic;

    /**
     * This is passed to PicGridAdapter as an int when the grid is built, so changing it later does
     * not change the adapter's limit.
     */
    int maxPhotoCount = 5;
    /**
     * onActivityResult edits this list in place, never replacing it, and then calls
     * notifyDataSetChanged on the adapter that was built with it.
     */
    ArrayList<String> selectedPhotos;
    private PicGridAdapter photoAdapter;
    private OrderDetail order;
    private OrderLine line;

    public static void open(Context context, ParamMap params) {
        FragmentContainerActivity.launch(context, OrderEvaluateFragment.class, params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("发表评价", 1, null);
        order = (OrderDetail) getArguments().getSerializable(KEY_ORDER);
        // The index must lie within the order's lines or get throws. This line supplies the
        // product name shown and the product id sent.
        line = order.getLines().get(getArguments().getInt(KEY_INDEX));
        View view = inflater.inflate(R.layout.fragment_ui_order_evaluate, container, false);
        ButterKnife.bind(this, view);
        mTvProductName.setText(line.getProductName());
        selectedPhotos = new ArrayList<>();
        photoAdapter = new PicGridAdapter(context, selectedPhotos, maxPhotoCount);
        mGvPic.setAdapter(photoAdapter);
        mGvPic.setOnItemClickListener(new EvaluatePhotoItemClickListener(this));
        return view;
    }

    /**
     * 提交评价
     */
    @OnClick(R.id.btn_submit)
    void onClick(View view) {
        // Only the text is required; the rating and the photos are not checked.
        if (StringUtils.isEmpty(mEtContent.getText().toString())) {
            ToastUtil.show(context, "请填写评价内容");
            return;
        }
        Map<String, String> params = AuthParams.authParams();
        params.put("id", order.getId());
        params.put("productId", line.getProductId());
        // The rating is cut to a whole number, so 3.5 stars is sent as "3".
        params.put("grade", String.valueOf((int) mRbGrade.getRating()));
        params.put("content", mEtContent.getText().toString());
        Map<String, File> files = new HashMap<>();
        // Each path becomes a File keyed by its list position, so three photos give image0, image1
        // and image2.
        for (int i = 0; i < selectedPhotos.size(); i++) {
            files.put("image" + i, new File(selectedPhotos.get(i)));
        }
        RequestManager.getInstance().uploadFormWithFiles("http://203.0.113.10:7070/member/product/order/evaluate.json", params, files, new EvaluateSubmitCallback(this, context));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000, the preview, hands back what is left of the photos; 1001, the picker, the ones added
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1000) {
                // Clearing first lets the preview's list replace the selection. Any other request
                // code appends, so 2 photos plus 1 from the picker give 3.
                selectedPhotos.clear();
            }
            selectedPhotos.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending upload by its URL before the views are unbound. This fragment
        // registers nothing on the EventBus, so there is nothing to undo there.
        RequestManager.getInstance().cancelRequests("http://203.0.113.10:7070/member/product/order/evaluate.json");
        ButterKnife.unbind(this);
    }
}
