/*
 * Filters ProInfo entries by name prefix for a ProInfoAdapter. performFiltering builds the matches
 * off the UI thread, as Filter does, and publishResults replaces the adapter's proInfos with them
 * and notifies the adapter. An empty or null query returns the adapter's displayedList instead of
 * a filtered copy of items.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.widget.Filter;

import com.velteno.ProInfo;

import java.util.ArrayList;
import java.util.List;

class ProInfoFilter extends Filter {
    final ProInfoAdapter owner;
    List<ProInfo> items = null;

    public ProInfoFilter(ProInfoAdapter owner, List<ProInfo> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    protected synchronized FilterResults performFiltering(CharSequence cs) {
        FilterResults result = new FilterResults();
        if (items == null) {
            // A null source becomes an empty list, so any non-empty query then matches nothing.
            items = new ArrayList<ProInfo>();
        }

        if (cs == null || cs.length() == 0) {// 没有过滤的内容，则使用源数据
            result.values = owner.displayedList;
            result.count = owner.displayedList.size();
        } else {
            String filterString = cs.toString();

            final List<ProInfo> values = items;
            final int count = values.size();

            final ArrayList<ProInfo> newValues = new ArrayList<ProInfo>();

            // Matching is case-sensitive and by prefix only: for the name "New York", the query
            // "Yo" fails on the whole name but matches the word "York", so the entry is kept.
            for (int i = 0; i < count; i++) {
                ProInfo proInfo = values.get(i);
                String value = proInfo.getName();

                // First match against the whole, non-splitted value
                if (value.startsWith(filterString)) {
                    newValues.add(proInfo);
                } else {
                    // Then match against each space-separated word
                    final String[] words = value.split(" ");

                    for (String word : words) {
                        if (word.startsWith(filterString)) {
                            newValues.add(proInfo);
                            // Stopping at the first matching word keeps an entry from being added
                            // twice.
                            break;
                        }
                    }
                }
            }

            result.values = newValues;
            result.count = newValues.size();
        }

        return result;
    }

    @Override
    protected synchronized void publishResults(CharSequence constraint,
                                               FilterResults results) {//刷新界面
        // 清空原列表
        owner.proInfos.clear();
        // 将过滤后的列表加入原来的列表
        owner.proInfos.addAll((List<ProInfo>) results.values);

        if (results.count > 0) {
            owner.filterActive = true;// 刷新期间标记为过滤状态
            owner.notifyDataSetChanged();
            owner.filterActive = false;
        } else {
            // With no matches the adapter is invalidated rather than told of a change.
            owner.notifyDataSetInvalidated();
        }

    }

}
