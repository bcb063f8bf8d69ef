/*
 * Shows a cancelable popup with a ListView and a title row from the match-list layout as soon as
 * it is constructed. Callers set the adapter and listeners on the public fields.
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
public class ListViewMatchDialog {

    Context context;
    Dialog dialog;
    public ListView listview;
    public LinearLayout llTitle;

    public ListViewMatchDialog(Context context) {
        this.context = context;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview_match);
        window.setBackgroundDrawableResource(R.drawable.border_white_4dp);
        dialog.setCancelable(true);
        // It uses the same view ids as ListViewDialog, so only the layout file differs between the
        // two classes.
        listview = (ListView) window.findViewById(R.id.dialog_listview);
        llTitle = (LinearLayout)window.findViewById(R.id.dialog_listview_llTitle);
    }

    public void dismiss(){
        dialog.dismiss();
    }

}
