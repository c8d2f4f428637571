/*
 * Loads the region list. On success it appends the returned items to the fragment's list and
 * refreshes the adapter, then rewrites the local table by deleting all rows and inserting each
 * returned item.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.velteno.ProInfo;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.ProInfoModel;

class RegionListCallback extends ModelCallback<ProInfoModel> {
    final ProChoiceFragment fragment;

    RegionListCallback(ProChoiceFragment proChoiceFragment, Context context) {
        super(context);
        this.fragment = proChoiceFragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.fragment.context, "正在加载...", "/base/region-list");
    }

    @Override
    protected void onSuccess(ProInfoModel proInfoModel) {
        this.fragment.proInfos.addAll(proInfoModel.getData());
        this.fragment.adapter.notifyDataSetChanged();
        // Clearing the table before inserting means the stored rows match the latest response
        // instead of accumulating across loads.
        this.fragment.proInfoDao.deleteAll();
        for (ProInfo proInfo : proInfoModel.getData()) {
            this.fragment.proInfoDao.insert(proInfo);
        }
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
