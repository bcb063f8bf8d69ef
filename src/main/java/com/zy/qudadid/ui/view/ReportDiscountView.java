/*
 * Empty interface which, unlike the other views, does not extend BaseView.
 */
package com.zy.qudadid.ui.view;

public interface ReportDiscountView {
}
