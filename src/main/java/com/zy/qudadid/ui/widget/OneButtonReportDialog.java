/*
 * Shows a cancelable popup with a message, an editable text field and one confirm view the moment
 * it is created. The caller reads et_content for the typed text, sets the confirm listener on
 * txt_queding and calls dismiss. The back key can also close it.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.lcpassenger.R;

/**
 * 投诉车辆时的提示界面
 */
public class OneButtonReportDialog {

    Context context;
    Dialog dialog;
    public TextView txt_queding;
    public TextView txt_content;
    public EditText et_content;

    public OneButtonReportDialog(Context context) {
        this.context = context;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_onebutton_report);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        dialog.setCancelable(true);
        txt_queding = (TextView)window.findViewById(R.id.dialog_notic_confirm);
        txt_content = (TextView)window.findViewById(R.id.dialog_notic_text);
        // The typed text is read through the public et_content; this class neither checks nor
        // clears it.
        et_content = (EditText) window.findViewById(R.id.dialog_onebutton_report_etContent);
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
