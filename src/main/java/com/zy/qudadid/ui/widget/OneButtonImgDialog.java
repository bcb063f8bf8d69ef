/*
 * Immediately shows a cancelable popup from the one-button image layout with a message and a
 * single confirm view. setText and setConfirmText write those two views. The caller adds the click
 * listener to txt_queding and calls dismiss when done.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.zy.lcpassenger.R;

/**
 * 一个按钮对话框
 */
public class OneButtonImgDialog {

    Context context;
    Dialog dialog;
    public TextView txt_queding;
    public TextView txt_content;

    public OneButtonImgDialog(Context context) {
        this.context = context;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_onebutton_img);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        // Cancelable, so the back key can also close it without the confirm handler running.
        dialog.setCancelable(true);
        txt_queding = (TextView)window.findViewById(R.id.dialog_notic_confirm);
        txt_content = (TextView)window.findViewById(R.id.dialog_notic_text);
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
