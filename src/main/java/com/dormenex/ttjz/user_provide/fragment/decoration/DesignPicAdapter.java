/*
 * Feeds a list view with the thumbnails of one task entry's design drafts, each with a checkbox
 * for picking one design. In mode 2 a box is shown, checked and disabled, only for a design whose
 * status is 2. In other modes each box reflects and edits the SelectionState held in the
 * fragment's childItems at this adapter's group and child position, through PicCheckListener.
 * Tapping an image opens every picture of that design through PicClickListener.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.Design;
import com.dormenex.ttjz.user_provide.http.entity.TaskImages;

import java.util.ArrayList;
import java.util.List;

public class DesignPicAdapter extends BaseAdapter {

    final DecorationTaskFragment fragment;
    private ArrayList<TaskImages> images;
    ArrayList<Design> designs;
    private int groupPosition;
    private int childPosition;
    private int mode;

    public DesignPicAdapter(DecorationTaskFragment fragment, int groupPosition, int childPosition, ArrayList<TaskImages> images, List<Design> designs, int mode) {
        this.fragment = fragment;
        this.images = images;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.designs = (ArrayList) designs;
        this.mode = mode;
    }

    /**
     * Points the adapter at new data but does not notify the view, so the caller must call
     * notifyDataSetChanged for the rows to redraw.
     */
    public void updateData(int groupPosition, int childPosition, ArrayList<TaskImages> images, List<Design> designs, int mode) {
        this.images = images;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.designs = (ArrayList) designs;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // The row count follows images, but getView and PicClickListener read designs at the same
        // index. So designs must be empty or at least as long as images.
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so every checkbox and
        // listener is rebuilt here from the stored state.
        View v = LayoutInflater.from(fragment.context).inflate(R.layout.item_task_pic, null);
        ImageView imageView = (ImageView) v.findViewById(R.id.iv_pic);
        final CheckBox checkBox = (CheckBox) v.findViewById(R.id.cb_pic);
        checkBox.setChecked(false);
        checkBox.setEnabled(true);
        if (designs == null || designs.size() == 0) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            if (mode == 2) {
                if (designs.get(position).getStatus() == 2) {
                    checkBox.setChecked(true);
                    checkBox.setEnabled(false);
                } else {
                    checkBox.setVisibility(View.GONE);
                }
            } else {
                // 利用父组件和子组件的位置来确定特定的SelectionState
                final SelectionState item = fragment.childItems.get(groupPosition).get(childPosition);
                // The listener is attached before setChecked runs. Restoring the picked row
                // therefore fires PicCheckListener, which records this new checkbox in the
                // SelectionState. setChecked(false) on a box that is already unchecked fires
                // nothing.
                checkBox.setOnCheckedChangeListener(new PicCheckListener(this, item, position, checkBox));
                if (position == item.position) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
            // Image taps are wired only when designs exist, because PicClickListener reads designs
            // at this position.
            imageView.setOnClickListener(new PicClickListener(this, position));
        }

        // Glide shows gray_bg while the thumbnail loads and when the load fails.
        Glide.with(fragment.context)
                .load(images.get(position).getThumbUrl())
                .error(R.drawable.gray_bg)
                .placeholder(R.drawable.gray_bg)
                .into(imageView);

        return v;
    }
}
