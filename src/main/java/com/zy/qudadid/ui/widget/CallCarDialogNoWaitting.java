/*
 * Builds and immediately shows a non-cancelable popup from the call-car layout. Its message text,
 * two buttons and an image are public fields for the caller to fill and wire up. It stays open
 * until dismiss is called, because the back key and outside taps do not close it.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.lcpassenger.R;

/**
 * 叫车成功并正在配对中
 */
public class CallCarDialogNoWaitting {

    Context context;
    Dialog dialog;
    public TextView tv_oncar_yes;
    public TextView tv_oncar_no;
    public TextView tv_content;//信息
    public TextView tv_waiting;
    public ImageView img_waiting;

    public CallCarDialogNoWaitting(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_callcainowaitting);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        dialog.setCancelable(false);
        tv_oncar_yes = (TextView)window.findViewById(R.id.tv_oncar_yes);
        tv_oncar_no = (TextView)window.findViewById(R.id.tv_oncar_no);
        tv_content = (TextView)window.findViewById(R.id.tv_content);
        // img_waiting is only looked up here, and no animation is started on it, unlike in
        // CancelCallCarDialog.
        img_waiting = (ImageView) window.findViewById(R.id.img_waiting);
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
