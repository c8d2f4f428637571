/*
 * Handles the reply to a diary-list request for one decoration stage. It stores the entries on the
 * stage, replaces that stage's cached copy in the local diary table, rebuilds the per-diary
 * selection state for every stage, then refreshes the list and leaves only the requested stage
 * expanded. groupPosition ties the reply to a stage, so decorateTasks must keep its order while
 * the request is out.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.sellalin.net.GsonHolder;
import com.velteno.Diarys;
import com.velteno.DiarysDao;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.entity.DecorateTask;
import com.dormenex.ttjz.user_provide.http.entity.Task;
import com.dormenex.ttjz.user_provide.http.model.TaskListModel;

import java.util.ArrayList;
import java.util.List;

class TaskDiaryListCallback extends ModelCallback<TaskListModel> {
    final DecorationTaskFragment decorationTaskFragment;
    /**
     * Index into decorateTasks for the stage this reply belongs to, and the group expanded once it
     * arrives.
     */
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
        // Mode 1, the reload after a choice, loads without a loading dialog.
        if (this.viewMode != 1) {
            LoadingDialogHelper.showLoading(this.decorationTaskFragment.context, "正在加载...", "/purview/decoration/diary-list");
        }
    }

    @Override
    protected void onSuccess(TaskListModel model) {
        DecorateTask task = this.decorationTaskFragment.decorateTasks.get(this.groupPosition);
        task.setDiarys(model.getData());
        // The reply is kept in the local diary table under the stage id, in place of an earlier
        // one, so the next visit reads it from there.
        DiarysDao dao = this.decorationTaskFragment.diarysDao;
        dao.queryBuilder().where(DiarysDao.Properties.Id.eq(task.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
        // The whole model goes into the row as JSON, so the cached text has the same shape as a
        // reply.
        dao.insert(new Diarys(task.getId(), GsonHolder.getInstance().getGson().toJson(model)));
        // Every stage's selection list is rebuilt, not only this one, so earlier choices in other
        // stages are reset too.
        for (int i = 0; i < this.decorationTaskFragment.decorateTasks.size(); i++) {
            ArrayList<SelectionState> list = new ArrayList<>();
            List<Task> diarys = this.decorationTaskFragment.decorateTasks.get(i).getDiarys();
            if (diarys != null) {
                for (int j = 0; j < diarys.size(); j++) {
                    // One entry per diary, each built with -1 and null; e.g. a stage with 3
                    // diaries gets three such entries, and one without diaries gets an empty list.
                    list.add(new SelectionState(this.decorationTaskFragment, -1, null));
                }
            }
            // set replaces an existing slot, so childItems must already hold a slot for each
            // stage.
            this.decorationTaskFragment.childItems.set(i, list);
        }
        // Notified before any group is expanded, so the list knows the new children when the group
        // opens.
        this.decorationTaskFragment.adapter.notifyDataSetChanged();
        int groupCount = this.decorationTaskFragment.adapter.getGroupCount();
        // The same one-open-group rule as the header tap: only groupPosition ends up expanded and
        // selected.
        for (int i = 0; i < groupCount; i++) {
            if (i == this.groupPosition) {
                this.decorationTaskFragment.mElvTask.expandGroup(i);
                this.decorationTaskFragment.mElvTask.setSelectedGroup(i);
            } else {
                this.decorationTaskFragment.mElvTask.collapseGroup(i);
            }
        }
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }
}
