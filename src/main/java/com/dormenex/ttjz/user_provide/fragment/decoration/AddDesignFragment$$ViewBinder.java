/*
 * Connects an AddDesignFragment to its layout. bind fetches each required view by id and stores
 * eight view fields. It also gives the name, phone and area inputs each their own text watcher,
 * and sets click listeners on the submit button and on the city, floor and budget rows; every
 * watcher and listener holds both the binder and the target. unbind clears only the fields, so the
 * listeners stay on the views being discarded.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormenex.ttjz.user_provide.R;

public class AddDesignFragment$$ViewBinder<T extends AddDesignFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName' and method 'OnTextChanged'");
        target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
        ((TextView) view).addTextChangedListener(new NameTextWatcher(this,target));
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'OnTextChanged'");
        target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
        ((TextView) view).addTextChangedListener(new PhoneTextWatcher(this,target));
        view = finder.findRequiredView(source, R.id.et_area, "field 'mEtArea' and method 'OnTextChanged'");
        target.mEtArea = finder.castView(view, R.id.et_area, "field 'mEtArea'");
        ((TextView) view).addTextChangedListener(new AreaTextWatcher(this,target));
        view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
        target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
        view = finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'");
        target.mTvFloor = finder.castView(view, R.id.tv_floor, "field 'mTvFloor'");
        view = finder.findRequiredView(source, R.id.tv_budget, "field 'mTvBudget'");
        target.mTvBudget = finder.castView(view, R.id.tv_budget, "field 'mTvBudget'");
        view = finder.findRequiredView(source, R.id.et_request, "field 'mEtRequest'");
        target.mEtRequest = finder.castView(view, R.id.et_request, "field 'mEtRequest'");
        // The submit button is both stored and made clickable. The three row layouts below only
        // get listeners and have no field for unbind to clear.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'OnClick'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view.setOnClickListener(new AddDesignSubmitClickListener(this,target));
        // The city, floor and budget rows each get their own listener class, while all of them
        // route to the same OnClick handler in the fragment.
        view = finder.findRequiredView(source, R.id.ll_city, "method 'OnClick'");
        view.setOnClickListener(new AddDesignCityClickListener(this,target));
        view = finder.findRequiredView(source, R.id.ll_floor, "method 'OnClick'");
        view.setOnClickListener(new AddDesignFloorClickListener(this,target));
        view = finder.findRequiredView(source, R.id.ll_budget, "method 'OnClick'");
        view.setOnClickListener(new AddDesignBudgetClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        target.mEtName = null;
        target.mEtPhone = null;
        target.mEtArea = null;
        target.mTvCity = null;
        target.mTvFloor = null;
        target.mTvBudget = null;
        target.mEtRequest = null;
        target.mBtnSubmit = null;
    }
}
