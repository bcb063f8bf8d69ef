/*
 * Lays out adapter positions as an optional header row at 0, then the data rows, then a footer.
 * getItemViewType picks the kind by position. onCreateViewHolder builds the header and footer
 * holders itself and passes item rows to createVH. onBindViewHolder turns each adapter position
 * into a data index before calling bindData. setData, setPage and setHasMore change the state and
 * then call notifyDataSetChanged.
 */
package com.zy.qudadid.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.ui.view.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: an optional header row, the data rows, and a footer row while
 * isAddFooter is true. bindData is given the data index, so subclasses read data.get(position).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, M, P> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    protected Context context;
    protected List<M> data = new ArrayList<>();
    /**
     * The footer is counted whenever this is true, even with no data, so an empty list still shows
     * the footer row.
     */
    public boolean isAddFooter = true;
    private View headerView;
    /**
     * This changes only the footer's text; the screen decides whether a further page is requested.
     */
    private boolean hasMore = false;
    private OnItemClickListener<M> onItemClickListener;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public BaseAdapter(Context context, P presenter) {
        this.context = context;
    }

    public BaseAdapter(Context context, P presenter, View headerView) {
        this.context = context;
        this.headerView = headerView;
    }

    public abstract int provideItemLayoutId();

    public abstract VH createVH(ViewGroup parent, int viewType, View itemView);

    public abstract void bindData(VH holder, int position);

    public void setOnItemClickListener(OnItemClickListener<M> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the data with a copy of the list.
     */
    public void setData(List<M> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Puts the rows of one page (from 1, size rows a page) in place of that page and the rows after it.
     */
    public void setPage(int page, int size, List<M> list) {
        // For example, page 3 of size 10 with 25 rows held: min(20, 25) = 20, rows 20 to 24 are
        // removed and the new page is appended. A page past the end, such as page 3 with 15 rows
        // held, removes nothing.
        data.subList(Math.min((page - 1) * size, data.size()), data.size()).clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The footer reads 加载更多 while more may be loaded, otherwise 没有更多了.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // The whole list is redrawn so the footer picks up its new text.
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // For example, a header, 10 rows and a footer give 1 + 10 + 1 = 12 positions.
        return headerCount() + data.size() + (isAddFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // With a header and 10 rows, position 0 is the header, positions 1 to 10 are items, and
        // position 11 is the footer.
        if (position >= headerCount() + data.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            // The padding of 12 dp is converted to pixels; at a density of 2.0 it is 24 px.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(provideItemLayoutId(), parent, false);
        return createVH(parent, viewType, itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            return;
        }
        if (type == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(hasMore ? "加载更多" : "没有更多了");
            return;
        }
        // With a header, adapter position 5 maps to data index 4.
        final int index = position - headerCount();
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is fixed when the row is bound, and the item is read from data
                    // when the row is tapped.
                    onItemClickListener.onItemClick(v, index, data.get(index));
                }
            });
        } else {
            // A recycled holder loses any click listener from its earlier binding when no listener
            // is set.
            holder.itemView.setOnClickListener(null);
        }
        bindData((VH) holder, index);
    }

    /**
     * In a grid the header and footer take a whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Item rows take one span, while the header and footer take the grid's full
                    // span count.
                    return getItemViewType(position) == TYPE_ITEM ? 1 : grid.getSpanCount();
                }
            });
        }
    }
}
