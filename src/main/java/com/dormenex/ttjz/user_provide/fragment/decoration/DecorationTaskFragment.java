/*
 * Shows the tasks of one decoration order as an expandable list whose groups are tasks and whose
 * children are each task's diaries. onCreateView reads the order id, opens the diary DAO, sets up
 * the list and adapter and calls loadTasks. The other methods post one request each to a
 * decoration path and hand the response to a matching callback, passing along the list position it
 * concerns. loadDiaries can skip the network by reading a cached diary row. childItems needs an
 * entry for each index of decorateTasks.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellalin.net.GsonHolder;
import com.velteno.Diarys;
import com.velteno.DiarysDao;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.BaseFragment;
import com.dormenex.ttjz.user_provide.base.DatabaseManager;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.entity.DecorateTask;
import com.dormenex.ttjz.user_provide.http.entity.Task;
import com.dormenex.ttjz.user_provide.http.model.TaskListModel;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DecorationTaskFragment extends BaseFragment {

    /**
     * Read from the arguments start() hands on, so each screen keeps its own order, also when it
     * is restored.
     */
    private String orderId;

    @Bind(R.id.elv_task)
    ExpandableListView mElvTask;
    TaskExpandableAdapter adapter;
    List<DecorateTask> decorateTasks = new ArrayList<>();
    /**
     * One list of SelectionState per task, at the same index as decorateTasks; loadDiaries
     * replaces entries with set, so this list must already be as long as decorateTasks.
     */
    List<ArrayList<SelectionState>> childItems = new ArrayList<>();
    List<DesignGroupInfo> groupItems = new ArrayList<>();
    List<QuoteGroupInfo> quoteItems = new ArrayList<>();


    /**
     * Assigned by initDao in onCreateView; loadDiaries queries it, so it cannot run before the
     * view is created.
     */
    DiarysDao diarysDao;

    private void initDao() {
        diarysDao = DatabaseManager.getInstance(activity).getSession().getDiarysDao();
    }

    final void loadTasks() {
        try {
            JSONObject params = JsonFactory.newJsonObject();
            // A null orderId is dropped from the body by put; on a JSONException the error is only
            // printed and no request is sent.
            params.put("orderId", orderId);
            RequestManager.getInstance().postJson("/purview/decoration/task-list", params, new TaskListCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    void acceptTask(int index) {
        try {
            JSONObject params = new JSONObject();
            params.put("orderId", orderId);
            // index must be a valid position in decorateTasks, or get throws before any request.
            params.put("taskId", decorateTasks.get(index).getId());
            RequestManager.getInstance().postJson("/purview/decoration/task-acceptance", params, new AcceptTaskCallback(this, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void loadDiaries(final int groupPosition, final int mode) {
        // A cached diary row for this task's id is used instead of a network request, except in
        // mode 1, the reload after a choice has changed the diaries on the server.
        List<Diarys> cacheDiarysList = diarysDao.queryBuilder().where(DiarysDao.Properties.Id.eq(decorateTasks.get(groupPosition).getId())).list();
        if (mode != 1 && cacheDiarysList != null && cacheDiarysList.size() > 0) {
            // Only the first matching row is read; its data string is parsed as JSON into a
            // TaskListModel whose data becomes this task's diaries.
            TaskListModel listModel = GsonHolder.getInstance().getGson().fromJson(cacheDiarysList.get(0).getData(), TaskListModel.class);
            decorateTasks.get(groupPosition).setDiarys(listModel.getData());
            // Rebuilds the child states of every task, not only this one: one SelectionState(this,
            // -1, null) per diary, or an empty list when a task's diaries are null. Diary lists of
            // size 3, null and 2 give state lists of 3, 0 and 2.
            for (int i = 0; i < decorateTasks.size(); i++) {
                ArrayList<SelectionState> selectionStates = new ArrayList<>();
                List<Task> taskList = decorateTasks.get(i).getDiarys();
                if (taskList != null) {
                    for (int j = 0; j < taskList.size(); j++) {
                        selectionStates.add(new SelectionState(this, -1, null));
                    }
                }
                // set replaces the entry at i and throws if childItems is shorter than
                // decorateTasks.
                childItems.set(i, selectionStates);
            }
            // Notifying first lets the list see the new children before groups are expanded.
            adapter.notifyDataSetChanged();
            // Collapsing all but the chosen group keeps one task open at a time.
            int groupCount = adapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                //展开被选的group
                if (i == groupPosition) {
                    mElvTask.expandGroup(i);
                    //设置被选中的group置于顶端
                    mElvTask.setSelectedGroup(i);
                } else {
                    mElvTask.collapseGroup(i);
                }
            }
        } else {
            try {
                JSONObject params = JsonFactory.newJsonObject();
                params.put("taskId", decorateTasks.get(groupPosition).getId());
                // On a cache miss the callback gets mode and groupPosition so it can continue
                // with the same group.
                RequestManager.getInstance().postJson("/purview/decoration/diary-list", params, new TaskDiaryListCallback(this, context, mode, groupPosition));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    void chooseQuote(final int quotePosition, final Task task, final int position) {
        try {
            JSONObject params = JsonFactory.newJsonObject();
            // quotePosition indexes task.getQuotes(); position is only passed on to
            // QuoteChoiceCallback.
            params.put("quoteId", task.getQuotes().get(quotePosition).getId());
            RequestManager.getInstance().postJson("/purview/decoration/quote-choice", params, new QuoteChoiceCallback(this, context, position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void validateChange(long id, int status, int position) {
        try {
            JSONObject params = JsonFactory.newJsonObject();
            // id and status are sent as given; position goes to ChangeValidationCallback.
            params.put("id", id);
            params.put("status", status);
            RequestManager.getInstance().postJson("/purview/decoration/change-validation", params, new ChangeValidationCallback(this, context, position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static void start(Activity context, ParamMap param) {
        FragmentContainerActivity.launch(context, DecorationTaskFragment.class, param);
    }

    void chooseDesign(Task task, final int designPosition, int position) {
        try {
            JSONObject params = JsonFactory.newJsonObject();
            // designPosition picks the design id from task.getDesigns(); position goes to
            // DesignChoiceCallback.
            params.put("designId", task.getDesigns().get(designPosition).getId());
            RequestManager.getInstance().postJson("/purview/decoration/design-choice", params, new DesignChoiceCallback(this, context, position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((FragmentContainerActivity) getActivity()).setupToolbar("装修进度", 1, null);
        // getArguments() must be non-null here; getString returns null for a missing id.
        orderId = getArguments().getString("id");
        View v = inflater.inflate(R.layout.fragment_ui_decoration_task, container, false);
        ButterKnife.bind(this, v);
        // Must come before any loadDiaries call, which reads diarysDao.
        initDao();
        View footerView = LayoutInflater.from(context).inflate(R.layout.item_task_footer, null);
        // The footer is added before setAdapter; on platform versions before API 19 a ListView
        // throws if a footer is added after its adapter.
        mElvTask.addFooterView(footerView);
        adapter = new TaskExpandableAdapter(this);
        mElvTask.setAdapter(adapter);
        mElvTask.setOnGroupClickListener(new DecorationTaskGroupClickListener(this));
        // loadTasks runs last, once the adapter and group listener are attached.
        loadTasks();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pending requests on these paths are cancelled along with the unbinding.
        RequestManager.getInstance().cancelRequests("/purview/decoration/task-list");
        RequestManager.getInstance().cancelRequests("/purview/decoration/diary-list");
        RequestManager.getInstance().cancelRequests("/purview/decoration/design-choice");
        RequestManager.getInstance().cancelRequests("/purview/decoration/quote-choice");
        RequestManager.getInstance().cancelRequests("/purview/decoration/change-validation");
    }
}
