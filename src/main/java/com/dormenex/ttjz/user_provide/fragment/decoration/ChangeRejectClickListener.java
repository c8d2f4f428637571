/*
 * Rejects a proposed change. On click it passes the bound task's change id, the code 5 and the
 * group position to the fragment's validateChange. task.getChange() must be non-null when the
 * button is tapped.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import com.dormenex.ttjz.user_provide.http.entity.Task;

/**
 * 拒绝变更按钮事件处理
 */
class ChangeRejectClickListener implements View.OnClickListener {

    final TaskExpandableAdapter adapter;
    final Task task;
    final int groupPosition;

    ChangeRejectClickListener(TaskExpandableAdapter adapter, Task task, int groupPosition) {
        this.adapter = adapter;
        this.task = task;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.validateChange(task.getChange().getId(), 5, groupPosition);
    }
}
