/*
 * Files a complaint against an order, with a cause, a body text and up to five photos.
 * onCreateView reads the order id and name from the arguments, binds the views and attaches a
 * photo grid adapter that shares the selectedPics list. Photo picker results come back through
 * onActivityResult and change that same list in place. On submit, onClick checks both text fields,
 * then either uploads the photos first or posts the complaint at once, and submitComplain joins
 * imgIds into the request. onDestroyView cancels requests on both paths once the view goes away.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddComplainFragment extends BaseFragment {

    @Bind(R.id.tv_order_name) TextView mTvOrderName; // 订单名称
    @Bind(R.id.et_cause) EditText mEtCause; // 投诉原因
    @Bind(R.id.et_content) EditText mEtContent; // 投诉内容
    @Bind(R.id.gv_pic) NoScrollGridView mGvPic; // 图片

    /**
     * The adapter is handed this same list, so it must be changed in place with clear and addAll
     * and never reassigned, or the grid would keep showing the old list.
     */
    ArrayList<String> selectedPics;
    /**
     * Server ids for uploaded photos. Empty means the current selection has not been uploaded yet,
     * and onClick uses that to decide whether to upload before submitting.
     */
    List<String> imgIds;
    private PicGridAdapter picAdapter;
    /**
     * Passed to PicGridAdapter as its photo limit.
     */
    int maxPicCount = 5;

    /**
     * Read from the arguments start() hands on, so each screen keeps its own order, also when it
     * is restored.
     */
    private String orderName;
    private String orderId;

    public static void start(Activity activity, ParamMap args) {
        FragmentContainerActivity.launch(activity, AddComplainFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("投诉", 1, null);
        // A missing key yields null, so the name text and the orderId sent on submit would be
        // empty or null.
        orderId = getArguments().getString("id");
        orderName = getArguments().getString("name");
        // New lists on every view creation, so a recreated view starts with no photos and no
        // uploaded ids.
        selectedPics = new ArrayList<>();
        imgIds = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_ui_add_complain, container, false);
        ButterKnife.bind(this, view);
        mTvOrderName.setText(orderName);
        picAdapter = new PicGridAdapter(context, selectedPics, maxPicCount);
        mGvPic.setAdapter(picAdapter);
        // The item listener gets this fragment, so it can reach selectedPics and start the picker
        // for a result.
        mGvPic.setOnItemClickListener(new AddComplainPhotoClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Any accepted picker result drops earlier upload ids, so the next submit uploads the
            // changed selection again instead of reusing stale ids.
            imgIds.clear();
            // 1000 replaces the current selection, 1001 appends to it
            if (requestCode == 1000) {
                selectedPics.clear();
                // With no result Intent, code 1000 still leaves the selection empty, because it
                // was cleared above.
                if (data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    selectedPics.addAll(photos);
                }
                // The adapter shares selectedPics and has to be told the list changed before the
                // grid redraws.
                picAdapter.notifyDataSetChanged();
            } else if (requestCode == 1001) {
                if (data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    selectedPics.addAll(photos);
                }
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Both request paths this screen can start are cancelled together, because either may
        // still be pending when the view is torn down.
        RequestManager.getInstance().cancelRequests("/c/img-upload");
        RequestManager.getInstance().cancelRequests("/purview/decoration/complain-add");
    }

    @OnClick(R.id.btn_submit)
    void onClick(View view) {
        String complain = mEtCause.getText().toString();
        String content = mEtContent.getText().toString();
        if (StringUtils.isEmpty(complain)) {
            ToastUtil.show(context, "请输入投诉原因");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show(context, "请输入投诉内容");
            return;
        }
        // Example: three photos with no ids leads to an upload; no photos leads straight to
        // submitComplain(0) without imgIds; three photos whose ids remain from an earlier upload
        // are submitted with those ids.
        if (selectedPics.size() > 0 && 0 == imgIds.size()) {
            uploadImages();
        } else {
            submitComplain(0);
        }
    }

    private void uploadImages() {
        // IdentityHashMap plus a new String for each entry gives every file its own key, even
        // though every key reads "upfile". A HashMap would keep only the last file. Example: three
        // paths give three entries, each named upfile.
        Map<String, File> files = new IdentityHashMap<>();
        for (String path : selectedPics) {
            String fieldName = new String("upfile");
            files.put(fieldName, new File(path));
        }
        // The callback gets this fragment and its context, which is how the upload result can come
        // back here.
        RequestManager.getInstance().uploadFiles("/c/img-upload", files, new ImageUploadCallback(this, context));
    }

    /**
     * type is passed on unchanged to the submit callback; onClick always passes 0.
     */
    void submitComplain(int type) {
        try {
            // The cause and body are read again here rather than passed in from onClick.
            JSONObject jsonObject = JsonFactory.newJsonObject();
            jsonObject.put("orderId", orderId);
            jsonObject.put("title", mEtCause.getText().toString());
            jsonObject.put("content", mEtContent.getText().toString());
            // Example: ids ["a","b","c"] become "a,b,c". With no ids the imgIds key is left out
            // entirely.
            if (imgIds.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < imgIds.size(); i++) {
                    if (i != 0) {
                        buffer.append(",");
                    }
                    buffer.append(imgIds.get(i));
                }
                jsonObject.put("imgIds", buffer.toString());
            }
            RequestManager.getInstance().postJson("/purview/decoration/complain-add", jsonObject, new ComplainSubmitCallback(this, context, type));
        } catch (JSONException e) {
            // On a JSON error nothing is posted and the user gets no message.
            e.printStackTrace();
        }
    }

}
