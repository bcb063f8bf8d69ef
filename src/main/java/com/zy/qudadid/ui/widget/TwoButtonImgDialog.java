/*
 * Builds a title-less dialog with a message and two buttons, and shows it as soon as it is
 * constructed. The cancel button closes the dialog by itself. The confirm button gets no listener
 * here, so callers attach one through the public txt_queding field. The setters change the texts
 * after the dialog is already visible.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zy.lcpassenger.R;

public class TwoButtonImgDialog {
    Context context;
    Dialog ad;

    public TwoButtonImgDialog(Context context) {
        this.context = context;
        ad = new Dialog(context);
        // The no-title feature must be requested before any content is installed. The views are
        // only looked up after setContentView, once the window holds the layout.
        ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ad.show();
        Window window = ad.getWindow();
        window.setContentView(R.layout.dialog_twobutton_img);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        // Back presses and outside taps do not close the dialog; only the cancel button or
        // dismiss() do.
        ad.setCancelable(false);
        txt_queding = (TextView) window.findViewById(R.id.dialog_notic_confirm);
        txt_quexiao = (TextView) window.findViewById(R.id.dialog_notic_cancel);
        txt_content = (TextView) window.findViewById(R.id.dialog_notic_text);

        txt_quexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
    }

    public void setText(String str) {
        txt_content.setText(str);
    }

    public void setCancelText(String s) {
        txt_quexiao.setText(s);
    }

    public void setConfirmText(String s) {
        txt_queding.setText(s);
    }

    public void dismiss() {
        ad.dismiss();
    }

    /**
     * These fields are assigned only in the constructor.
     */
    public TextView txt_queding;
    public TextView txt_quexiao;
    public TextView txt_content;
}
