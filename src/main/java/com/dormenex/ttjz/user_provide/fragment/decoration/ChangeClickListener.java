/*
 * Opens the change-design screen for one task when its change button is tapped. The group position
 * is fixed when the row is bound, but the task id is read from decorateTasks at click time and
 * passed under the key "id".
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import com.dormenex.ttjz.user_provide.base.ParamMap;

/**
 * 变更按钮监听,进入变更设计
 */
class ChangeClickListener implements View.OnClickListener {

    final TaskExpandableAdapter adapter;
    final int position;

    ChangeClickListener(TaskExpandableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ParamMap map = new ParamMap();
        map.put("id", adapter.fragment.decorateTasks.get(position).getId());
        ChangeDesignFragment.start(adapter.fragment.activity, map);
    }
}
