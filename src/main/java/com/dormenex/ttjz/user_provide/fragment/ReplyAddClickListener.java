/*
 * Forwards a click on the bound view to DiscussionContentFragment.onClick. The debouncing base
 * class calls doClick only for a click that is not a rapid repeat of an earlier one.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 将绑定视图的点击交给 DiscussionContentFragment 处理
 *
 */
class ReplyAddClickListener extends DebouncingOnClickListener {
    final DiscussionContentFragment$$ViewBinder binder;
    final DiscussionContentFragment fragment;

    ReplyAddClickListener(DiscussionContentFragment$$ViewBinder binder, DiscussionContentFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
