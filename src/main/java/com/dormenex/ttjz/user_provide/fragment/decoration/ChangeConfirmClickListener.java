/*
 * Accepts a proposed change. On click it passes the bound task's change id, the code 4 and the
 * group position to the fragment's validateChange. The reject listener makes the same call with 5.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import com.dormenex.ttjz.user_provide.http.entity.Task;

/**
 * 接受变更按钮事件处理
 */
class ChangeConfirmClickListener implements View.OnClickListener {

    final TaskExpandableAdapter adapter;
    final Task task;
    final int groupPosition;

    ChangeConfirmClickListener(TaskExpandableAdapter adapter, Task task, int groupPosition) {
        this.adapter = adapter;
        this.task = task;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.validateChange(task.getChange().getId(), 4, groupPosition);
    }
}
