package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.velteno.Diarys;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.DecorateTask;
import com.dormenex.ttjz.user_provide.http.entity.Task;
import com.dormenex.ttjz.user_provide.http.model.TaskListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores one stage's diaries, rebuilds per-child selection state and expands that stage.
 */
class TaskDiaryListCallback extends ModelCallback<TaskListModel> {
    final DecorationTaskFragment decorationTaskFragment;
    final int groupPosition;
    final int viewMode;

    TaskDiaryListCallback(DecorationTaskFragment fragment, Context context, int mode, int position) {
        super(context);
        this.viewMode = mode;
        this.groupPosition = position;
        this.decorationTaskFragment = fragment;
    }

    @Override
    protected void onStart() {
        // Mode 1 loads without a loading dialog.
        if (this.viewMode != 1) {
            LoadingDialogHelper.showLoading(this.decorationTaskFragment.context, "正在加载...", "/purview/decoration/diary-list");
        }
    }

    @Override
    protected void onSuccess(TaskListModel model) {
        ((DecorateTask) this.decorationTaskFragment.decorateTasks.get(this.groupPosition)).setDiarys(model.getData());
        // A state list is built for every group, and each holds one entry per diary (none if not
        // loaded).
        for (int i = 0; i < this.decorationTaskFragment.decorateTasks.size(); i++) {
            List list = new ArrayList();
            List<Task> diarys = ((DecorateTask) this.decorationTaskFragment.decorateTasks.get(i)).getDiarys();
            if (diarys != null) {
                for (int j = 0; j < diarys.size(); j++) {
                    list.add(new SelectionState(this.decorationTaskFragment, -1, null));
                }
            }
            // add(i, ...) inserts rather than replaces, so every load adds another full set of
            // lists in front of the earlier ones.
            this.decorationTaskFragment.childItems.add(i, list);
        }
        // The adapter is refreshed before expanding, so the new children exist when the group
        // opens.
        this.decorationTaskFragment.adapter.notifyDataSetChanged();
        int N = this.decorationTaskFragment.mElvTask.getCount();
        for (int i2 = 0; i2 < N; i2++) {
            if (i2 == this.groupPosition) {
                this.decorationTaskFragment.mElvTask.expandGroup(i2);
                this.decorationTaskFragment.mElvTask.setSelectedGroup(i2);
            } else {
                this.decorationTaskFragment.mElvTask.collapseGroup(i2);
            }
        }
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }

    // Stores the raw response for this task in the local diary table.
    @Override
    protected void handleResponse(String response) {
        // The raw response is saved under the stage id after the base class has parsed it.
        super.handleResponse(response);
        this.decorationTaskFragment.diarysDao.insert(new Diarys(Long.valueOf(((DecorateTask) this.decorationTaskFragment.decorateTasks.get(this.groupPosition)).getId()), response));
    }
}
