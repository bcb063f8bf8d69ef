/*
 * Shows Shop coupon records as rows, with the base adapter driving layout, holder creation and
 * binding over its data list. bindData derives a coupon label and a type from three string flags,
 * then fills in the expiry and the amount.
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
import com.zy.qudadid.model.Shop;
import com.zy.qudadid.presenter.MyCouponPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class MyCouponAdapter extends BaseAdapter<MyCouponAdapter.ViewHolder, Shop, MyCouponPresenter> {


    public MyCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_mycoupon;
    }

    @Override
    public ViewHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindData(ViewHolder holder, int position) {
        Shop coupon=data.get(position);

        // The flags are tested in the order getTexi, getPricar, getSpecar, and the first one that
        // is not "0" decides both texts, so texi "1" with pricar "1" still shows 出租车券. equals is
        // called on each flag that is reached, so each of them must be non-null.
        if (coupon.getTexi().equals("0"))
        {
            if (coupon.getPricar().equals("0")) 
            {
                // When all three flags are "0", txtName and txtType are left blank.
                if (!coupon.getSpecar().equals("0")) 
                {
                    holder.txtName.setText("专车券");
                    holder.txtType.setText("专车");
                }
                else
                {
                    holder.txtName.setText("");
                    holder.txtType.setText("");
                }
            }
            else 
            {
                holder.txtName.setText("网约车券");
                holder.txtType.setText("网约车");
            }
        }
        else
        {
            holder.txtName.setText("出租车券");
            holder.txtType.setText("出租车");
        }
        // The expiry is shown after the 有效期至： prefix exactly as getEndtime returns it, and getNum
        // goes into txtPrice with no unit or formatting.
        holder.txtDate.setText("有效期至："+coupon.getEndtime());
        holder.txtPrice.setText(coupon.getNum());
    }

    /**
     * The fields are optional in the binder, but bindData writes to all four, so item_mycoupon
     * must contain every id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable@Bind(R.id.txtName)TextView txtName;
        @Nullable@Bind(R.id.txtDate)TextView txtDate;
        @Nullable@Bind(R.id.txtType)TextView txtType;
        @Nullable@Bind(R.id.txtPrice)TextView txtPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
