/*
 * Loads the team members for the team screen and moves its list view between loading, empty,
 * content and error states. Members go both into the fragment's teamInfos and into the adapter,
 * and the order-name label is shown only when the reply holds at least one member.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;
import android.view.View;

import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.TeamModel;

class TeamListCallback extends ModelCallback<TeamModel> {
    final TeamFragment teamFragment;

    TeamListCallback(TeamFragment fragment, Context context) {
        super(context);
        this.teamFragment = fragment;
    }

    @Override
    protected void onStart() {
        // The progress view appears only while no members are held; on a reload the current
        // members stay on screen.
        if (this.teamFragment.teamInfos.size() == 0) {
            this.teamFragment.mRecyclerView.showLoading();
        }
    }

    @Override
    protected void onSuccess(TeamModel model) {
        this.teamFragment.teamInfos.clear();
        // Both copies are emptied before filling so they hold the same members;
        // TeamItemSelectListener looks up teamInfos by the tapped position.
        this.teamFragment.adapter.clearData();
        this.teamFragment.teamInfos.addAll(model.getData());
        if (this.teamFragment.teamInfos.size() == 0) {
            this.teamFragment.mRecyclerView.showEmpty();
            // An empty reply returns before the label line, so the order-name label keeps whatever
            // visibility it had.
            return;
        }
        this.teamFragment.adapter.addData(model.getData());
        this.teamFragment.mTvOrderName.setVisibility(View.VISIBLE);
        this.teamFragment.mRecyclerView.showRecycler();
    }

    @Override
    protected void onFinish() {
    }

    /**
     * A reply whose code is not "0" arrives here with its message; the error view then replaces
     * the progress view.
     */
    @Override
    protected void showToast(String msg) {
        super.showToast(msg);
        this.teamFragment.mRecyclerView.showError();
    }

    @Override
    protected void onError(String error) {
        super.onError(error);
        // Unlike showToast, this checks mRecyclerView for null before switching to the error view.
        if (this.teamFragment.mRecyclerView != null) {
            this.teamFragment.mRecyclerView.showError();
        }
    }
}
