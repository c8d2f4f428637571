/*
 * Forwards a tap on a group row's acceptance button to the task fragment's acceptTask, passing the
 * group position that was captured when the row was bound.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

/**
 * 任务信息页面的验收按钮点击事件
 */
class AcceptanceClickListener implements View.OnClickListener {

    final TaskExpandableAdapter adapter;
    final int position;

    AcceptanceClickListener(TaskExpandableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.acceptTask(position);
    }
}
