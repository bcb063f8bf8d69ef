/*
 * Shows a non-cancelable payment prompt as soon as it is created. It has message, detail and
 * points views, total price, driver name, plate, avatar and rating, plus pay yes and no buttons.
 * The caller fills the public views and attaches listeners. setText writes tv_content,
 * setConfirmText relabels tv_pay_yes, and dismiss is the only way to close it.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zy.lcpassenger.R;

/**
 * 是否去支付
 */
public class PayDialog {

    Context context;
    Dialog dialog;
    public TextView tv_pay_yes;
    public TextView tv_pay_no;
    public TextView tv_content;
    public TextView tv_pay_detail;

    public TextView tv_integral,tv_name,tv_carnumber,tv_priceTotal;
    public CustomImageView img_avatar;
    public RatingBar rating_star;

    public PayDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_paydialog);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        dialog.setCancelable(false);
        tv_pay_yes = (TextView)window.findViewById(R.id.tv_pay_yes);
        tv_pay_no = (TextView)window.findViewById(R.id.tv_pay_no);
        tv_content = (TextView)window.findViewById(R.id.tv_content);
        // tv_pay_detail is separate from the two pay buttons; any listener on it is set by the
        // caller.
        tv_pay_detail = (TextView)window.findViewById(R.id.tv_pay_detail);
        tv_integral = (TextView)window.findViewById(R.id.tv_integral);
        tv_name = (TextView)window.findViewById(R.id.tv_name);
        tv_carnumber = (TextView)window.findViewById(R.id.tv_carnumber);
        // img_avatar is cast to CustomImageView, so the layout must use that type under this id.
        img_avatar = (CustomImageView)window.findViewById(R.id.img_avatar);
        rating_star = (RatingBar)window.findViewById(R.id.rating_star);
        tv_priceTotal = (TextView)window.findViewById(R.id.tv_priceTotal);
    }

    public void setText(String string) {
        tv_content.setText(string);
    }

    public void setConfirmText(String string) {
        tv_pay_yes.setText(string);
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
