// Stand-in for yancy ImageSelector's com.yancy.imageselector.ImageSelectorActivity, the picture
// chooser (ImageSelector 1.3.x, not served by any registry). Views are made in code: a title bar
// and the list of the picture files (jpg, jpeg, png) in the device's pictures folder. Tapping one
// returns RESULT_OK with its absolute path as the only item of the "select_result" list.
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<File> pictures = new ArrayList<File>();
        ArrayList<String> names = new ArrayList<String>();
        // Only the top level of the public Pictures folder is read, in path order, and the
        // pictures are listed by name without thumbnails; the library's own chooser instead finds
        // images through the media store and shows them as a grid drawn with the config's
        // ImageLoader.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    pictures.add(file);
                    names.add(file.getName());
                }
            }
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        ImageConfig config = ImageSelector.imageConfig;
        getWindow().setStatusBarColor(config.steepToolBarColor);
        title.setBackgroundColor(config.titleBgColor);
        title.setTextColor(config.titleTextColor);
        layout.addView(title);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> result = new ArrayList<String>();
                result.add(pictures.get(position).getAbsolutePath());
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
                finish();
            }
        });
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }
}
