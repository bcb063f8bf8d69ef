package com.zy.qudadid.ui.view.base;

import android.view.View;

/**
 * Callback for a tap on a list item, given its position and item data.
 */
public interface OnItemClickListener<M> {
    void onItemClick(View view, int position, M item);
}
