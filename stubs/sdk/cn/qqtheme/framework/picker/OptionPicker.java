// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.OptionPicker (gzu-liyujiang AndroidPicker,
// not served by any registry). Instead of a wheel, show() lists the options in a dialog with the
// selected one checked; tapping an option closes it and tells the listener the option's text.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;

public class OptionPicker {

    private final Activity activity;
    protected final ArrayList<String> options = new ArrayList<String>();
    protected String selectedOption;
    private String label = "";
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options.addAll(Arrays.asList(options));
    }

    /** Text shown after each option (for example a unit); the picked value is the option alone. */
    public void setLabel(String label) {
        this.label = label;
    }

    /** How many rows the wheel shows around the selection; the dialog lists them all. */
    public void setOffset(int offset) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    public void show() {
        String[] items = new String[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = options.get(i) + label;
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, options.indexOf(selectedOption), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onOptionPickListener.onOptionPicked(options.get(which));
                    }
                })
                .show();
    }

    public interface OnOptionPickListener {

        void onOptionPicked(String option);
    }
}
