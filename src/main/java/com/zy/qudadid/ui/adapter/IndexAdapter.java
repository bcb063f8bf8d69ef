/*
 * Lists Bill records as RecyclerView rows on the shared BaseAdapter, which supplies the data list
 * and calls the layout, holder and bind hooks. bindData turns each bill into start and end labels,
 * a real-time or booked tag, and a price followed by the yuan sign.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.Bill;
import com.zy.qudadid.presenter.IndexPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class IndexAdapter extends BaseAdapter<IndexAdapter.VHolder, Bill, IndexPresenter> {
    public IndexAdapter(Context context, IndexPresenter presenter, View headerView) {
        super(context, presenter, headerView);
        isAddFooter = false;
    }

    public IndexAdapter(Context context, IndexPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.fragment_index_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(IndexAdapter.VHolder holder, int position) {
        Bill bill=data.get(position);
        // Labels are built by string concatenation, so a null departure or destination shows as
        // "null" after the prefix.
        holder.ii_start.setText("起点："+bill.departure);
        holder.ii_end.setText("终点："+bill.destination);
        // car_type must not be null, since equals is called on it. "2" shows 实时 (real-time); any
        // other value, including an empty string, shows 预约 (booked).
        holder.ii_shishi.setText(bill.car_type.equals("2")?"实时":"预约");
        // With a price of "35" this shows "35元"; a null price would show "null元".
        holder.ii_title.setText(bill.price+"元");
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ii_title)
        TextView ii_title;
        @Nullable
        @Bind(R.id.ii_shishi)
        TextView ii_shishi;
        @Nullable
        @Bind(R.id.ii_start)
        TextView ii_start;
        @Nullable
        @Bind(R.id.ii_end)
        TextView ii_end;
        @Nullable
        @Bind(R.id.ii_length)
        TextView ii_length;
        @Nullable
        @Bind(R.id.ii_qiangdan)
        LinearLayout ii_qiangdan;
        @Nullable
        @Bind(R.id.ii_img)
        ImageView ii_img;


        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
