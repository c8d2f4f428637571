package com.sellalin.widget;

import android.database.DataSetObserver;

/**
 * Remakes the items of a HorizontalListView when its adapter's data change.
 */
class HorizontalListObserver extends DataSetObserver {
    final HorizontalListView list;

    HorizontalListObserver(HorizontalListView list) {
        this.list = list;
    }

    @Override
    public void onChanged() {
        // A data change and an invalidation both rebuild every child from the adapter.
        list.fill();
    }

    @Override
    public void onInvalidated() {
        list.fill();
    }
}
