/*
 * Shows, at construction, a non-cancelable popup with a ride's fare breakdown. It covers total
 * price, tip, route distance and price, day distance and price, a day view, driver name, plate,
 * avatar, rating, and call and night rows. Every view is a public field that the caller fills and
 * wires, and the pay yes and no views carry the actions. dismiss closes it.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zy.lcpassenger.R;

/**
 * 显示乘车详细信息对话框
 */
public class PayDetailDialog {

    Context context;
    Dialog dialog;
    public TextView tv_pay_yes;
    public TextView tv_pay_no;
    public TextView tv_priceTotal;
    public TextView tv_tip;
    public TextView tv_routeMile;
    public TextView tv_routePrice;
    public TextView tv_day;
    public TextView tv_dayMile;
    public TextView tv_dayPrice;
    public TextView tv_name;
    public TextView tv_carnumber;
    public LinearLayout ll_call;
    public LinearLayout ll_night;
    public CustomImageView img_avatar;
    public RatingBar rating_star;

    public PayDetailDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_paydetaildialog);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        // Not cancelable, so the back key and outside taps cannot close it; only dismiss does.
        dialog.setCancelable(false);
        tv_pay_yes = (TextView)window.findViewById(R.id.tv_pay_yes);
        tv_pay_no = (TextView)window.findViewById(R.id.tv_pay_no);
        tv_priceTotal = (TextView)window.findViewById(R.id.tv_priceTotal);
        tv_tip = (TextView)window.findViewById(R.id.tv_tip);
        tv_name = (TextView)window.findViewById(R.id.tv_name);
        tv_carnumber = (TextView)window.findViewById(R.id.tv_carnumber);
        tv_routeMile = (TextView)window.findViewById(R.id.tv_routeMile);
        tv_routePrice = (TextView)window.findViewById(R.id.tv_routePrice);
        tv_dayMile = (TextView)window.findViewById(R.id.tv_dayMile);
        tv_dayPrice = (TextView)window.findViewById(R.id.tv_dayPrice);
        tv_day = (TextView)window.findViewById(R.id.tv_day);
        ll_call = (LinearLayout)window.findViewById(R.id.ll_call);
        ll_night = (LinearLayout) window.findViewById(R.id.ll_night);
        // img_avatar is cast to the project's CustomImageView, so the layout must declare that
        // view type under this id or the cast fails.
        img_avatar =(CustomImageView) window.findViewById(R.id.img_avatar);
        // rating_star is a RatingBar, so callers set the score on it as a float star count.
        rating_star = (RatingBar)window.findViewById(R.id.rating_star);
    }

    public void setText(String string){


    }

    public void setConfirmText(String string){

    }
    public void dismiss(){
        dialog.dismiss();
    }

}
