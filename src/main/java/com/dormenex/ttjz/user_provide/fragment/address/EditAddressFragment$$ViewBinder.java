/*
 * Binds EditAddressFragment's five form views and attaches click listeners to the region text and
 * the save button. The fragment handles both in saveAddress by view id. Unbind clears the five
 * fields.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class EditAddressFragment$$ViewBinder<T extends EditAddressFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_linkman, "field 'mEtLinkman'");
        target.mEtLinkman = finder.castView(view, R.id.et_linkman, "field 'mEtLinkman'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
        target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
        // The region text is both a field and a click target, so one lookup serves both.
        view = finder.findRequiredView(source, R.id.tv_region_name, "field 'mTvRegionName' and method 'saveAddress'");
        target.mTvRegionName = finder.castView(view, R.id.tv_region_name, "field 'mTvRegionName'");
        view.setOnClickListener(new SaveAddressClickListener(this, target));
        view = finder.findRequiredView(source, R.id.et_location, "field 'mEtLocation'");
        target.mEtLocation = finder.castView(view, R.id.et_location, "field 'mEtLocation'");
        view = finder.findRequiredView(source, R.id.cb_default, "field 'mCbDefault'");
        target.mCbDefault = finder.castView(view, R.id.cb_default, "field 'mCbDefault'");
        // The save button is not stored; it only receives a listener.
        view = finder.findRequiredView(source, R.id.btn_save, "method 'saveAddress'");
        view.setOnClickListener(new SaveAddressButtonClickListener(this, target));
    }

    /**
     * Listeners stay attached to the views; only the field references are dropped.
     */
    @Override public void unbind(T target) {
        target.mEtLinkman = null;
        target.mEtPhone = null;
        target.mTvRegionName = null;
        target.mEtLocation = null;
        target.mCbDefault = null;
    }
}
