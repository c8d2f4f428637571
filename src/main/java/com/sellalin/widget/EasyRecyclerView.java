package com.sellalin.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dormenex.ttjz.user_provide.R;

/**
 * A list with four states: loading, empty, error and content. It is a FrameLayout holding a
 * SwipeRefreshLayout that wraps a RecyclerView, with a progress view, an empty view and an error
 * view on top of it. Exactly one state is visible at a time; callers switch it explicitly with
 * {@link #showLoading()}, {@link #showEmpty()}, {@link #showError()} and {@link #showRecycler()}.
 *
 * <p>The empty view ({@code R.layout.view_easy_empty}) contains the clickable {@code R.id.ll_empty}
 * and the TextView {@code R.id.tv_empty}; the error view ({@code R.layout.view_easy_error})
 * contains the clickable {@code R.id.ll_error}. Callers reach them through {@link #getEmptyView()}
 * and {@link #getErrorView()} to set the text and the retry click listeners.
 *
 * <p>Outside the content state the RecyclerView is INVISIBLE, never GONE, so it is still measured
 * and laid out and its rows (e.g. header rows) keep being bound.
 */
public class EasyRecyclerView extends FrameLayout {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View progressView;
    private View emptyView;
    private View errorView;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All four state views are made here, so every constructor must go through this one.
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        refreshLayout = new SwipeRefreshLayout(context);
        // Pull-to-refresh stays off until a listener is set; otherwise the spinner would never
        // be stopped by anybody.
        refreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Children added later are drawn on top, so the state views cover the list.
        addView(refreshLayout,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Inflating with this view as the parent, but not attaching, gives the views this layout's
        // params before addView.
        progressView = inflater.inflate(R.layout.view_easy_progress, this, false);
        emptyView = inflater.inflate(R.layout.view_easy_empty, this, false);
        errorView = inflater.inflate(R.layout.view_easy_error, this, false);
        addView(progressView);
        addView(emptyView);
        addView(errorView);

        // The list is shown until a caller switches the state.
        progressView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Sets the adapter without changing the visible state.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The visible state is only changed by the show methods, never by the adapter or its data.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the pull-to-refresh listener and enables pull-to-refresh.
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setEnabled(true);
    }

    public void setRefreshEnabled(boolean enabled) {
        // Enabling without a refresh listener lets the spinner start with no one to stop it.
        refreshLayout.setEnabled(enabled);
    }

    /**
     * The error view; it contains the clickable {@code R.id.ll_error}.
     */
    public View getErrorView() {
        return errorView;
    }

    /**
     * The empty view; it contains the clickable {@code R.id.ll_empty} and the TextView
     * {@code R.id.tv_empty}.
     */
    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Shows the progress view over the (invisible but still laid out) list.
     */
    public void showLoading() {
        // hideAll also stops the refresh spinner here.
        hideAll();
        progressView.setVisibility(VISIBLE);
    }

    /**
     * Shows the empty view and stops the refresh spinner.
     */
    public void showEmpty() {
        hideAll();
        emptyView.setVisibility(VISIBLE);
    }

    /**
     * Shows the error view and stops the refresh spinner.
     */
    public void showError() {
        hideAll();
        errorView.setVisibility(VISIBLE);
    }

    /**
     * Shows the list and stops the refresh spinner.
     */
    public void showRecycler() {
        hideAll();
        recyclerView.setVisibility(VISIBLE);
    }

    /**
     * Every show method calls this first, then makes exactly one view visible again.
     */
    private void hideAll() {
        // Any state change ends a running refresh.
        refreshLayout.setRefreshing(false);
        progressView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        // INVISIBLE keeps the list measured and laid out, so adapter rows are still bound.
        recyclerView.setVisibility(INVISIBLE);
    }
}
