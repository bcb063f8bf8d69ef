// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.LinkagePicker (gzu-liyujiang AndroidPicker,
// not served by any registry): a three-level chooser where each level's options depend on the
// choices above it. Instead of three wheels, show() asks one level after the other, each in a
// dialog listing that level's options with the selected one checked; after the third choice the
// listener gets the three texts.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class LinkagePicker {

    private final Activity activity;
    /** First level; second level by first index; third level by first and second index. */
    private final ArrayList<String> firstList;
    private final ArrayList<ArrayList<String>> secondList;
    private final ArrayList<ArrayList<ArrayList<String>>> thirdList;
    private String selectedFirst;
    private String selectedSecond;
    private String selectedThird;
    private OnLinkageListener onLinkageListener;

    public LinkagePicker(Activity activity, ArrayList<String> firstList, ArrayList<ArrayList<String>> secondList,
                         ArrayList<ArrayList<ArrayList<String>>> thirdList) {
        this.activity = activity;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    /** The items checked at first: at each level, the first option containing the given text. */
    public void setSelectedItem(String first, String second, String third) {
        selectedFirst = first;
        selectedSecond = second;
        selectedThird = third;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.onLinkageListener = listener;
    }

    public void show() {
        choose(firstList, selectedFirst, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int first) {
                choose(secondList.get(first), selectedSecond, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int second) {
                        choose(thirdList.get(first).get(second), selectedThird, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int third) {
                                onLinkageListener.onPicked(firstList.get(first), secondList.get(first).get(second),
                                        thirdList.get(first).get(second).get(third));
                            }
                        });
                    }
                });
            }
        });
    }

    /** One level: a dialog of the options; a tap closes it and goes on with the tapped index. */
    private void choose(ArrayList<String> options, String selected, final DialogInterface.OnClickListener next) {
        int checked = -1;
        for (int i = 0; i < options.size() && checked < 0; i++) {
            if (options.get(i).contains(selected)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(options.toArray(new String[options.size()]), checked,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                next.onClick(dialog, which);
                            }
                        })
                .show();
    }

    public interface OnLinkageListener {

        void onPicked(String first, String second, String third);
    }
}
