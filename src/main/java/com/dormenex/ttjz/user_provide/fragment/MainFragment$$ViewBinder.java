/*
 * Wires MainFragment to its inflated layout. bind looks up views by id in source, stores five of
 * them in the fragment's fields and attaches a click listener to eight. It then reads a color, two
 * dimensions and a string from the source's resources into fields. unbind clears only the view
 * fields, so those fields are usable from bind until the next unbind.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.dormenex.ttjz.user_provide.R;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in source, and the quoted text names the field in
    // that error. castView then casts to the field's declared type and fails with the same kind of
    // message on a mismatch.
    view = finder.findRequiredView(source, R.id.ivp_main_banner, "field 'mIvpMainBanner'");
    target.mIvpMainBanner = finder.castView(view, R.id.ivp_main_banner, "field 'mIvpMainBanner'");
    view = finder.findRequiredView(source, R.id.ll_statusBar, "field 'mLlStatusBar'");
    target.mLlStatusBar = finder.castView(view, R.id.ll_statusBar, "field 'mLlStatusBar'");
    view = finder.findRequiredView(source, R.id.ll_main_01, "field 'mLlMain01' and method 'OnClick'");
    target.mLlMain01 = finder.castView(view, R.id.ll_main_01, "field 'mLlMain01'");
    // The listener receives both this binder and the target. The lookup's description names
    // OnClick as the method these clicks belong to.
    view.setOnClickListener(new MainDesignClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_main_02, "field 'mLlMain02' and method 'OnClick'");
    target.mLlMain02 = finder.castView(view, R.id.ll_main_02, "field 'mLlMain02'");
    view.setOnClickListener(new MainAcceptanceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_login_statu, "field 'mTvLoginStatu' and method 'OnClick'");
    target.mTvLoginStatu = finder.castView(view, R.id.tv_login_statu, "field 'mTvLoginStatu'");
    view.setOnClickListener(new MainLoginStatusClickListener(this, target));
    // From here on, views get only a listener and no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.tv_login, "method 'OnClick'");
    view.setOnClickListener(new MainLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_main_03, "method 'OnClick'");
    view.setOnClickListener(new MainSupervisionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_main_04, "method 'OnClick'");
    view.setOnClickListener(new MainAcceptanceListClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_main_05, "method 'OnClick'");
    view.setOnClickListener(new MainProductsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_main_06, "method 'OnClick'");
    view.setOnClickListener(new MainWorkersClickListener(this, target));
    // Resource values are read through the Context that the finder derives from the same source
    // the views came from.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.labelRed = res.getColor(R.color.main_label_bg);
    // getDimension returns the float pixel value, while getDimensionPixelSize below rounds to a
    // whole pixel count, matching the float and int types of the two fields.
    target.commot_text_size = res.getDimension(R.dimen.common_text_size);
    target.labelDistance = res.getDimensionPixelSize(R.dimen.common_margin_x);
    target.free = res.getString(R.string.free);
  }

  @Override public void unbind(T target) {
    // Only the five view fields are set to null; the listeners stay on the views and the color,
    // dimension and string fields keep their values.
    target.mIvpMainBanner = null;
    target.mLlStatusBar = null;
    target.mLlMain01 = null;
    target.mLlMain02 = null;
    target.mTvLoginStatu = null;
  }
}
