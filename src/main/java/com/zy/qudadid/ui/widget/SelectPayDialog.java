/*
 * Shows a non-cancelable payment-method chooser the moment it is built. The Alipay, WeChat and
 * cash rows are public layouts for the caller to attach click handlers to.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;

import com.zy.lcpassenger.R;

/**
 * 选择支付方式的对话框
 */
public class SelectPayDialog {

    Context context;
    Dialog dialog;
    public LinearLayout llAlipay,llWechat,llCash;

    public SelectPayDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.selector_pay);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        // The back key and outside taps do nothing, so each row's handler should end with dismiss
        // or the popup stays open.
        dialog.setCancelable(false);
        llAlipay = (LinearLayout)window.findViewById(R.id.llAlipay);
        llWechat = (LinearLayout)window.findViewById(R.id.llWechat);
        llCash = (LinearLayout)window.findViewById(R.id.llCash);
    }


    public void dismiss(){
        dialog.dismiss();
    }

}
