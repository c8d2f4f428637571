/*
 * Binds the decoration progress list. Each group is an entry of fragment.decorateTasks, and its
 * children are that task's diary entries. Group rows show an icon, a title and acceptance
 * controls. Each child row is reset to a bare state and then shows images, design choices, quotes,
 * change details or a payment amount, depending on its diary type. Nested image and quote lists
 * get adapters cached in fragment.groupItems and fragment.quoteItems, keyed by group and child
 * position, so a child reuses its adapter on later binds. Buttons get new listener objects on
 * every bind, and these call back into the fragment with the positions of that bind.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalin.widget.HorizontalListView;
import com.sellalin.widget.NoScrollListView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.Quote;
import com.dormenex.ttjz.user_provide.http.entity.Task;
import com.dormenex.ttjz.user_provide.http.entity.TaskImages;

import java.util.ArrayList;

/**
 * 进度列表适配器
 */
class TaskExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * The fragment owns every list this adapter reads. A change to those lists has to be followed
     * by a notify call on this adapter.
     */
    final DecorationTaskFragment fragment;

    TaskExpandableAdapter(DecorationTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getGroupCount() {
        return fragment.decorateTasks.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A position at or past the end of decorateTasks gives 0 instead of an
        // IndexOutOfBoundsException. A task whose diarys list is null also counts as having no
        // children.
        if (groupPosition >= fragment.decorateTasks.size()) {
            return 0;
        }
        return fragment.decorateTasks.get(groupPosition).getDiarys() == null ? 0 : fragment.decorateTasks.get(groupPosition).getDiarys().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not stable, which matches getGroupId and getChildId returning 0 for every row.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A view is inflated and its holder built only when no recycled view is passed in.
        // Otherwise the holder stored in the tag gives the same views without new lookups.
        if (convertView == null) {
            holder = new GroupViewHolder(fragment);
            convertView = LayoutInflater.from(fragment.context).inflate(R.layout.item_task_title, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.acceptanceStatusView = (TextView) convertView.findViewById(R.id.tv_acceptance_statu);
            holder.changeButton = (Button) convertView.findViewById(R.id.btn_change);
            holder.complaintButton = (Button) convertView.findViewById(R.id.btn_complaint);
            holder.acceptanceButton = (Button) convertView.findViewById(R.id.btn_acceptance);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.startMarginView = convertView.findViewById(R.id.start_margin);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The icon code picks one of task_icon1 to task_icon17; for example, 3 shows task_icon3.
        // Any other code sets nothing, so the image view keeps whatever it last showed.
        if (fragment.decorateTasks.get(groupPosition).getIcon() == 1) {
            holder.iconView.setImageResource(R.mipmap.task_icon1);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 2) {
            holder.iconView.setImageResource(R.mipmap.task_icon2);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 3) {
            holder.iconView.setImageResource(R.mipmap.task_icon3);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 4) {
            holder.iconView.setImageResource(R.mipmap.task_icon4);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 5) {
            holder.iconView.setImageResource(R.mipmap.task_icon5);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 6) {
            holder.iconView.setImageResource(R.mipmap.task_icon6);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 7) {
            holder.iconView.setImageResource(R.mipmap.task_icon7);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 8) {
            holder.iconView.setImageResource(R.mipmap.task_icon8);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 9) {
            holder.iconView.setImageResource(R.mipmap.task_icon9);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 10) {
            holder.iconView.setImageResource(R.mipmap.task_icon10);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 11) {
            holder.iconView.setImageResource(R.mipmap.task_icon11);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 12) {
            holder.iconView.setImageResource(R.mipmap.task_icon12);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 13) {
            holder.iconView.setImageResource(R.mipmap.task_icon13);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 14) {
            holder.iconView.setImageResource(R.mipmap.task_icon14);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 15) {
            holder.iconView.setImageResource(R.mipmap.task_icon15);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 16) {
            holder.iconView.setImageResource(R.mipmap.task_icon16);
        } else if (fragment.decorateTasks.get(groupPosition).getIcon() == 17) {
            holder.iconView.setImageResource(R.mipmap.task_icon17);
        }
        holder.titleView.setText(fragment.decorateTasks.get(groupPosition).getTitle());

        //判断验收状态
        if (fragment.decorateTasks.get(groupPosition).getStatus() != 2) {
            // Any status other than 2 hides the change button, the acceptance button and the
            // status text, and attaches no listeners.
            holder.changeButton.setVisibility(View.GONE);
            holder.acceptanceButton.setVisibility(View.GONE);
            holder.acceptanceStatusView.setVisibility(View.GONE);
        } else {
            holder.changeButton.setVisibility(View.GONE);
            // With status 2, an acceptanceStatu of 2 shows the status text instead of the button.
            // Any other value, for example 1, shows the acceptance button. The change button stays
            // hidden either way.
            if (fragment.decorateTasks.get(groupPosition).getAcceptanceStatu() == 2) {
                holder.acceptanceButton.setVisibility(View.GONE);
                holder.acceptanceStatusView.setVisibility(View.VISIBLE);
            } else {
                holder.acceptanceButton.setVisibility(View.VISIBLE);
                holder.acceptanceStatusView.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind, so a recycled row view acts on the group it
            // now shows, not the one it was inflated for.
            holder.changeButton.setOnClickListener(new ChangeClickListener(this, groupPosition));
            holder.acceptanceButton.setOnClickListener(new AcceptanceClickListener(this, groupPosition));
        }
        // The start margin appears only above the first group. The else branch is needed because a
        // view inflated for the first group can be recycled further down.
        if(groupPosition == 0){
            holder.startMarginView.setVisibility(View.VISIBLE);
        }else{
            holder.startMarginView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows use the same inflate-or-reuse scheme as getGroupView, with a TaskViewHolder.
        TaskViewHolder holder;
        if (convertView == null) {
            holder = new TaskViewHolder(fragment);
            convertView = LayoutInflater.from(fragment.context).inflate(R.layout.item_task_content, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.imageList = (HorizontalListView) convertView.findViewById(R.id.hlv_pic);
            holder.leftButton = (Button) convertView.findViewById(R.id.btn_no);
            holder.rightButton = (Button) convertView.findViewById(R.id.btn_ok);
            holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.layout_btn);
            holder.listLayout = (RelativeLayout) convertView.findViewById(R.id.layout_list);
            holder.quoteList = (NoScrollListView) convertView.findViewById(R.id.slv_quote);
            holder.moreInfoLayout = (RelativeLayout) convertView.findViewById(R.id.layout_more_info);
            holder.causeView = (TextView) convertView.findViewById(R.id.tv_cause);
            holder.dayView = (TextView) convertView.findViewById(R.id.tv_day);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.lineView = (TextView) convertView.findViewById(R.id.tv_line);
            convertView.setTag(holder);
        } else {
            holder = (TaskViewHolder) convertView.getTag();
        }
        // The diarys list is non-null here, because getChildrenCount reports no children for a
        // null list. childPosition indexes the same list that method measured.
        final Task task = fragment.decorateTasks.get(groupPosition).getDiarys().get(childPosition);
        holder.timeView.setText(task.getModifyTime());
        holder.titleView.setText(task.getTitle());
        holder.contentView.setText(task.getContent());

        // Everything optional is reset to hidden, and the buttons lose their handlers, because
        // recycled rows keep the state of the previous child. Each branch below then reveals only
        // what it needs.
        holder.moreInfoLayout.setVisibility(View.GONE);
        holder.listLayout.setVisibility(View.GONE);
        holder.actionLayout.setVisibility(View.GONE);
        holder.imageList.setVisibility(View.GONE);
        holder.quoteList.setVisibility(View.GONE);
        holder.causeView.setVisibility(View.GONE);
        holder.dayView.setVisibility(View.GONE);
        holder.amountView.setVisibility(View.GONE);
        // The buttons use INVISIBLE rather than GONE, so a hidden button still keeps its space
        // inside actionLayout.
        holder.rightButton.setVisibility(View.INVISIBLE);
        holder.leftButton.setVisibility(View.INVISIBLE);
        holder.rightButton.setOnClickListener(null);
        holder.leftButton.setOnClickListener(null);
        // A null diary type is handled like "diary". This branch shows the image list only when
        // images exist. With a null or empty list, the row falls through to the final return and
        // shows only time, title and content.
        if (task.getDiaryType() == null || task.getDiaryType().equals("diary") || task.getDiaryType().equals("acceptance")) {
            if (task.getImages() != null && task.getImages().size() > 0) {
                holder.listLayout.setVisibility(View.VISIBLE);
                holder.imageList.setVisibility(View.VISIBLE);
                // The cast requires getImages to return an ArrayList.
                final ArrayList<TaskImages> images = (ArrayList<TaskImages>) task.getImages();
                // Linear search for the cache entry of this exact group and child. An index of -1
                // means the child has no cached adapter yet.
                int index = -1;
                for (int j = 0; j < fragment.groupItems.size(); j++) {
                    if (fragment.groupItems.get(j).groupPosition == groupPosition && fragment.groupItems.get(j).childPosition == childPosition) {
                        index = j;
                        break;
                    }
                }
                if (index == -1) {
                    // On the first bind a DesignPicAdapter is created with no designs and flag 0.
                    // It is recorded in groupItems so that later binds find it.
                    DesignPicAdapter adapter = new DesignPicAdapter(fragment, groupPosition, childPosition, images, null,0);
                    DesignGroupInfo groupInfo = new DesignGroupInfo(fragment, groupPosition, childPosition,adapter);
                    fragment.groupItems.add(groupInfo);
                    holder.imageList.setAdapter(adapter);
                } else {
                    DesignPicAdapter adapter = fragment.groupItems.get(index).adapter;
                    // Later binds refresh the cached adapter with the current images before
                    // attaching it, because the holder's list may still hold another child's
                    // adapter.
                    adapter.updateData(groupPosition,childPosition,images,null,0);
                    holder.imageList.setAdapter(adapter);
                }
                // Tapping a thumbnail opens the viewer at that picture through
                // PhotoItemClickListener.
                holder.imageList.setOnItemClickListener(new PhotoItemClickListener(this, images));
                // Returning here skips the remaining type checks, since this row's bind is
                // complete.
                return convertView;
            }
        } else if (task.getDiaryType().equals("design")) {
            if (task.getDesigns() != null && task.getDesigns().size() > 0) {
                holder.listLayout.setVisibility(View.VISIBLE);
                holder.imageList.setVisibility(View.VISIBLE);
                // Each design contributes its first image as the thumbnail. Every design must
                // therefore carry at least one image, or get(0) throws.
                final ArrayList<TaskImages> images = new ArrayList<TaskImages>();
                // design_flag starts at 1 and becomes 2 if any design has status 2. For example,
                // statuses 1, 2, 1 give 2 and hide the submit button, while statuses 1, 1 give 1
                // and show it.
                int design_flag = 1;
                for (int j = 0; j < task.getDesigns().size(); j++) {
                    images.add(task.getDesigns().get(j).getImages().get(0));
                    if (task.getDesigns().get(j).getStatus() == 2) {
                        design_flag = 2;
                    }
                }
                int index = -1;
                for (int j = 0; j < fragment.groupItems.size(); j++) {
                    if (fragment.groupItems.get(j).groupPosition == groupPosition && fragment.groupItems.get(j).childPosition == childPosition) {
                        index = j;
                        break;
                    }
                }
                if (index == -1) {
                    // Unlike in a diary row, the design adapter also receives the design list and
                    // the flag.
                    DesignPicAdapter adapter = new DesignPicAdapter(fragment, groupPosition, childPosition, images, task.getDesigns(),design_flag);
                    DesignGroupInfo groupInfo = new DesignGroupInfo(fragment, groupPosition, childPosition,adapter);
                    fragment.groupItems.add(groupInfo);
                    holder.imageList.setAdapter(adapter);
                } else {
                    DesignPicAdapter adapter = fragment.groupItems.get(index).adapter;
                    adapter.updateData(groupPosition,childPosition,images,task.getDesigns(),design_flag);
                    holder.imageList.setAdapter(adapter);
                }
                // The item click listener is cleared because a recycled list may still carry a
                // PhotoItemClickListener from a diary row. Design thumbnails open no viewer.
                holder.imageList.setOnItemClickListener(null);
                // Submit shows only while no design has status 2. Its listener reads the chosen
                // design at the moment it is tapped.
                if (design_flag != 2) {
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.rightButton.setVisibility(View.VISIBLE);
                    holder.rightButton.setText("提交");
                    holder.rightButton.setOnClickListener(new DesignSubmitClickListener(this, groupPosition, childPosition,task));
                }
                return convertView;
            }
        } else if (task.getDiaryType().equals("quote")) {
            if (task.getQuotes() != null && task.getQuotes().size() > 0) {
                holder.listLayout.setVisibility(View.VISIBLE);
                holder.quoteList.setVisibility(View.VISIBLE);
                // quote_flag follows the same rule as design_flag: it becomes 2 as soon as any
                // quote has status 2 and stays 1 otherwise.
                int quote_flag = 1;
                for (int j = 0; j < task.getQuotes().size(); j++) {
                    if (task.getQuotes().get(j).getStatus() == 2) {
                        quote_flag = 2;
                    }
                }
                // The cast requires getQuotes to return an ArrayList.
                final ArrayList<Quote> list = (ArrayList<Quote>) task.getQuotes();
                int index = -1;
                // Quote adapters are cached in quoteItems, a separate list from the image adapters
                // in groupItems, and found with the same group and child search.
                for (int j = 0; j < fragment.quoteItems.size(); j++) {
                    if (fragment.quoteItems.get(j).groupPosition == groupPosition && fragment.quoteItems.get(j).childPosition == childPosition) {
                        index = j;
                        break;
                    }
                }
                if (index == -1) {
                    QuoteAdapter adapter = new QuoteAdapter(fragment, list, groupPosition, childPosition,quote_flag);
                    QuoteGroupInfo groupInfo = new QuoteGroupInfo(fragment, groupPosition, childPosition,adapter);
                    fragment.quoteItems.add(groupInfo);
                    holder.quoteList.setAdapter(adapter);
                } else {
                    QuoteAdapter adapter = fragment.quoteItems.get(index).adapter;
                    // The cached adapter is refreshed with the current quotes, positions and flag
                    // before it is reattached.
                    adapter.updateData(list,groupPosition,childPosition,quote_flag);
                    holder.quoteList.setAdapter(adapter);
                }
                // Submit shows only while no quote has status 2.
                if (quote_flag != 2) {
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.rightButton.setVisibility(View.VISIBLE);
                    holder.rightButton.setText("提交");
                    holder.rightButton.setOnClickListener(new QuoteSubmitClickListener(this, groupPosition, childPosition,task));
                }
                return convertView;
            }
        } else if (task.getDiaryType().equals("change")) {
            // Change rows always show the cause, the added days and the added amount, so getChange
            // must be non-null for a change entry.
            holder.moreInfoLayout.setVisibility(View.VISIBLE);
            holder.causeView.setVisibility(View.VISIBLE);
            holder.dayView.setVisibility(View.VISIBLE);
            holder.amountView.setVisibility(View.VISIBLE);
            holder.causeView.setText(task.getChange().getCause());
            holder.dayView.setText("增加天数:" + task.getChange().getBuildDay());
            holder.amountView.setText("增加金额:" + task.getChange().getAmount());
            // Only status 2 shows the two buttons. The right button accepts through
            // ChangeConfirmClickListener and the left one rejects through
            // ChangeRejectClickListener. The left button's text comes from the layout, as it is
            // never set here.
            if (task.getChange().getStatus() == 2) {
                holder.actionLayout.setVisibility(View.VISIBLE);
                holder.rightButton.setVisibility(View.VISIBLE);
                holder.leftButton.setVisibility(View.VISIBLE);
                holder.rightButton.setText("接受");
                holder.leftButton.setOnClickListener(new ChangeRejectClickListener(this, task, groupPosition));
                holder.rightButton.setOnClickListener(new ChangeConfirmClickListener(this, task, groupPosition));
            }
        } else if (task.getDiaryType().equals("acceptance")) {

        } else if (task.getDiaryType().equals("payment")) {
            // Payment rows reuse causeView to show the amount, so getPayment must be non-null for
            // a payment entry.
            holder.moreInfoLayout.setVisibility(View.VISIBLE);
            holder.causeView.setVisibility(View.VISIBLE);
            holder.causeView.setText("金额:" + task.getPayment().getAmount());
            // The pay button shows while paymentFlag is anything other than 2.
            if (task.getPayment().getPaymentFlag() != 2) {
                holder.actionLayout.setVisibility(View.VISIBLE);
                holder.rightButton.setVisibility(View.VISIBLE);
                holder.rightButton.setText("付款");
            }
        } else if (task.getDiaryType().equals("complain")) {

        } else if (task.getDiaryType().equals("appraise")) {

        }

        // Change, payment and other types end here, as do diary, design and quote rows whose lists
        // are empty. Each shows the reset state plus whatever its own branch revealed.
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as items. All interaction goes through their buttons and
        // nested lists.
        return false;
    }
}
