/*
 * Callback for a long press on a list item, passing its view, position and typed item.
 */
package com.zy.qudadid.ui.view.base;

import android.view.View;

public interface OnItemLongClickListener<M> {
    void onItemLongClick(View view, int position, M item);
}
