/*
 * Shows nearby drivers as list rows, one NearCar per position of the inherited data list. The base
 * adapter calls provideItemLayoutId to get activity_index_near_item, wraps the row in a VHolder
 * through createVH, and then calls bindData, which fills an avatar, a name, a phone and a
 * distance.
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

import com.bumptech.glide.Glide;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.NearCar;
import com.zy.qudadid.presenter.IndexNearPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;
import com.zy.qudadid.ui.widget.CustomImageView;
import com.zy.qudadid.utils.StringUtil;

/*
 * 附近司机
 */
public class IndexNearAdapter extends BaseAdapter<IndexNearAdapter.VHolder,NearCar,IndexNearPresenter>{

    /**
     * Both constructors assign isAddFooter after super returns, so their value replaces whatever
     * the base constructor stored; the presenter and the optional header are handed straight to
     * the base.
     */
    public IndexNearAdapter(Context context, IndexNearPresenter indexNearPresenter, View header) {
        super(context, indexNearPresenter, header);
        isAddFooter=false;
    }
    public IndexNearAdapter(Context context, IndexNearPresenter indexNearPresenter) {
        super(context, indexNearPresenter);
        isAddFooter=false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_index_near_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // Glide loads user_avatar asynchronously into ini_img and shows the adm drawable until the
        // image arrives, so a recycled row briefly shows the placeholder rather than the previous
        // driver's face.
        NearCar nearCar=data.get(position);
        Glide.with(context)
                .load(nearCar.user_avatar)
                .fitCenter()
                .crossFade()
                .placeholder(R.drawable.adm)
                .into(holder.ini_img);
        // A blank realname falls back to 未命名. A null driver_mobile would print as the text null
        // after the 电话： prefix, because Java string concatenation turns null into "null".
        holder.ini_name.setText(StringUtil.isEmpty(nearCar.realname)?"未命名":nearCar.realname);
        holder.ini_phone.setText("电话："+nearCar.driver_mobile);
        // Reads nearCar.EWai.juli, so EWai must be non-null for every car; a juli of 3.2 is shown
        // as 3.2公里.
        holder.ini_rote.setText(nearCar.EWai.juli+"公里");
    }

    class VHolder extends RecyclerView.ViewHolder {

        @Nullable@Bind(R.id.ini_img)CustomImageView ini_img;
        @Nullable@Bind(R.id.ini_name)TextView ini_name;
        @Nullable@Bind(R.id.ini_phone)TextView ini_phone;
        @Nullable@Bind(R.id.ini_rote)TextView ini_rote;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
