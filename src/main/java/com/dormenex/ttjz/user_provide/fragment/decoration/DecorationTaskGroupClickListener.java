/*
 * Decides what a tap on a decoration stage header does, by the stage's status. Status 3 loads its
 * diary entries on the first tap and toggles afterwards, status 1 only shows a not-started toast,
 * and any other status toggles directly. Expanding a group collapses every other, so at most one
 * stays open, and the tap is always reported as handled.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;
import android.widget.ExpandableListView;

import com.sellalin.util.ToastUtil;

class DecorationTaskGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final DecorationTaskFragment decorationTaskFragment;

    DecorationTaskGroupClickListener(DecorationTaskFragment fragment) {
        this.decorationTaskFragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        int i;
        if (this.decorationTaskFragment.decorateTasks.get(groupPosition).getStatus() == 3) {
            // Diaries not yet fetched, so this tap starts a load for this group in mode 0 instead
            // of expanding it.
            if (this.decorationTaskFragment.decorateTasks.get(groupPosition).getDiarys() == null) {
                this.decorationTaskFragment.loadDiaries(groupPosition, 0);
            } else if (this.decorationTaskFragment.mElvTask.isGroupExpanded(groupPosition)) {
                this.decorationTaskFragment.mElvTask.collapseGroup(groupPosition);
            } else {
                // Walks every group; e.g. with 4 groups and position 2, groups 0, 1 and 3 collapse
                // while 2 expands and is scrolled to.
                int groupCount = this.decorationTaskFragment.adapter.getGroupCount();
                i = 0;
                while (i < groupCount) {
                    if (i == groupPosition) {
                        this.decorationTaskFragment.mElvTask.expandGroup(i);
                        this.decorationTaskFragment.mElvTask.setSelectedGroup(i);
                    } else {
                        this.decorationTaskFragment.mElvTask.collapseGroup(i);
                    }
                    i++;
                }
            }
        } else if (this.decorationTaskFragment.decorateTasks.get(groupPosition).getStatus() == 1) {
            // Status 1 neither expands nor collapses; the toast is the only effect.
            ToastUtil.show(this.decorationTaskFragment.activity, "该阶段未开始,暂无数据...");
        } else if (this.decorationTaskFragment.mElvTask.isGroupExpanded(groupPosition)) {
            this.decorationTaskFragment.mElvTask.collapseGroup(groupPosition);
        } else {
            int groupCount = this.decorationTaskFragment.adapter.getGroupCount();
            i = 0;
            while (i < groupCount) {
                if (i == groupPosition) {
                    this.decorationTaskFragment.mElvTask.expandGroup(i);
                    this.decorationTaskFragment.mElvTask.setSelectedGroup(i);
                } else {
                    this.decorationTaskFragment.mElvTask.collapseGroup(i);
                }
                i++;
            }
        }
        // Returning true marks the tap as handled, so the list's default expand or collapse does
        // not run on top of the changes above.
        return true;
    }
}
