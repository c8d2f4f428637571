/*
 * Submits the design picked in a design child row. The selected index is read from
 * fragment.childItems when the button is tapped, not when the row is bound, so it reflects the
 * latest choice. An index of -1 means nothing was picked and only shows a prompt toast; otherwise
 * chooseDesign receives the task, the index and the group position.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.entity.Task;

/**
 * 设计细目的提交按钮
 */
class DesignSubmitClickListener implements View.OnClickListener {

    final TaskExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;
    final Task task;

    DesignSubmitClickListener(TaskExpandableAdapter adapter, int groupPosition, int childPosition, Task task) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        int position = adapter.fragment.childItems.get(groupPosition).get(childPosition).position;
        if (position == -1) {
            ToastUtil.show(adapter.fragment.activity, "请选择方案...");
        } else {
            adapter.fragment.chooseDesign(task, position, groupPosition);
        }
    }
}
