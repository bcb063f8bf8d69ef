/*
 * Place search screen for picking a pickup or drop-off point. Text typed in the field and the
 * starting address extra are sent as AMap input-tip queries limited to the current city. Each
 * successful reply rebuilds didianArrayList and a new DizhiAdapter. Tapping a row writes that
 * place's name and coordinates into MainActivity's static fields and closes the screen. The city
 * can be changed through CityPickerActivity, which affects later queries only.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zy.adapter.DizhiAdapter;
import com.zy.adapter.RecomandAdapter;
import com.zy.base.BaseActivity;
import com.zy.bean.Didian;
import com.zy.bean.PositionEntity;
import com.zy.cityList.CityPickerActivity;
import com.zy.gaode.PoiSearchTask;
import com.zy.gaode.RouteTask;
import com.zy.lcpassenger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own text field, list clicks, POI search results and input-tip results.
 */
public class DidianActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    EditText didian;
    /**
     * Shared by the adapter and the click handlers; a clicked position indexes straight into this
     * list, so it must match what the adapter shows.
     */
    ArrayList<Didian> didianArrayList = new ArrayList<>();

    DizhiAdapter dizhiAdapter;
    ListView dizhi;
    int i = 0;
    private RecomandAdapter mRecomandAdapter;
    TextView back, city_adds, home, com_2;
    /**
     * Starting keyword from the "address" extra; it is used for the first tip request and for the
     * POI search.
     */
    String address;
    /**
     * City that every tip and POI query is limited to; starts from the "citycz" extra and is
     * replaced by the city picker.
     */
    String city;
    private RouteTask mRouteTask;
    /**
     * "kaishi" marks a pickup search and "xiache" a drop-off; on click, any value other than
     * "kaishi" is treated as the destination. The extra must be present because equals is called
     * on it directly.
     */
    String biaoshi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_didianliebiao);
        didian = (EditText) findViewById(R.id.didian);
        dizhi = (ListView) findViewById(R.id.dizhi);
        city_adds = (TextView) findViewById(R.id.city_adds);

        home = (TextView) findViewById(R.id.home);
        com_2 = (TextView) findViewById(R.id.com);
        biaoshi = getIntent().getStringExtra("biaoshi");
        if (biaoshi.equals("kaishi")) {
            didian.setHint("您在哪儿上车");
        } else if (biaoshi.equals("xiache")) {
            didian.setHint("您在哪儿下车");
        }

        // The first adapter wraps the still-empty list; the result callbacks replace it.
        dizhiAdapter = new DizhiAdapter(this, didianArrayList, biaoshi);

        didian.addTextChangedListener(this);
        address = getIntent().getStringExtra("address");
        city = getIntent().getStringExtra("citycz");
        back = (TextView) findViewById(R.id.back);
        back.setOnClickListener(this);

        // This listener is later replaced by the inline listeners set in onGetInputtips and
        // onPoiSearched.
        dizhi.setOnItemClickListener(this);
        dizhi.setAdapter(dizhiAdapter);
        city_adds.setText(city);
        mRouteTask = RouteTask.getInstance(getApplicationContext());

        city_adds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request 1023 is matched in onActivityResult to take the picked city.
                startActivityForResult(new Intent(DidianActivity.this, CityPickerActivity.class), 1023);
            }
        });

        // Asks for suggestions for the starting address right away, so the list fills before the
        // user types.
        searchTip();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change to the text asks for new tips. afterTextChanged sends the same request, so
        // one edit produces two requests. Both replies reach onGetInputtips, and whichever arrives
        // last decides the list.
        InputtipsQuery inputquery = new InputtipsQuery(s.toString(), city);
        // Only tips inside the current city are returned.
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(DidianActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();


    }

    @Override
    public void afterTextChanged(Editable s) {
        InputtipsQuery inputquery = new InputtipsQuery(s.toString(), city);
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(DidianActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        PositionEntity entity = (PositionEntity) mRecomandAdapter
                .getItem(position);
        // An entry with both coordinates at 0 has no known point, so it is looked up by name in
        // the start point's city; otherwise it becomes the route end point.
        if (entity.latitue == 0 && entity.longitude == 0) {
            PoiSearchTask poiSearchTask = new PoiSearchTask(
                    getApplicationContext(), mRecomandAdapter);
            poiSearchTask.search(entity.adname,
                    RouteTask.getInstance(getApplicationContext()).getStartPoint().city);
        } else {
            mRouteTask.setEndPoint(entity);
            mRouteTask.search();
        }
    }

    /**
     * POI keyword search for address in city, asking for page 1 with up to 10 results; the reply
     * arrives in onPoiSearched. It stops with a toast when RouteTask has no start point yet.
     */
    private void seach() {
        if (RouteTask.getInstance(getApplicationContext()).getStartPoint() == null) {
            Toast.makeText(getApplicationContext(), "检查网络，Key等问题",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        PoiSearch.Query query = new PoiSearch.Query(address,
                "", city);
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(DidianActivity.this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Sends the same city-limited tip request as the text watcher, but for the starting address.
     */
    private void searchTip() {
        InputtipsQuery inputquery = new InputtipsQuery(address, city);
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(DidianActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Results are added to didianArrayList without clearing it first, unlike onGetInputtips,
        // and rCode is not checked.
        for (int i = 0; i < poiResult.getPois().size(); i++) {
            Log.i("GGGG", "onPoiSearched== title " + poiResult.getPois().get(i).getTitle() + "" +
                    " getProvinceName " + poiResult.getPois().get(i).getProvinceName() + "" +
                    " getSubPois " + poiResult.getPois().get(i).getSubPois() + "" +
                    " getCityName " + poiResult.getPois().get(i).getCityName() + "" +
                    " getAdName " + poiResult.getPois().get(i).getAdName() + " getDirection " + poiResult.getPois().get(i).getDirection() + "" +
                    " getParkingType " + poiResult.getPois().get(i).getParkingType() + "" +
                    " getSnippet " + poiResult.getPois().get(i).getSnippet() + "" +
                    " getTypeDes " + poiResult.getPois().get(i).getTypeDes() + "" +
                    " getSnippet " + poiResult.getPois().get(i).getSnippet() + "" +
                    " getParkingType " + poiResult.getPois().get(i).getParkingType());

            // Builds a Didian from lat, lng, a description, the title and the city. The
            // description joins city, district and snippet with no separator, so "A", "B" and "C"
            // give "ABC".
            didianArrayList.add(new Didian("" + poiResult.getPois().get(i).getLatLonPoint().getLatitude(), "" + poiResult.getPois().get(i).getLatLonPoint().getLongitude(), poiResult.getPois().get(i).getCityName() + poiResult.getPois().get(i).getAdName() + poiResult.getPois().get(i).getSnippet(), poiResult.getPois().get(i).getTitle(), poiResult.getPois().get(i).getCityName()));
        }
        dizhiAdapter = new DizhiAdapter(this, didianArrayList, biaoshi);
        dizhi.setAdapter(dizhiAdapter);
        // Clicking a row writes the place into MainActivity's static fields, which MainActivity
        // reads after this screen finishes.
        dizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (biaoshi.equals("kaishi")) {
                    // Pickup: name, latitude and longitude go to the shangche fields.
                    MainActivity.shangche = didianArrayList.get(position).getAdname();
                    MainActivity.shangchelat = didianArrayList.get(position).getLat();
                    MainActivity.shangchelng = didianArrayList.get(position).getLng();
                    finish();
                } else {
                    // Drop-off: the place goes to the quna fields, and isshow is set to "no" only
                    // on this branch.
                    MainActivity.quna = didianArrayList.get(position).getAdname();
                    MainActivity.qunalat = didianArrayList.get(position).getLat();
                    MainActivity.qunalng = didianArrayList.get(position).getLng();
                    MainActivity.isshow = "no";
                    finish();
                }
            }
        });
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        // Only logs the titles of the sub-POIs; nothing is shown to the user.
        for (int i = 0; i < poiItem.getSubPois().size(); i++) {
            Log.i("GGGG", "onPoiSearched==" + poiItem.getSubPois().get(i).getTitle());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply updates the city. The list is not searched again, so the new city
        // applies from the next edit.
        if (requestCode == 1023 && resultCode == RESULT_OK) {
            city = data.getStringExtra("picked_city");
            city_adds.setText(city);

        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // 1000 is AMap's success code; on any other code the current list and adapter are kept.
        if (rCode == 1000) {// 正确返回
            // The list is cleared so the new tips replace the old ones instead of being added to
            // them.
            didianArrayList.clear();
            for (int i = 0; i < tipList.size(); i++) {


                Tip tip = tipList.get(i);


                // Tips with an empty district or no point are dropped and never shown.
                if (!TextUtils.isEmpty(tip.getDistrict()) && tip.getPoint() != null) {
                    // The district becomes the description, and the city stored is the activity's
                    // current city rather than any city from the tip.
                    didianArrayList.add(new Didian("" + tipList.get(i).getPoint().getLatitude(), "" + tipList.get(i).getPoint().getLongitude(), "" + tipList.get(i).getDistrict(), tipList.get(i).getName(), city));
                }
            }
            // A new adapter and click listener are installed on each reply so that positions match
            // the rebuilt list.
            dizhiAdapter = new DizhiAdapter(this, didianArrayList, biaoshi);
            dizhi.setAdapter(dizhiAdapter);
            dizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Same choice as in onPoiSearched: "kaishi" fills the pickup fields and
                    // anything else fills the destination fields.
                    if (biaoshi.equals("kaishi")) {
                        MainActivity.shangche = didianArrayList.get(position).getAdname();
                        MainActivity.shangchelat = didianArrayList.get(position).getLat();
                        MainActivity.shangchelng = didianArrayList.get(position).getLng();
                        finish();
                    } else {
                        MainActivity.quna = didianArrayList.get(position).getAdname();
                        MainActivity.qunalat = didianArrayList.get(position).getLat();
                        MainActivity.qunalng = didianArrayList.get(position).getLng();
                        MainActivity.isshow = "no";
                        finish();
                    }
                }
            });
        }
    }
}
