package com.sellalin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sellalin.callback.ItemClickCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows run in order: headers first, then data, then footers. Example: 2 headers, 5 data items and
 * 1 footer give a count of 8; position 7 gives 7 - 2 - 5 = 0, which is footers[0].
 */
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter {

	/**
	 * Rows shown before the data. Each item's hashCode is its view type.
	 */
	ArrayList<ItemView> headers = new ArrayList<ItemView>();

	ItemClickCallback itemClickListener;

	private List<T> data;
	/**
	 * Rows shown after the data. updateMoreRows also adds and removes the more and no-more
	 * items here, so at most one of them is present.
	 */
	private ArrayList<ItemView> footers = new ArrayList<ItemView>();

	private Context context;
	private boolean visible = false;
	private boolean hasMore = true;

	/**
	 * Set by setNoMoreView. It is shown only through the footers list, never the headers list.
	 */
	private ItemView noMoreItem;

	/**
	 * Set by setMoreView. It is placed in footers, like noMoreItem. Binding it fires listener
	 * through notifyListener.
	 */
	private ItemView moreItem;

	private LoadMoreListener listener;

	public HeaderFooterAdapter(Context context) {
		initData(context, new ArrayList<T>());
	}

	private void initData(Context context, List<T> data) {
		this.context = context;
		this.data = data;
	}

	private void setMoreItem(final ItemView moreItem,
			LoadMoreListener listener) {
		this.moreItem = moreItem;
		this.listener = listener;
	}

	private void setNoMoreItem(final ItemView noMoreItem) {
		this.noMoreItem = noMoreItem;
	}

	/**
	 * View types are item hashCodes, so a type is matched by scanning headers first, then footers.
	 * null means the type belongs to a data row.
	 */
	private View createHeaderFooterView(ViewGroup parent, int viewType) {
		for (ItemView item : headers) {
			if (item.hashCode() == viewType) {
				return item.createView(parent);
			}
		}
		for (ItemView item : footers) {
			if (item.hashCode() == viewType) {
				return item.createView(parent);
			}
		}
		return null;
	}

	/**
	 * Applies visible and hasMore to the footers list. Visible with hasMore shows moreItem;
	 * visible without hasMore shows noMoreItem; not visible removes both. It runs only from
	 * addData, so setVisible and setHasMore take effect on the next addData.
	 */
	private void updateMoreRows() {
		if (visible) {
			if (hasMore) {
				if (moreItem != null && !footers.contains(moreItem)) {
					this.footers.add(moreItem);
				}
				if (noMoreItem != null && footers.contains(noMoreItem)) {
					this.footers.remove(noMoreItem);
				}
			} else {
				if (noMoreItem != null && !footers.contains(noMoreItem)) {
					this.footers.add(noMoreItem);
				}
				if (moreItem != null && footers.contains(moreItem)) {
					this.footers.remove(moreItem);
				}
			}
		} else {
			if (noMoreItem != null && footers.contains(noMoreItem)) {
				this.footers.remove(noMoreItem);
			}
			if (moreItem != null && footers.contains(moreItem)) {
				this.footers.remove(moreItem);
			}
		}
	}

	/**
	 * listener is set together with moreItem in setMoreItem, so a non-null moreItem is the condition
	 * for calling it.
	 */
	final void notifyListener() {
		if (moreItem != null) {
			listener.onLoadMore();
		}
	}

	@Override
	@Deprecated
	public final int getItemCount() {
		// Counts whatever is in footers at the moment, including the more or no-more item added by
		// updateMoreRows.
		return data.size() + headers.size() + footers.size();
	}

	@Override
	public final int getItemViewType(int position) {
		// Header positions come first. The size check keeps get from running on an empty list.
		if ((headers.size() != 0) && (position < headers.size())) {
			return headers.get(position).hashCode();
		}
		if (footers.size() != 0) {
			// A negative value means the position is still inside the data range.
			int last = position - headers.size() - data.size();
			if (last >= 0) {
				return footers.get(last).hashCode();
			}
		}
		// Receives the adapter position, including the header offset, whereas bindData receives
		// the data index. Returned types must not equal any header or footer item hashCode,
		// because createItemViewHolder checks those first.
		return getDataItemType(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public void setMoreView(int layoutId, LoadMoreListener l) {
		setMoreItem(new CallbackItem(this, layoutId), l);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((BaseViewHolder) holder, position);
	}

	public final void bindItem(BaseViewHolder holder, final int position) {
		// Overwrites any id from the layout with the adapter position, so findViewById on the
		// parent cannot rely on layout ids for rows.
		holder.itemView.setId(position);
		// Clicks are attached only to data rows, meaning positions from headers.size() up to, but
		// excluding, the first footer.
		if (itemClickListener != null && headers.size() <= position
				&& position < getItemCount() - footers.size()) {
			holder.itemView.setOnClickListener(new ItemClickHandler(this,holder));
		}
		if ((headers.size() != 0) && (position < headers.size())) {
			headers.get(position).bindView(holder.itemView);
			return;
		}
		// Same arithmetic as getItemViewType: a non-negative value indexes footers.
		int last = position - headers.size() - data.size();
		if (footers.size() != 0 && last >= 0) {
			footers.get(last).bindView(holder.itemView);
		} else {
			// Subtracting the header count turns the adapter position into an index into data.
			bindData(holder, position - headers.size());
		}
	}

	public void addHeaderItem(ItemView itemView) {
		if (itemView != null) {
			this.headers.add(itemView);
		}
	}

	public void setOnItemClickListener(ItemClickCallback itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void addData(Collection<? extends T> newData) {
		// Runs even when newData is empty, but notifyDataSetChanged is called only when items were
		// appended. Footer changes from an empty call stay unseen until the next notify.
		updateMoreRows();
		if (newData != null && newData.size() != 0) {
			this.data.addAll(newData);
			notifyDataSetChanged();
		}
	}

	/**
	 * Sends no notification and changes nothing in footers by itself; addData applies it.
	 */
	public void setVisible(boolean b) {
		visible = b;
	}

	@Override
	public long getItemId(int position) {
		// Ids follow position, so a row's id changes whenever items before it are added or
		// removed.
		return position;
	}


	public void bindData(final BaseViewHolder holder, int position) {
		holder.bind(getItem(position), position);
	}

	/**
	 * Picks which of moreItem and noMoreItem updateMoreRows shows while visible.
	 */
	public void setHasMore(boolean b) {
		hasMore = b;
	}

	public final BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		// Header and footer types are resolved before data types, so a data type equal to an item
		// hashCode gets that item's view.
		View headerFooterView = createHeaderFooterView(parent, viewType);
		if (headerFooterView != null) {
			return new AdapterViewHolder(this, headerFooterView);
		}
		return createDataViewHolder(parent, viewType);
	}

	public abstract BaseViewHolder createDataViewHolder(ViewGroup parent,
			int viewType);

	/**
	 * Sends no notification; the caller must notify the RecyclerView after clearing, or counts and
	 * bound rows disagree.
	 */
	public void clearData() {
		if (noMoreItem != null && footers.contains(noMoreItem)) {
			footers.remove(noMoreItem);
		}
		if (moreItem != null && footers.contains(moreItem)) {
			footers.remove(moreItem);
		}
		data.clear();
	}

	public void setNoMoreView(final int layoutId) {
		setNoMoreItem(new PlainItem(this, layoutId));
	}

	/**
	 * Default gives every data row type 0.
	 */
	public int getDataItemType(int position) {
		return 0;
	}

	public Context getContext() {
		return context;
	}

	public T getItem(int position) {
		return data.get(position);
	}
}
