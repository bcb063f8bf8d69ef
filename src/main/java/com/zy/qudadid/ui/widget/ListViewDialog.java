/*
 * Shows a cancelable popup holding a ListView and a title row as soon as it is constructed. The
 * caller supplies the adapter and item handling through the public listview field.
 */
package com.zy.qudadid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zy.lcpassenger.R;

/**
 * 显示listview的对话框
 */
public class ListViewDialog {

    Context context;
    Dialog dialog;
    public ListView listview;
    public LinearLayout llTitle;

    public ListViewDialog(Context context) {
        this.context = context;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        // Unlike most popups here, the back key can close this one as well as dismiss.
        dialog.setCancelable(true);
        listview = (ListView) window.findViewById(R.id.dialog_listview);
        llTitle = (LinearLayout)window.findViewById(R.id.dialog_listview_llTitle);
    }

    public void dismiss(){
        dialog.dismiss();
    }

}
