package com.zy.qudadid.ui.widget;

import android.view.View;

import java.util.List;

/**
 * Supplies the tags of a TagFlowLayout: one view per item of the list.
 */
public abstract class TagAdapter<T> {

    private List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
