/*
 * Lets a presenter get an Android Context from its attached view.
 */
package com.zy.qudadid.ui.view.base;

import android.content.Context;

public interface BaseView {

    Context getContext();
}
