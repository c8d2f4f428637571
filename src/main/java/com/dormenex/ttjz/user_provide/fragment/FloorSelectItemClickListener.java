/*
 * Posts the tapped floor on the default event bus under the tag "add_design_choice_floor", then
 * finishes the host activity. The position indexes the fragment's floor list.
 */
package com.dormenex.ttjz.user_provide.fragment;

import com.sellalin.callback.ItemClickCallback;

import org.simple.eventbus.EventBus;

class FloorSelectItemClickListener implements ItemClickCallback {

    final FloorChoicFragment fragment;

    FloorSelectItemClickListener(FloorChoicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        EventBus.getDefault().post(fragment.floors.get(position), "add_design_choice_floor");
        fragment.activity.finish();
    }
}
