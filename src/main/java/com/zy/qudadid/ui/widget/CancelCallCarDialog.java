/*
 * Displays a non-cancelable popup with a message, two buttons and a waiting image that starts
 * animating in the constructor. The caller reads the public views to set text and listeners, and
 * closes the popup only through dismiss.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.lcpassenger.R;

/**
 * 叫车成功并正在配对中
 */
public class CancelCallCarDialog {

    Context context;
    Dialog dialog;
    public TextView tv_oncar_yes;
    public TextView tv_oncar_no;
    public TextView tv_content;//信息
    public TextView tv_waiting;
    public ImageView img_waiting;//旋转条

    public CancelCallCarDialog(Context context) {
        this.context = context;
         dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // show() comes before setContentView, and the view lookups follow it, so every field is
        // filled once the constructor returns.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancel_call_car);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        dialog.setCancelable(false);
        tv_oncar_yes = (TextView)window.findViewById(R.id.tv_oncar_yes);
        tv_oncar_no = (TextView)window.findViewById(R.id.tv_oncar_no);
        tv_content = (TextView)window.findViewById(R.id.tv_content);
        tv_waiting = (TextView)window.findViewById(R.id.tv_waiting);
        img_waiting = (ImageView) window.findViewById(R.id.img_waiting);
        // The animation is loaded from the waiting resource and started right after the image view
        // is found; its duration and repetition are defined by that resource, not here.
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.waiting);
        img_waiting.startAnimation(operatingAnim);
    }

    public void setText(String string){
        tv_content.setText(string);
    }

    public void setConfirmText(String string){
        tv_oncar_yes.setText(string);
    }

    public void dismiss(){
        dialog.dismiss();
    }

}
