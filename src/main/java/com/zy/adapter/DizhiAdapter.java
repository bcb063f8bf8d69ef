/*
 * Fills a ListView with Didian places, one platform two-line row per place. The name goes on the
 * top line and the address on the bottom line. The adapter keeps the list reference it was given
 * and reads it on every call, so changes to that list appear once the ListView is told the data
 * changed.
 */
package com.zy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.bean.Didian;

import java.util.ArrayList;

/**
 * Lists the places found in DidianActivity: the place name, with its address below. The rows look
 * the same for a pickup ("kaishi") and a destination ("xiache") search.
 */
public class DizhiAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Didian> list;

    public DizhiAdapter(Context context, ArrayList<Didian> list, String biaoshi) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids change when the list is reordered or
        // shortened.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when the ListView offers none to recycle. Passing false keeps
            // the inflater from attaching it, because the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Both text views are set on every call, so a recycled row never keeps the previous
        // place's text.
        Didian didian = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(didian.getAdname());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(didian.getAddress());
        return convertView;
    }
}
