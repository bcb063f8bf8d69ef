/*
 * Renders IntegralOther records with the same item_integralother row as IntegralOtherAdapter:
 * reason, time added and amount. The base adapter owns the data list and drives layout, holder
 * creation and binding. It is built from a context alone, so no presenter or header is passed on.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.IntegralOther;
import com.zy.qudadid.presenter.IntegralOtherPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class IntegralOtherAdapter3 extends BaseAdapter<IntegralOtherAdapter3.ViewHolder, IntegralOther, IntegralOtherPresenter> {


    public IntegralOtherAdapter3(Context context) {
        super(context);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_integralother;
    }

    @Override
    public ViewHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindData(ViewHolder holder, int position) {
        IntegralOther intenge=data.get(position);

        // The text is copied from the getters unchanged except for the amount, which gains a 积分
        // suffix, so 5 is shown as 5积分.
        holder.txtName.setText(intenge.getReason());
        holder.txtDate.setText(intenge.getAddtime());
        holder.txtIntegral.setText(intenge.getNum()+"积分");
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable@Bind(R.id.txtName)TextView txtName;
        @Nullable@Bind(R.id.txtDate)TextView txtDate;
        @Nullable@Bind(R.id.txtIntegral)TextView txtIntegral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
