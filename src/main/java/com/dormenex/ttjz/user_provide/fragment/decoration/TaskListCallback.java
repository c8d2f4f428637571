/*
 * Handles the task-list reply by replacing the fragment's tasks and rebuilding childItems with one
 * unpicked SelectionState per diary. It then redraws, expands all groups and selects a group. A
 * loading dialog covers the request from start to finish.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.Task;
import com.dormenex.ttjz.user_provide.http.model.DecorateTaskListModel;

import java.util.ArrayList;
import java.util.List;

class TaskListCallback extends ModelCallback<DecorateTaskListModel> {

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(fragment.context, "正在加载...", "/purview/decoration/task-list");
    }

    @Override
    protected void onSuccess(DecorateTaskListModel model) {
        // The list is cleared before adding, so a reload replaces the old tasks instead of
        // appending to them.
        fragment.decorateTasks.clear();
        fragment.decorateTasks.addAll(model.getData());
        // childItems must match decorateTasks index for index, because the adapters read
        // childItems.get(group).get(child). A task with null diaries still gets an empty list,
        // which keeps later indexes aligned.
        fragment.childItems.clear();
        // 初始化SelectionState
        for (int i = 0; i < fragment.decorateTasks.size(); i++) {
            ArrayList<SelectionState> selectionStates = new ArrayList<>();
            List<Task> diarys = fragment.decorateTasks.get(i).getDiarys();
            if (diarys != null) {
                for (int j = 0; j < diarys.size(); j++) {
                    selectionStates.add(new SelectionState(fragment, -1, null));
                }
            }
            fragment.childItems.add(selectionStates);
        }

        // The adapter is notified first so that the loop below reads the new group count before
        // expanding groups.
        fragment.adapter.notifyDataSetChanged();
        for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
            fragment.mElvTask.expandGroup(i);
        }
        // The loop does not stop early, so the last task with at least one diary ends up selected.
        // With diary counts 2, 0, 3, group 2 is selected. When no task has diaries, no group is
        // selected.
        for (int i = 0; i < fragment.decorateTasks.size(); i++) {
            if (fragment.decorateTasks.get(i).getDiarys() != null
                    && fragment.decorateTasks.get(i).getDiarys().size() > 0) {
                fragment.mElvTask.setSelectedGroup(i);
            }
        }
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }

    final DecorationTaskFragment fragment;

    TaskListCallback(DecorationTaskFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
