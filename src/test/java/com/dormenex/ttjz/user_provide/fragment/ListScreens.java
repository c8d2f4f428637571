/*
 * Helpers that find and drive the RecyclerView inside a list screen whose container has the id
 * recyclerView. recycler does a depth-first search for the first RecyclerView. showsList,
 * scrollToEnd and row each start that search from the container. row forces a layout pass so that
 * a position scrolled to has a bound holder, which both scrollToEnd and the tests rely on.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dormenex.ttjz.user_provide.R;

/**
 * Finds the parts of an EasyRecyclerView screen.
 */
public final class ListScreens {

    /**
     * Checks the view itself before its children, and the children in their order, so with nested
     * lists the outermost or earliest one wins; returns null when none is found.
     */
    public static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * False when no view has that id; isShown is also false when the view or any of its ancestors
     * is not visible.
     */
    public static boolean shows(View root, int stateId) {
        View state = root.findViewById(stateId);
        return state != null && state.isShown();
    }

    public static boolean showsList(View root) {
        RecyclerView list = recycler(root.findViewById(R.id.recyclerView));
        return list.isShown();
    }

    /**
     * Scrolls to the last row, which binds the load-more row when there is one.
     */
    public static void scrollToEnd(View root) {
        RecyclerView list = recycler(root.findViewById(R.id.recyclerView));
        // For an adapter of 12 rows this asks for position 11; going through row makes that
        // position's holder bind now.
        row(root, list.getAdapter().getItemCount() - 1);
    }

    /**
     * The row view of the given adapter position, once laid out.
     */
    public static View row(View root, int position) {
        RecyclerView list = recycler(root.findViewById(R.id.recyclerView));
        list.scrollToPosition(position);
        // Measuring at the list's own exact size and laying it out at its current bounds runs the
        // pending scroll at once without resizing anything, so the holder exists before the next
        // frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ListScreens() {
    }
}
