/*
 * Shows province entries in an indexed list: each row has a name and, above the first row of each
 * initial, a header with that initial. getSections builds the maps that getPositionForSection and
 * getSectionForPosition read, with section 0 reserved for the entry at position 0. Clicks on a
 * name go to itemClickListener with the row position. displayedList is a copy of proInfos handed
 * to the filter and refilled from proInfos on each notifyDataSetChanged unless filterActive is
 * set.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sellalin.callback.ItemClickCallback;
import com.sellalin.util.LogUtil;
import com.sellalin.util.StringUtils;
import com.velteno.ProInfo;
import com.dormenex.ttjz.user_provide.R;

import java.util.ArrayList;
import java.util.List;

public class ProInfoAdapter extends ArrayAdapter implements SectionIndexer {
    /**
     * While true, notifyDataSetChanged leaves displayedList as it is.
     */
    boolean filterActive;
    ItemClickCallback itemClickListener;
    private ProInfoFilter nameFilter;
    private int layoutResId;
    private LayoutInflater inflater;
    private SparseIntArray positionToSection;
    private SparseIntArray sectionToPosition;
    List<ProInfo> proInfos;

    List<ProInfo> displayedList;

    List<String> sectionLabels;

    public ProInfoAdapter(Context context, int layoutResId, List<ProInfo> proInfos, ItemClickCallback itemClickListener) {
        super(context, layoutResId, proInfos);
        this.layoutResId = layoutResId;
        this.proInfos = proInfos;
        this.itemClickListener = itemClickListener;
        // A separate list, so clearing and refilling it leaves proInfos untouched.
        this.displayedList = new ArrayList<>();
        this.displayedList.addAll(proInfos);
        this.inflater = LayoutInflater.from(context);
    }

    public ProInfo getProInfo(int position) {
        return (ProInfo) super.getItem(position);
    }

    public int getCount() {
        return super.getCount();
    }

    public Filter getFilter() {
        // Built on first request and reused afterwards, always over displayedList.
        if (this.nameFilter == null) {
            this.nameFilter = new ProInfoFilter(this, this.displayedList);
        }
        return this.nameFilter;
    }

    public Object getItem(int position) {
        return getProInfo(position);
    }

    public int getPositionForSection(int sectionIndex) {
        // Both maps are built only by getSections, so it must run before either lookup; a key not
        // in the map reads as 0.
        return this.sectionToPosition.get(sectionIndex);
    }

    public int getSectionForPosition(int position) {
        return this.positionToSection.get(position);
    }

    public Object[] getSections() {
        this.sectionToPosition = new SparseIntArray();
        this.positionToSection = new SparseIntArray();
        int count = getCount();
        this.sectionLabels = new ArrayList();
        int i = 0;
        int j = 0;
        // section 0 is the search entry at position 0
        this.sectionLabels.add("search");
        this.sectionToPosition.put(i, j);
        this.positionToSection.put(i, j);
        // Walks from position 1 and starts a new section whenever the initial differs from the
        // latest label. Example: positions 1 and 2 with initial A and 3 with B give labels search,
        // A, B; sections 0, 1, 2 map to positions 0, 1, 3, and positions 0 to 3 map to sections 0,
        // 1, 1, 2.
        for (i = 1; i < count; i++) {
            String initial = getProInfo(i).getInitial();
            j = this.sectionLabels.size() - 1;
            // If the latest label is null, no new section starts and later positions stay in that
            // section.
            if ((this.sectionLabels.get(j) != null)
                    && (!this.sectionLabels.get(j).equals(initial))) {
                this.sectionLabels.add(initial);
                j++;
                this.sectionToPosition.put(j, i);
            }
            this.positionToSection.put(i, j);
        }
        return this.sectionLabels.toArray(new String[this.sectionLabels.size()]);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        RegionViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new RegionViewHolder();
            convertView = this.inflater.inflate(this.layoutResId, null);
            viewHolder.headerView = ((TextView) convertView.findViewById(R.id.tv_header));
            viewHolder.nameView = ((TextView) convertView.findViewById(R.id.tv_region_name));
            viewHolder.lineView = ((TextView) convertView.findViewById(R.id.tv_line));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RegionViewHolder) convertView.getTag();
        }
        ProInfo proInfo = getProInfo(position);
        // A null entry is only logged here; the next lines still read from it.
        if (proInfo == null) {
            LogUtil.log("ContactAdapter", position + "");
        }
        String name = proInfo.getName();
        String initial = proInfo.getInitial();
        // The header is hidden when the initial equals the previous row's, is null past position
        // 0, or is empty, so it shows once per run of equal initials.
        if (position != 0 && (initial == null || initial.equals(getProInfo(position - 1).getInitial()))) {
            viewHolder.headerView.setVisibility(View.GONE);
        } else if ("".equals(initial)) {
            viewHolder.headerView.setVisibility(View.GONE);
        } else {
            viewHolder.headerView.setVisibility(View.VISIBLE);
            viewHolder.headerView.setText(initial);
        }

        if (StringUtils.isEmpty(name)) {
            LogUtil.log("--省份名字--", "空");
        } else {
            LogUtil.log("--省份名字--", name);
        }
        viewHolder.nameView.setText(name);
        // A new listener on each bind so a recycled row reports its current position.
        viewHolder.nameView.setOnClickListener(new ProInfoClickListener(this, position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Super runs first so the list redraws; the copy is then refilled from proInfos.
        super.notifyDataSetChanged();
        if (!filterActive) {
            this.displayedList.clear();
            this.displayedList.addAll(this.proInfos);
        }
    }
}
