/*
 * Shows recommended places as platform two-line rows, with the name above the address. The list
 * starts empty, so getCount is 0 until the first result arrives. setPositionEntities swaps in the
 * new list as given and refreshes the attached ListView.
 */
package com.zy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.bean.PositionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists recommended places (PositionEntity): name, with the address below. PoiSearchTask fills it
 * through setPositionEntities.
 */
public class RecomandAdapter extends BaseAdapter {

    /**
     * Starting with an empty list lets the adapter be attached before any search has answered,
     * without a null check in getCount.
     */
    private List<PositionEntity> positionEntities = new ArrayList<>();

    public void setPositionEntities(List<PositionEntity> positionEntities) {
        this.positionEntities = positionEntities;
        // Without this call the ListView would keep the old row count and could ask for positions
        // past the end of the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return positionEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return positionEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The adapter holds no Context, so it inflates from the parent's context.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        PositionEntity entity = positionEntities.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(entity.adname);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(entity.address);
        return convertView;
    }
}
