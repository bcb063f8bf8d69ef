/*
 * Shows a non-cancelable, untitled popup with a message and two text buttons as soon as it is
 * constructed. Callers set text through setText and setConfirmText, attach click listeners to the
 * public TextViews themselves, and must call dismiss to close it.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.zy.lcpassenger.R;

/**
 * 客官在哪里
 */
public class BoardingDialog {

    Context context;
    Dialog dialog;
    public TextView tv_oncar_yes;//我在这里
    public TextView tv_oncar_no;//离我最近的
    public TextView tv_content;

    public BoardingDialog(Context context) {
        this.context = context;
         dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_boarding);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        // Views are looked up on the window only after setContentView, so the fields are filled
        // once the constructor returns.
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
