/*
 * Builds a screen for posting a discussion with a title, body text and up to maxPhotos pictures,
 * and sends it in two network steps. submit checks the inputs in order. While imageIds is empty it
 * first uploads the chosen files to /c/img-upload; otherwise it posts the text with the
 * comma-joined image ids to /info/discuss-add. photoPaths and imageIds are the shared state: every
 * accepted picture result changes photoPaths and empties imageIds, so any new selection forces a
 * fresh upload.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;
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
import org.simple.eventbus.EventBus;

/**
 * 新增吐槽
 */
public class AddDiscussionFragment extends BaseFragment {

    @Bind(R.id.et_title)
    EditText mEtTitle;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.gr_pic)
    GridView mGrPic;

    private PicGridAdapter photoAdapter;

    int maxPhotos=5;
    //选择的图片
    ArrayList<String> photoPaths;
    //最终上传的图片id
    List<String> imageIds;

    /**
     * Only the first failing check is reported, as a toast. Photos present with an empty imageIds
     * means they are not uploaded yet, so this call starts the upload instead and sends nothing to
     * the discussion endpoint.
     */
    final void submit(){
        String title=mEtTitle.getText().toString();
        String content=mEtContent.getText().toString();
        if(StringUtils.isEmpty(title)){
            ToastUtil.show(context,"请填写主题");
        }else if(StringUtils.isEmpty(content)){
            ToastUtil.show(context, "请填写内容");
        }else if(photoPaths.size()==0){
            ToastUtil.show(context,"请添加图片");
        }else if(imageIds.size()==0){
            //图片未上传,在提交吐槽前先上传图片
            uploadImages();
        }else{
            //图片已上传,可以直接提交
            submitDiscussion(0);
        }
    }




    private void uploadImages(){
        // IdentityHashMap compares keys by reference, so each new String("upfile") is a separate
        // key and every picture keeps its own entry under the same form name; an equals-based map
        // would keep only the last file.
        Map<String,File> mapFiles =new IdentityHashMap<>();
        for(String path:photoPaths){
            mapFiles.put(new String("upfile"),new File(path));
            Log.e("path-->",path);
        }
        RequestManager.getInstance().uploadFiles("/c/img-upload", mapFiles,new AddDiscussionUploadCallback(this,context));
    }


    /**
     * The submitMode argument is only passed through to the submit callback.
     */
    void submitDiscussion(int submitMode){
        try {
            JSONObject json= JsonFactory.newJsonObject();
            json.put("title",mEtTitle.getText().toString());
            json.put("content",mEtContent.getText().toString());
            // Ids are joined with commas and no trailing separator, e.g. ids "12" and "40" give
            // "12,40". With no ids the imgIds field is left out of the body entirely.
            if(imageIds.size()>0){
                StringBuffer sb=new StringBuffer();
                for(int i=0;i<imageIds.size();i++){
                    if(i!=0){
                        sb.append(",");
                    }
                    sb.append(imageIds.get(i));
                }
                json.put("imgIds",sb.toString());
            }
            RequestManager.getInstance().postJson("/info/discuss-add",json,new AddDiscussionSubmitCallback(this,context,submitMode));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 启动
     */
    public static void start(Activity from, ParamMap param){
        FragmentContainerActivity.launch(from, AddDiscussionFragment.class,param);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerActivity activity=(FragmentContainerActivity)getActivity();
        activity.setupToolbar("吐槽",1,null);
        // Both lists are created fresh with each view, so a rebuilt view starts with no pictures
        // and no uploaded ids. They must exist before the adapter and the click listeners below
        // are set up.
        photoPaths= new ArrayList<>();
        imageIds=new ArrayList<>();
        View view=inflater.inflate(R.layout.fragment_ui_add_discussion,container,false);
        ButterKnife.bind(this,view);
        // Registered here and unregistered in onDestroyView(); keep the two calls paired.
        EventBus.getDefault().register(this);
        //右侧发布按钮的点击事件
        activity.setRightButton("发布", new AddDiscussionSubmitClickListener(this));
        photoAdapter=new PicGridAdapter(context,photoPaths,maxPhotos);
        mGrPic.setAdapter(photoAdapter);
        mGrPic.setOnItemClickListener(new AddDiscussionPhotoItemClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            // Any accepted result clears the uploaded ids first, since the picture set may change
            // and old ids would no longer match photoPaths. Request 1000 replaces the whole
            // selection and 1001 appends to it. In both cases the list is changed in place and the
            // adapter is notified afterwards.
            imageIds.clear();
            if(requestCode==1000){
                photoPaths.clear();
                if(data!=null){
                    ArrayList<String> photos=data.getStringArrayListExtra("SELECTED_PHOTOS");
                    photoPaths.addAll(photos);
                }
                photoAdapter.notifyDataSetChanged();
            }else if(requestCode==1001){
                if(data!=null){
                    ArrayList<String> photos=data.getStringArrayListExtra("SELECTED_PHOTOS");
                    photoPaths.addAll(photos);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // Pending upload and submit requests are cancelled by their paths, after the views are
        // unbound and the event bus registration is removed.
        RequestManager.getInstance().cancelRequests("/c/img-upload");
        RequestManager.getInstance().cancelRequests("/info/discuss-add");
    }
}
