/*
 * Shows GuDingLuChengDetail records as RecyclerView rows, each filled with its start and end
 * areas. It builds on the shared BaseAdapter, which owns the data list and calls
 * provideItemLayoutId, createVH and bindData. Each holder gets its views through ButterKnife when
 * it is created. A listener set by the caller receives long presses together with the row position
 * and record.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.GuDingLuChengDetail;
import com.zy.qudadid.presenter.IndexAllPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;
import com.zy.qudadid.ui.view.base.OnItemLongClickListener;

public class GuDingDetailAdapter extends BaseAdapter<GuDingDetailAdapter.VHolder, GuDingLuChengDetail, IndexAllPresenter> {
    public OnItemLongClickListener mOnItemLongClickListener;

    public GuDingDetailAdapter(Context context, IndexAllPresenter presenter, View headerView) {
        super(context, presenter, headerView);
        // Set after super, so the base constructor has already run; both constructors set the same
        // value.
        isAddFooter = false;
    }

    public GuDingDetailAdapter(Context context, IndexAllPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_index_all_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // Set again on every bind, or cleared when no listener is set. RecyclerView reuses
        // holders, so without this a recycled row would keep a listener tied to the position it
        // was first bound with.
        if (null != mOnItemLongClickListener) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mOnItemLongClickListener.onItemLongClick(view, position, data.get(position));
                    // Returning true consumes the long press, so no further long-click handling
                    // runs for the row.
                    return true;
                }
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }

        // Only ini_startadds and ini_endadds are filled. Both are nullable bindings, so the item
        // layout must contain these two ids or setText throws.
        GuDingLuChengDetail guDingLuCheng=data.get(position);
        holder.ini_startadds.setText(guDingLuCheng.start_area);
        holder.ini_endadds.setText(guDingLuCheng.end_area);
    }
    /**
     * Sets the listener for long clicks on list items.
     *
     * @param onItemLongClickListener
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ini_img)
        ImageView ini_img;
        @Nullable
        @Bind(R.id.ini_name)
        TextView ini_name;
        @Nullable
        @Bind(R.id.ini_phone)
        TextView ini_phone;
        @Nullable
        @Bind(R.id.ini_time)
        TextView ini_time;
        @Nullable
        @Bind(R.id.ini_startadds)
        TextView ini_startadds;
        @Nullable
        @Bind(R.id.ini_endadds)
        TextView ini_endadds;


        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
