/*
 * Screen for setting the user's saved home and company addresses. It fills both labels from the
 * stored User and opens IndexSelectaddsActivity when a row is tapped. The picked PoiItem comes
 * back through onActivityResult and goes to saveInfoH or saveInfoC. Each of these builds a JSON
 * map, encrypts it with AESCrypt and posts it to the often_home_add endpoint. Only a response
 * whose code is "200" updates the label and rewrites the stored user, so the on-screen text and
 * the local copy change only after the server accepts the change.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.app.CarAppConts;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.User;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;
import com.zy.util.JsonUtils;
import com.zy.util.Util;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no presenter; network calls go straight from this activity through OkHttpUtils, and row taps
 * use the inline listeners set in initThings rather than onClick.
 */
public class ChangyongdizhiActivity extends ToolBarActivity implements View.OnClickListener{
    /**
     * Last place picked for the home row (request 1020).
     */
    PoiItem poiItemStart;
    /**
     * startadds is the home row and leads to saveInfoH; endadds is the company row and leads to
     * saveInfoC.
     */
    RelativeLayout endadds,startadds;
    TextView home,com_2;
    /**
     * Last place picked for the company row (request 1021).
     */
    PoiItem poiItemEnd;
    /**
     * Delete icons for the two addresses; this class only ever hides them.
     */
    ImageView gongsishanchu,jiashanchu;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_changyongdizhi;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        // Returning null means no presenter is attached to this screen.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        home = (TextView) findViewById(R.id.home);
        com_2 = (TextView) findViewById(R.id.com);
        jiashanchu = (ImageView) findViewById(R.id.jiashanchu);
        gongsishanchu = (ImageView) findViewById(R.id.gongsishanchu);
        startadds = (RelativeLayout) findViewById(R.id.startadds);
        endadds = (RelativeLayout) findViewById(R.id.endadds);
        // The user is read once here to fill the labels; an empty saved address shows the
        // placeholder prompt instead of blank text.
        User u =new UserUtil(this).getUser();
        if (StringUtil.isEmpty(u.home_addr)) {
            home.setText("请选择地址");
        } else {
            home.setText("" + u.home_addr);
        }
        if (StringUtil.isEmpty(u.com_addr)) {
            com_2.setText("请选择地址");
        } else {
            com_2.setText("" + u.com_addr);
        }
        // Both delete icons start hidden, and no code in this class makes them visible again.
        jiashanchu.setVisibility(View.GONE);
        gongsishanchu.setVisibility(View.GONE);
        startadds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Request code 1020 is what routes the picker's result to saveInfoH; the bundle
                // carries state "out" and a city value for the picker.
                startActivityForResult(IndexSelectaddsActivity.class,
                        new Bun().putString("state", "out").putString("city","中国").ok(), 1020);

            }
        });
        endadds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1021 routes the result to saveInfoC, the company address.
                startActivityForResult(IndexSelectaddsActivity.class,
                        new Bun().putString("state", "out").putString("city","中国").ok(), 1021);


            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is handled only when both the request code and result code 2010 match; any
        // other result, such as backing out, is ignored. With 2010 the intent is expected to carry
        // a PoiItem under "poiitem".
        if (requestCode == 1020 && resultCode == 2010) {
            poiItemStart = data.getParcelableExtra("poiitem");
            // Coordinates are turned into strings, with longitude first to match saveInfoH's
            // parameter order (name, lng, lat).
            saveInfoH(poiItemStart.getTitle(),""+poiItemStart.getLatLonPoint().getLongitude(),""+poiItemStart.getLatLonPoint().getLatitude());

        } else if (requestCode == 1021 && resultCode == 2010) {
            poiItemEnd = data.getParcelableExtra("poiitem");
            saveInfoC(poiItemEnd.getTitle(),""+poiItemEnd.getLatLonPoint().getLongitude(),""+poiItemEnd.getLatLonPoint().getLatitude());

        }
    }
    /**
     * Saves the home address: the map {user_id, type "1", home_address, lng, lat} becomes JSON, is
     * encrypted, passed through Util.replaceBlank and sent as the single form field "args". The
     * request is asynchronous, so this method returns before the server answers.
     */
    public void saveInfoH(final String hadds, final String haddslng, final String haddslat) {
        // This snapshot of the user is the object changed and written back on success, so any
        // change to the stored user made between now and the response would be overwritten.
        final User user = new UserUtil(this).getUser();
        try {
            HashMap<String, String> map = new HashMap<>();
            AESCrypt aesCrypt = new AESCrypt();
            map.put("user_id", new UserUtil(getBaseContext()).getUserId());
            map.put("type", "1");//1.保存常用家 2保存常用公司
            map.put("home_address", hadds);//地址
            map.put("lng", haddslng);
            map.put("lat", haddslat);
            String json = JsonUtils.toJson(map);

            // The surrounding try only covers building, encrypting and sending the request; errors
            // in parsing the response are handled inside onResponse.
            OkHttpUtils.post()
                    .url(CarAppConts.base_url+"api.php/User/often_home_add")
                    .addParams("args", Util.replaceBlank(aesCrypt.encrypt(json)))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network or HTTP failure shows a failure toast and leaves the label
                            // and stored user unchanged.
                            Toast.makeText(getBaseContext(), "用户信息修改失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Success requires the "code" field to be the string "200"; the
                                // server's message is shown in both branches. A missing field
                                // throws JSONException, which is caught below and changes nothing.
                                if (jsonObject.getString("code").equals("200")) {
                                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    home.setText(hadds);
                                    user.home_addr = hadds;
                                    user.home_addr_lng = haddslng;
                                    user.home_addr_lat = haddslat;
                                    // The stored user is cleared and then saved again from the
                                    // updated snapshot, which replaces the local copy.
                                    new UserUtil(getBaseContext()).removeUserInfo();
                                    new UserUtil(getBaseContext()).putUser(user);
                                } else {
                                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
            Log.i("GGGG", "denglu加密===" + Util.replaceBlank(aesCrypt.encrypt(json))+"     lainjie==="+CarAppConts.base_url + "login_with_reg&args=" + Util.replaceBlank(aesCrypt.encrypt(json)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same flow as saveInfoH but with type "2"; on success it updates the company label and the
     * com_addr fields of the user.
     */
    public void saveInfoC(final String cadds, final String caddslng, final String caddslat) {
        final User user = new UserUtil(this).getUser();
        try {
            HashMap<String, String> map = new HashMap<>();
            AESCrypt aesCrypt = new AESCrypt();
            map.put("user_id", new UserUtil(getBaseContext()).getUserId());
            map.put("type", "2");//1.保存常用家 2保存常用公司
            // The address goes under the key "home_address" for the company too; only the type
            // value tells the server which one is being saved.
            map.put("home_address", cadds);//地址
            map.put("lng", caddslng);
            map.put("lat", caddslat);
            String json = JsonUtils.toJson(map);

            OkHttpUtils.post()
                    .url(CarAppConts.base_url+"api.php/User/often_home_add")
                    .addParams("args", Util.replaceBlank(aesCrypt.encrypt(json)))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(getBaseContext(), "用户信息修改失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.getString("code").equals("200")) {
                                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    com_2.setText(cadds);
                                    // Only the company fields change; the home fields stay as they
                                    // were in the snapshot.
                                    user.com_addr = cadds;
                                    user.com_addr_lng = caddslng;
                                    user.com_addr_lat = caddslat;
                                    new UserUtil(getBaseContext()).removeUserInfo();
                                    new UserUtil(getBaseContext()).putUser(user);
                                } else {
                                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
            Log.i("GGGG", "denglu加密===" + Util.replaceBlank(aesCrypt.encrypt(json))+"     lainjie==="+CarAppConts.base_url + "login_with_reg&args=" + Util.replaceBlank(aesCrypt.encrypt(json)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void startActivityForResult(Class clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getBaseContext(), clazz);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, requestCode);
    }
    @Override
    protected CharSequence provideTitle() {
        // Title shown in the toolbar.
        return "常用地址";
    }
}
