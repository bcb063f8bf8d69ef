/*
 * Shows a non-cancelable two-button popup from the set-time layout as soon as it is constructed.
 * tv_oncar_yes and tv_oncar_no carry the two choices and tv_content the message. The caller sets
 * listeners and labels through the public fields or through setText and setConfirmText, and closes
 * the popup with dismiss.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.zy.lcpassenger.R;

/**
 * 立即派单还是预约单
 */
public class SetTimeDialog {

    Context context;
    Dialog dialog;
    public TextView tv_oncar_yes;
    public TextView tv_oncar_no;
    public TextView tv_content;

    public SetTimeDialog(Context context) {
        this.context = context;
         // A new Dialog is built for each instance, so each construction shows another popup.
         dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_settime);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        dialog.setCancelable(false);
        tv_oncar_yes = (TextView)window.findViewById(R.id.tv_oncar_yes);
        tv_oncar_no = (TextView)window.findViewById(R.id.tv_oncar_no);
        tv_content = (TextView)window.findViewById(R.id.tv_content);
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
