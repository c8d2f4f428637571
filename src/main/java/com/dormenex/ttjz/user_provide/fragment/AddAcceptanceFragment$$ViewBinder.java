/*
 * Connects the acceptance application form's views to the fragment. Each of the six text inputs is
 * looked up, stored in its field and given a TextWatcher that forwards every change to the
 * fragment's OnTextChanged; the city and standard labels, the photo grid and the submit button are
 * stored as well. The submit button and the city and standard rows get click listener objects
 * built with this binder and the fragment. unbind clears the ten view fields.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class AddAcceptanceFragment$$ViewBinder<T extends AddAcceptanceFragment> implements ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Every text field gets a watcher that calls OnTextChanged, so the submit button follows
		// each edit whatever the order of typing.
		view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName' and method 'OnTextChanged'");
		// castView returns the same view that was looked up, so the watcher attached next goes
		// onto the EditText just stored in mEtName.
		target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only onTextChanged forwards; the before and after callbacks stay empty, so the
				// form is rechecked once per edit. The text passed is ignored by the fragment,
				// which rereads every field, so it does not matter which input changed.
				target.OnTextChanged(s);
			}
			@Override
			public void afterTextChanged(android.text.Editable s) { }
		});
		view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'OnTextChanged'");
		target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.OnTextChanged(s);
			}
			@Override
			public void afterTextChanged(android.text.Editable s) { }
		});
		view = finder.findRequiredView(source, R.id.et_area, "field 'mEtArea' and method 'OnTextChanged'");
		target.mEtArea = finder.castView(view, R.id.et_area, "field 'mEtArea'");
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.OnTextChanged(s);
			}
			@Override
			public void afterTextChanged(android.text.Editable s) { }
		});
		// The city label gets no watcher; in the fragment its text is set in the city subscriber,
		// which calls refreshSubmitState itself.
		view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
		target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
		view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress' and method 'OnTextChanged'");
		target.mEtAddress = finder.castView(view, R.id.et_address, "field 'mEtAddress'");
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.OnTextChanged(s);
			}
			@Override
			public void afterTextChanged(android.text.Editable s) { }
		});
		view = finder.findRequiredView(source, R.id.et_time, "field 'mEtTime' and method 'OnTextChanged'");
		target.mEtTime = finder.castView(view, R.id.et_time, "field 'mEtTime'");
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.OnTextChanged(s);
			}
			@Override
			public void afterTextChanged(android.text.Editable s) { }
		});
		// No watcher here either, so a change to this label only updates the submit button if the
		// code that sets it also calls refreshSubmitState.
		view = finder.findRequiredView(source, R.id.tv_standard, "field 'mTvStandard'");
		target.mTvStandard = finder.castView(view, R.id.tv_standard, "field 'mTvStandard'");
		view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'OnTextChanged'");
		target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.OnTextChanged(s);
			}
			@Override
			public void afterTextChanged(android.text.Editable s) { }
		});
		// Stored only; the fragment sets the grid's adapter and item-click listener in
		// onCreateView.
		view = finder.findRequiredView(source, R.id.gr_pic, "field 'mGrPic'");
		target.mGrPic = finder.castView(view, R.id.gr_pic, "field 'mGrPic'");
		view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'OnClick'");
		target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
		view.setOnClickListener(new AddAcceptanceSubmitClickListener(this, target));
		// The city and standard rows are looked up only to attach listeners, so they have no field
		// and nothing to clear in unbind.
		view = finder.findRequiredView(source, R.id.ll_city, "method 'OnClick'");
		view.setOnClickListener(new AddAcceptanceCityClickListener(this, target));
		view = finder.findRequiredView(source, R.id.ll_standard, "method 'OnClick'");
		view.setOnClickListener(new AddAcceptanceStandardClickListener(this, target));
	}

	/**
	 * Mirrors the ten field assignments in bind; any view field added there needs a matching null
	 * here.
	 */
	@Override public void unbind(T target) {
		target.mEtName = null;
		target.mEtPhone = null;
		target.mEtArea = null;
		target.mTvCity = null;
		target.mEtAddress = null;
		target.mEtTime = null;
		target.mTvStandard = null;
		target.mEtContent = null;
		target.mGrPic = null;
		target.mBtnSubmit = null;
	}
}
