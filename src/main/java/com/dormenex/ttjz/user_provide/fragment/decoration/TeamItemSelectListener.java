package com.dormenex.ttjz.user_provide.fragment.decoration;

import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.base.ParamMap;

/**
 * Opens the appraise screen for the tapped team member, passing the screen's order name as title and
 * that member's entry as data.
 */
class TeamItemSelectListener implements ItemClickCallback {
    final TeamFragment teamFragment;

    TeamItemSelectListener(TeamFragment fragment) {
        this.teamFragment = fragment;
    }

    @Override
    public void onItemClick(int selectedPosition) {
        ParamMap params = new ParamMap();
        params.put("title", this.teamFragment.orderName);
        // The position indexes teamInfos, so that list must stay in step with the adapter rows.
        params.put("data", this.teamFragment.teamInfos.get(selectedPosition));
        AppraiseFragment.start(this.teamFragment.activity, params);
    }
}
