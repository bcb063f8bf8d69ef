/*
 * Lists AMap PoiItem search results as rows showing a title and a region. The base adapter owns
 * the data list and calls the three hooks here: provideItemLayoutId names
 * activity_index_selectadds_item, createVH wraps the inflated row in a VHolder, and bindData fills
 * that holder from the PoiItem at its position.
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

import com.amap.api.services.core.PoiItem;
import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.IndexSelectaddsPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class IndexSelectaddsAdapter extends BaseAdapter<IndexSelectaddsAdapter.VHolder,PoiItem,IndexSelectaddsPresenter>{

    /**
     * isAddFooter is assigned after super in both overloads, so it overrides whatever the base
     * constructor set; the presenter and the optional header pass through unchanged.
     */
    public IndexSelectaddsAdapter(Context context, IndexSelectaddsPresenter indexSelectaddsPresenter, View header) {
        super(context, indexSelectaddsPresenter, header);
        isAddFooter=false;
    }
    public IndexSelectaddsAdapter(Context context, IndexSelectaddsPresenter indexSelectaddsPresenter) {
        super(context, indexSelectaddsPresenter);
        isAddFooter=false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_index_selectadds_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        PoiItem poiItem=data.get(position);
        // The province, city and district names are joined with no separator, so the parts A, B
        // and C give the single string ABC, and a null part would appear as null.
        holder.isi_address.setText(poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName());
        holder.isi_name.setText(poiItem.getTitle());
    }

    /**
     * The holder's fields are optional in the binder, but bindData sets text on both of them.
     */
    class VHolder extends RecyclerView.ViewHolder {

        @Nullable@Bind(R.id.isi_address)TextView isi_address;
        @Nullable@Bind(R.id.isi_name)TextView isi_name;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
