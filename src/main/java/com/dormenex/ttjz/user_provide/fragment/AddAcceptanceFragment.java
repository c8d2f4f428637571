/*
 * Collects an acceptance application from several sources: typed form fields, a city delivered
 * over EventBus, a standard chosen from a category dialog, and picked photos, with maxPhotos
 * passed to the grid adapter. Each text edit and each city event calls refreshSubmitState, which
 * enables submit only when all eight displayed values are non-empty. On submit, the selected
 * photos are uploaded first if no uploaded ids are held yet; otherwise the form is posted straight
 * away, with any image ids joined into one comma-separated string. Callback and listener objects
 * are given this fragment, and onDestroyView unbinds the views, unregisters from EventBus and
 * cancels requests for all three endpoints.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sellalin.util.AlertDialogUtil;
import com.sellalin.util.StringUtils;
import com.sellalin.widget.NoScrollGridView;
import com.velteno.CityInfo;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.PicGridAdapter;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.login_register.ProChoiceFragment;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.CategoryInfo;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 申请验收
 */
public class AddAcceptanceFragment extends BaseFragment {

    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_area)
    EditText mEtArea;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.et_address)
    EditText mEtAddress;
    @Bind(R.id.et_time)
    EditText mEtTime;
    @Bind(R.id.tv_standard)
    TextView mTvStandard;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.gr_pic)
    NoScrollGridView mGrPic;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;


    /**
     * 所在城市
     */
    private CityInfo city;
    /**
     * 装修进度
     */
    private int decorationState;

    /**
     * Upper bound on how many photos can be picked; handed to the photo grid adapter.
     */
    int maxPhotos = 5;

    /**
     * Must be notified after selectedPhotos changes, as onActivityResult does, or the grid keeps
     * showing the old selection.
     */
    private PicGridAdapter photoAdapter;
    /**
     * Local paths of the picked photos: a request 1000 result replaces them and a request 1001
     * result appends to them.
     */
    ArrayList<String> selectedPhotos;

    /**
     * Ids of photos already uploaded; while empty, a submit with photos triggers an upload instead
     * of a post.
     */
    List<String> uploadedImageIds;

    /**
     * Starts empty in onCreateView; OnClick treats an empty list as not yet loaded and requests it
     * instead of showing the picker.
     */
    List<CategoryInfo> categories;

    /**
     * Package-visible, so other classes in this package can set it; postAcceptance sends it as
     * standardId.
     */
    String standardId;

    public AddAcceptanceFragment() {
        super();

    }

    /**
     * The map goes to FragmentContainerActivity.launch; this fragment reads no arguments.
     */
    public static void start(Activity activity, ParamMap map) {
        FragmentContainerActivity.launch(activity, AddAcceptanceFragment.class, map);
    }

    @OnClick({R.id.ll_city, R.id.ll_standard, R.id.btn_submit})
    void OnClick(View view) {
        // ll_city opens ProChoiceFragment with type 1, ll_standard shows the standard list or
        // first loads it, and btn_submit starts the upload-or-post sequence.
        switch (view.getId()) {
            case R.id.ll_city:
                ParamMap map = new ParamMap();
                map.put("type", 1);
                ProChoiceFragment.start(activity, map);
                break;
            case R.id.ll_standard:
                // With no categories yet, this tap only sends the request and shows no dialog.
                if (categories.size() == 0) {
                    loadCategories();
                } else {
                    showCategoryPicker();
                }
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    @OnTextChanged({R.id.et_name, R.id.et_phone, R.id.et_address, R.id.et_time, R.id.et_area, R.id.et_content})
    void OnTextChanged(CharSequence text) {
        refreshSubmitState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("\u7533\u8bf7\u9a8c\u6536", 1, null);
        // The three lists are created before binding and before any tap or request, so OnClick,
        // submit and onActivityResult can read and change them.
        selectedPhotos = new ArrayList<>();
        uploadedImageIds = new ArrayList<>();
        categories = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_ui_add_accptance, container, false);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because a delivered city event writes to mTvCity.
        EventBus.getDefault().register(this);

        // onActivityResult edits selectedPhotos in place and then notifies this adapter, so both
        // must refer to the same list object.
        photoAdapter = new PicGridAdapter(context, selectedPhotos, maxPhotos);
        mGrPic.setAdapter(photoAdapter);
        mGrPic.setOnItemClickListener(new AddAcceptancePhotoItemClickListener(this));
        // Nothing is filled yet, so submit starts disabled.
        refreshSubmitState();
        return view;
    }

    /**
     * 刷新提交状态
     */
    final void refreshSubmitState() {
        // Reads all eight displayed values; the city and standard labels count as filled as soon
        // as anything sets their text.
        String name = mEtName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String area = mEtArea.getText().toString();
        String city = mTvCity.getText().toString();
        String address = mEtAddress.getText().toString();
        String years = mEtTime.getText().toString();
        String standard = mTvStandard.getText().toString();
        String content = mEtContent.getText().toString();

        // Example: every input typed but no city chosen leaves mTvCity empty, so the button stays
        // disabled. Photos are not required, because selectedPhotos is never checked.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone) || StringUtils.isEmpty(area) || StringUtils.isEmpty(city)
                || StringUtils.isEmpty(address) || StringUtils.isEmpty(standard) || StringUtils.isEmpty(content) || StringUtils.isEmpty(years)) {
            mBtnSubmit.setEnabled(false);
        } else {
            mBtnSubmit.setEnabled(true);
        }
    }


    final void showCategoryPicker() {
        // Labels are built in category order, so item index i in the dialog matches
        // categories.get(i).
        String[] data = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            CategoryInfo info = categories.get(i);
            data[i] = info.getCatName();
        }

        AlertDialogUtil.showItemsDialog(context, "\u9a8c\u6536\u6807\u51c6", data, new AddAcceptanceCategoryDialogListener(this));
    }

    private void loadCategories() {

        try {
            JSONObject params = JsonFactory.newJsonObject();
            params.put("type", "standard");
            String url = "/base/category-list";
            RequestManager.getInstance().postJson(url, params, new AddAcceptanceCategoryCallback(this, context));
        } catch (JSONException e) {
            // Reached only if put fails; nothing is sent, so this tap neither loads nor shows
            // anything.
            e.printStackTrace();
        }


    }

    private void submit() {

        // Example: 3 photos picked and no ids held leads to an upload first; 3 photos with ids
        // already held, or no photos at all, leads to an immediate post with mode 0.
        if (selectedPhotos.size() > 0 && uploadedImageIds.size() == 0) {
            uploadPhotos();
        } else {
            postAcceptance(0);
        }
    }

    private void uploadPhotos() {
        // Every photo is sent under the same field name "upfile"; with equal keys a HashMap would
        // keep only the last path.
        Map<String, File> files = new IdentityHashMap<String, File>();
        for (String path : selectedPhotos) {
            // IdentityHashMap 按引用区分键，每个文件用新的键对象
            files.put(new String("upfile"), new File(path));
        }
        String url = "/c/img-upload";
        RequestManager.getInstance().uploadFiles(url, files, new AddAcceptanceUploadCallback(this, context));
    }

    /**
     * submitMode is passed unchanged to AddAcceptanceSubmitCallback; submit passes 0.
     */
    void postAcceptance(int submitMode) {
        // name：申请人姓名 phone：申请人手机 address：申请人地址 acreage：房屋面积 content：申请内容描述 imgIds：图片ID standardId：验收标准ID cityId：城市ID decorationState：装修进度
        String name = mEtName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String acreage = mEtArea.getText().toString();
        String address = mEtAddress.getText().toString();
        String years = mEtTime.getText().toString();
        String content = mEtContent.getText().toString();


        try {
            JSONObject params = JsonFactory.newJsonObject();
            params.put("name", name);
            params.put("phone", phone);
            params.put("acreage", acreage);
            params.put("address", address);
            params.put("years", years);
            params.put("content", content);
            // Precondition: city has been assigned, which happens only in choiceCity.
            params.put("cityId", city.getId());
            params.put("standardId", standardId);
            // 装修状态
            params.put("decorationState", decorationState);
            // imgIds is left out entirely when nothing was uploaded; ids 11, 12 and 13 become
            // "11,12,13", and a single id has no comma.
            if (uploadedImageIds.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < uploadedImageIds.size(); i++) {
                    if (i != 0)
                        sb.append(",");
                    sb.append(uploadedImageIds.get(i));
                }
                params.put("imgIds", sb.toString());
            }
            String url = "/purview/acceptance/acceptance-add";
            RequestManager.getInstance().postJson(url, params, new AddAcceptanceSubmitCallback(this, context, submitMode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result clears the uploaded ids, so the next submit uploads the current selection
        // again; cancelled results leave photos and ids as they were.
        if (resultCode == Activity.RESULT_OK) {
            uploadedImageIds.clear();
            // Example: with 2 photos held, a 1001 result of 1 path gives 3 photos, while a 1000
            // result of 1 path gives 1.
            if (requestCode == 1000) {
                selectedPhotos.clear();
                if (data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    selectedPhotos.addAll(photos);
                }
                // Notified even when data is null, so a 1000 result without data shows the grid
                // emptied.
                photoAdapter.notifyDataSetChanged();
            } else if (requestCode == 1001) {
                if (data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    selectedPhotos.addAll(photos);
                }
                photoAdapter.notifyDataSetChanged();
            }


        }
    }


    /**
     * Delivered only while the fragment is registered, between onCreateView and onDestroyView().
     */
    @Subscriber(tag = "add_design_choice_city")
    void choiceCity(CityInfo info) {
        // Stores the object for postAcceptance's cityId and shows its name, then rechecks submit,
        // since the city label has no text watcher.
        city = info;
        mTvCity.setText(city.getName());
        refreshSubmitState();
    }


    // 解绑视图、注销事件并取消未完成的请求
    @Override
    public void onDestroyView() {
        // Unregistering pairs with the register call in onCreateView; the three cancelled URLs are
        // exactly the ones this form posts to.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelRequests("/c/img-upload");
        RequestManager.getInstance().cancelRequests("/purview/acceptance/acceptance-add");
        RequestManager.getInstance().cancelRequests("/base/category-list");
    }
}
