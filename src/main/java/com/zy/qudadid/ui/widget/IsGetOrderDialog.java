/*
 * Shows, on construction, a non-cancelable popup with driver name, plate number, a driver image,
 * content text, a confirm view, and cancel and phone rows. All views are public, so the caller
 * fills them and sets the listeners. setText and setConfirmText only touch txt_content and
 * txt_queding, and only dismiss closes the popup.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.lcpassenger.R;

/**
 * 已接到订单
 */
public class IsGetOrderDialog {

    Context context;
    Dialog dialog;
    public TextView txt_queding;
    public TextView txt_content;
    /**
     * ll_cancel and llPhone are whole layouts, so callers can attach click handling to the full
     * row.
     */
    public LinearLayout ll_cancel,llPhone;
    public ImageView img_driver;
    public TextView tv_name,tvCarnumber;
    public TextView tvContent;

    public IsGetOrderDialog(Context context) {
        this.context = context;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_isgetorder);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        dialog.setCancelable(false);
        // The confirm and message views use the generic notice ids, while the other views use ids
        // specific to this layout.
        txt_queding = (TextView)window.findViewById(R.id.dialog_notic_confirm);
        ll_cancel = (LinearLayout) window.findViewById(R.id.ll_cancel);
        llPhone= (LinearLayout) window.findViewById(R.id.llPhone);
        txt_content = (TextView)window.findViewById(R.id.dialog_notic_text);
        tv_name = (TextView)window.findViewById(R.id.tv_name);
        tvCarnumber = (TextView)window.findViewById(R.id.tvCarnumber);
        tvContent = (TextView)window.findViewById(R.id.tvContent);
        img_driver = (ImageView)window.findViewById(R.id.img_driver);
    }

    public void setText(String string){
        txt_content.setText(string);
    }

    public void setConfirmText(String string){
        txt_queding.setText(string);
    }

    public void dismiss(){
        dialog.dismiss();
    }

}
