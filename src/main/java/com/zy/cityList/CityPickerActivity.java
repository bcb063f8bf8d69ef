package com.zy.cityList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zy.lcpassenger.R;

/**
 * City chooser: lists the cities of R.array.cities;
 * a tapped city comes back as RESULT_OK with the String extra "picked_city". Back returns no result.
 */
public class CityPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] cities = getResources().getStringArray(R.array.cities);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("picked_city", cities[position]));
                finish();
            }
        });
        setContentView(listView);
    }
}
