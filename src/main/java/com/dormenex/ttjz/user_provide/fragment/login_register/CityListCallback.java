/*
 * Loads the cities under the current province from the server, appends them to the on-screen list,
 * and replaces the matching rows in the local database.
 */
package com.dormenex.ttjz.user_provide.fragment.login_register;

import android.content.Context;

import com.velteno.CityInfo;
import com.velteno.CityInfoDao;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.CityInfoModel;

class CityListCallback extends ModelCallback<CityInfoModel> {

    private final CityChoiceFragment fragment;

    CityListCallback(CityChoiceFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "\u6b63\u5728\u52a0\u8f7d...",
                "/base/region-list");
    }

    @Override protected void onSuccess(CityInfoModel model) {
        // Entries are appended to whatever the list already holds; nothing here clears it first.
        fragment.cities.addAll(model.getData());
        fragment.cityAdapter.notifyDataSetChanged();
        //将之前同级数据清除，将目前的数据插入数据库
        fragment.cityInfoDao.queryBuilder()
                .where(CityInfoDao.Properties.ParentId.eq(
                        CityChoiceFragment.provinceId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // Because the rows for this parent id were deleted just before, the table ends up matching
        // the response: if two cities were stored and the server now returns three, exactly those
        // three remain.
        for (CityInfo cityInfo : model.getData()) {
            fragment.cityInfoDao.insert(cityInfo);
        }
    }

    @Override protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
