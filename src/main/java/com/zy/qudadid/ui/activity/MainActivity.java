/*
 * Runs the passenger home screen: an AMap map centred on the rider, three car-type panels selected
 * by flag_carType, and the order flow from calling a car through boarding, payment and rating.
 * Pickup and destination sit in public static fields that location fixes, camera-idle reverse
 * geocoding and DidianActivity fill in. onResume turns them into a drive-route search whose
 * callback ends in initCarLayout. Requests are maps serialized to JSON, AES-encrypted and posted
 * as one "args" parameter, either through MainPresenter or directly with OkHttpUtils. Order
 * progress arrives as "message" broadcasts, and their info.state, with rentState and
 * Const.downTag, decides which panels and dialogs show.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.DateUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.pingplusplus.android.Pingpp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.bean.Dingdan;
import com.zy.bean.PositionEntity;
import com.zy.gaode.OnLocationGetListener;
import com.zy.gaode.RegeocodeTask;
import com.zy.gaode.RouteTask;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.DownWindStroke;
import com.zy.qudadid.model.ReportTitle;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.MainPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.ReportTitleAdapter;
import com.zy.qudadid.ui.view.MainView;
import com.zy.qudadid.ui.widget.BoardingDialog;
import com.zy.qudadid.ui.widget.CallCarDialogNoWaitting;
import com.zy.qudadid.ui.widget.CancelCallCarDialog;
import com.zy.qudadid.ui.widget.CustomImageView;
import com.zy.qudadid.ui.widget.IsGetOrderDialog;
import com.zy.qudadid.ui.widget.ListViewDialog;
import com.zy.qudadid.ui.widget.OneButtonImgDialog;
import com.zy.qudadid.ui.widget.OneButtonReportDialog;
import com.zy.qudadid.ui.widget.PayDetailDialog;
import com.zy.qudadid.ui.widget.PayDialog;
import com.zy.qudadid.ui.widget.SelectPayDialog;
import com.zy.qudadid.ui.widget.TwoButtonImgDialog;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.AMapUtil;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.ToolsUtil;
import com.zy.qudadid.utils.UserUtil;
import com.zy.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own map location source, location-client listener, side-menu click handler,
 * reverse-geocode listener and camera listener. initamap, activate, initSlidingMenu and initThings
 * register it with each of these, so these callbacks only fire after those setup methods have run.
 */
public class MainActivity extends ToolBarActivity<MainPresenter> implements MainView,
        LocationSource, AMapLocationListener, View.OnClickListener,OnLocationGetListener,AMap.OnCameraChangeListener{

    /**
     * The three car-type panels and their tab labels. bottom_OnClick hides all three panels and
     * greys all three labels, then shows and highlights only the clicked one, so after any tab
     * click a single panel is visible.
     */
    @Bind(R.id.ll_rent_car)      LinearLayout ll_rent_car;
    @Bind(R.id.ll_downwind_car)  LinearLayout ll_downwind_car;
    @Bind(R.id.ll_net_car)       LinearLayout ll_net_car;
    @Bind(R.id.tv_rent_car)      TextView tv_rent_car;
    @Bind(R.id.tv_downwind_car)  TextView tv_downwind_car;
    @Bind(R.id.tv_net_car)       TextView tv_net_car;
    @Bind(R.id.tv_Driving)       TextView tv_Driving;
    @Bind(R.id.tv_title)         TextView tv_title;

    //用车时间
    @Bind(R.id.ll_realtime)       LinearLayout ll_realtime;
    /**
     * Widgets for the first tab's realtime/advance switch. The *_choosed and *_nochoose rows are
     * swapped depending on whether a route estimate or an advance time exists.
     * tv_time_realtime_number holds the route duration, and tv_time_advance holds the picked
     * departure label.
     */
    @Bind(R.id.img_realtime)      ImageView img_realtime;
    @Bind(R.id.tv_realtime)       TextView tv_realtime;
    @Bind(R.id.ll_advance)        LinearLayout ll_advance;
    @Bind(R.id.img_advance)       ImageView img_advance;
    @Bind(R.id.tv_advance)        TextView tv_advance;
    @Bind(R.id.tv_timetype)       TextView tv_timetype;
    @Bind(R.id.ll_time_choosed)   LinearLayout ll_time_choosed;
    @Bind(R.id.ll_time_nochoose)  LinearLayout ll_time_nochoose;
    @Bind(R.id.tv_time_realtime_number) TextView tv_time_realtime_number;
    @Bind(R.id.tv_time_realtime_min)TextView tv_time_realtime_min;
    @Bind(R.id.tv_time_advance)  TextView tv_time_advance;
    @Bind(R.id.ll_time)           LinearLayout ll_time;
    @Bind(R.id.ll_people)         LinearLayout ll_people;

    //顺风车
    @Bind(R.id.ll_in_city)       LinearLayout ll_in_city;
    /**
     * Widgets for the downwind tab. ll_in_city and ll_through_city set inOrthrough. ll2People,
     * ll2Time and ll2Release get their listeners in initCarLayout each time a route search
     * finishes, so they do nothing before the first route result.
     */
    @Bind(R.id.ll_through_city)  LinearLayout ll_through_city;
    @Bind(R.id.img_in_city)      ImageView img_in_city;
    @Bind(R.id.tv_in_city)       TextView tv_in_city;
    @Bind(R.id.img_through_city) ImageView img_through_city;
    @Bind(R.id.tv_through_city)  TextView tv_through_city;
    @Bind(R.id.ll_place)         LinearLayout ll_place;
    @Bind(R.id.ll2People)        LinearLayout ll2People;
    @Bind(R.id.ll2Time)          LinearLayout ll2Time;
    @Bind(R.id.ll2Release)       LinearLayout ll2Release;
    @Bind(R.id.tv2People)        TextView tv2People;
    @Bind(R.id.tv2Time)          TextView tv2Time;
    @Bind(R.id.tv2TimeDay)       TextView tv2TimeDay;
    @Bind(R.id.tv2Price)         TextView tv2Price;

    /**
     * Summary rows for the downwind trips that successMyStroke fills from the presenter's MyStroke
     * result. Each detail row is INVISIBLE rather than GONE when its trip has no departure, so the
     * layout keeps its space.
     */
    @Bind(R.id.rl_stroke)        RelativeLayout rl_stroke;
    @Bind(R.id.rl_stroke_commonly) RelativeLayout rl_stroke_commonly;
    @Bind(R.id.tv_have_time)     TextView tv_have_time;
    @Bind(R.id.tv_have_place)    TextView tv_have_place;
    @Bind(R.id.tv_finish_time)   TextView tv_finish_time;
    @Bind(R.id.tv_finish_place)  TextView tv_finish_place;
    @Bind(R.id.tv_downwind_have_count)   TextView tv_downwind_have_count;
    @Bind(R.id.tv_downwind_finish_count) TextView tv_downwind_finish_count;
    @Bind(R.id.ll_stroke_commonly_detail) LinearLayout ll_stroke_commonly_detail;
    @Bind(R.id.ll_stroke_detail) LinearLayout ll_stroke_detail;
    /**
     * These two panels are looked up by hand in initThings instead of being bound. Every handler
     * that toggles them, including onResume, depends on initThings having run first.
     */
    private View bottom_layout,bottom_layout_downwind;

    @Bind(R.id.tv_shangche)      TextView tv_shangche;
    @Bind(R.id.tv_qunaer)        TextView tv_qunaer;
    @Bind(R.id.tv_people)        TextView tv_people;
    @Bind(R.id.ll_shangche)      LinearLayout ll_shangche;
    @Bind(R.id.ll_qunaer)        LinearLayout ll_qunaer;

    /**
     * realtimeOradvance is 1 or 2 on the first tab and 5 or 6 on the net tab. inOrthrough is 2
     * after ll_in_city and 1 after ll_through_city. spellCar is the car_type sent when calling: 1
     * or 2 on the first tab, 3 on the downwind tab, and 5/6 or 7/8 on the net tab, where 7/8 apply
     * while ordinaryOrspecial is 1.
     */
    public int realtimeOradvance = 1,inOrthrough = 2,ordinaryOrspecial = 0,spellCar = 1;

    //网约车
    @Bind(R.id.ll_3realtime)       LinearLayout ll_3realtime;
    @Bind(R.id.img_3realtime)      ImageView img_3realtime;
    @Bind(R.id.tv_3realtime)       TextView tv_3realtime;
    @Bind(R.id.ll_3advance)        LinearLayout ll_3advance;
    @Bind(R.id.img_3advance)       ImageView img_3advance;
    @Bind(R.id.tv_3advance)        TextView tv_3advance;
    @Bind(R.id.tv_3timetype)       TextView tv_3timetype;
    @Bind(R.id.ll_3time_choosed)   LinearLayout ll_3time_choosed;
    @Bind(R.id.ll_3time_nochoose)  LinearLayout ll_3time_nochoose;
    @Bind(R.id.tv_3time_realtime_number) TextView tv_3time_realtime_number;
    @Bind(R.id.tv_3time_realtime_min)TextView tv_3time_realtime_min;
    @Bind(R.id.tv_3time_advance)  TextView tv_3time_advance;
    @Bind(R.id.ll_ordinary_car)  LinearLayout ll_ordinary_car;
    @Bind(R.id.ll_special_car)   LinearLayout ll_special_car;
    @Bind(R.id.ll_3time)         LinearLayout ll_3time;
    @Bind(R.id.ll_3people)       LinearLayout ll_3people;
    @Bind(R.id.tv_3money)        TextView     tv_3money;
    @Bind(R.id.tv_3people)       TextView     tv_3people;
    @Bind(R.id.img_ordinary_car) ImageView    img_ordinary_car;
    @Bind(R.id.img_special_car)  ImageView    img_special_car;

    /**
     * getMapRoute fills these: mile and milefloat hold the path distance in metres, and des holds
     * the friendly duration text. des stays empty until a route succeeds, and the realtime
     * handlers use that to pick the placeholder row over the estimate row.
     */
    String mile = "",des = "";
    float milefloat = 0;
    /**
     * Tracks whether bottom_layout is currently expanded. The img_show case flips it and swaps the
     * arrow icon to show what the next tap will do.
     */
    private boolean isShow=true;

    //定位
    @Bind(R.id.map)               MapView mMapView;
    @Bind(R.id.location_bt)       ImageView location_bt;
    @Bind(R.id.img_show)          ImageView img_show;
    @Bind(R.id.tv_money)          TextView  tv_money;
    @Bind(R.id.ll_callcar)        LinearLayout ll_callcar;
    @Bind(R.id.ll_3callcar)       LinearLayout ll_3callcar;
    @Bind(R.id.txtNearCarNum)     TextView txtNearCarNum;

    //接单后的行程信息
    @Bind(R.id.ll_isgetorde_top)      LinearLayout ll_isgetorde_top;
    @Bind(R.id.ll_isgetorder_bottom)  LinearLayout ll_isgetorder_bottom;
    @Bind(R.id.ll_cancel)             LinearLayout ll_cancel;
    @Bind(R.id.ll_oncar)              LinearLayout ll_oncar;
    @Bind(R.id.ll_call)               LinearLayout ll_call;
    @Bind(R.id.img_driver2)           ImageView img_driver2;
    @Bind(R.id.tv_driver_name)        TextView tv_driver_name;
    @Bind(R.id.tv_driver_carnumber)   TextView tv_driver_carnumber;
    @Bind(R.id.tv_startPlace)         TextView tv_startPlace;
    @Bind(R.id.tv_stopPlace)          TextView tv_stopPlace;
    @Bind(R.id.tv_driveringContent1)  TextView tv_driveringContent1;
    @Bind(R.id.tv_driveringContent2)  TextView tv_driveringContent2;
    @Bind(R.id.tv_getInCar)           TextView tv_getInCar;

    //支付
    @Bind(R.id.ll_pay)                LinearLayout ll_pay;
    @Bind(R.id.ll_pay_bottom)         LinearLayout ll_pay_bottom;
    @Bind(R.id.rlSelectPay)           RelativeLayout rlSelectPay;
    @Bind(R.id.img_pay_type)          ImageView img_pay_type;
    @Bind(R.id.tv_pay_type)           TextView tv_pay_type;
    @Bind(R.id.tv_money2)             TextView tv_money2;


    /**
     * The side menu and the header views inside it. initSlidingMenu creates them, and
     * successInquireInfo refreshes them once the profile query returns.
     */
    SlidingMenu menu;
    TextView tv_username,tv_phone;
    CustomImageView img_title;
    /**
     * Map objects. initamap creates aMap only once. activate creates mlocationClient lazily, and
     * both onPause and onDestroy stop or release it.
     */
    AMap aMap;
    OnLocationChangedListener mListener;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    private UiSettings mUiSettings;

    /**
     * This is static, so the selected tab is shared across instances of the class. initThings
     * resets it to 0, and onResume, initCarLayout and address_OnClick read it to choose the
     * downwind or the regular layout.
     */
    static public int flag_carType=0;     //车型：0对应rent_car，1顺风车，2网约车
    @Override
    protected CharSequence provideTitle() {
        return "定位城市";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_main;
    }

    @Override
    public void initListeners() {}
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    //选择车辆类型事件
    @OnClick({R.id.tv_rent_car,R.id.tv_downwind_car,R.id.tv_net_car})
    public void bottom_OnClick(View view) {
        // Everything is reset to the unselected look first, so the switch below only has to
        // highlight the chosen tab.
        ll_rent_car.setVisibility(View.GONE);
        ll_downwind_car.setVisibility(View.GONE);
        ll_net_car.setVisibility(View.GONE);
        tv_rent_car.setTextColor(ContextCompat.getColor(this,R.color.txt_gray));
        tv_downwind_car.setTextColor(ContextCompat.getColor(this,R.color.txt_gray));
        tv_net_car.setTextColor(ContextCompat.getColor(this,R.color.txt_gray));
        tv_rent_car.setBackgroundResource(R.drawable.weixuanzhong);
        tv_downwind_car.setBackgroundResource(R.drawable.weixuanzhong);
        tv_net_car.setBackgroundResource(R.drawable.weixuanzhong);
        switch (view.getId()) {
            case R.id.tv_rent_car:
                // Replaying the ll_realtime click sets realtimeOradvance to 1 and spellCar to 1,
                // so any advance choice made earlier on this tab is discarded when the tab is
                // reopened.
                realtimeOradvance_OnClick(ll_realtime);
                ll_rent_car.setVisibility(View.VISIBLE);
                tv_rent_car.setTextColor(ContextCompat.getColor(this,R.color.txt_black));
                tv_rent_car.setBackgroundResource(R.drawable.xuanzhong);
                flag_carType = 0;
                break;
            case R.id.tv_downwind_car:
                ll_downwind_car.setVisibility(View.VISIBLE);
                tv_downwind_car.setTextColor(ContextCompat.getColor(this,R.color.txt_black));
                tv_downwind_car.setBackgroundResource(R.drawable.xuanzhong);
                flag_carType = 1;
                // The downwind tab has no realtime/advance switch, so spellCar is set straight to
                // 3. The release request in initCarLayout still sends car_type as the literal "3".
                spellCar = 3;
                break;
            case R.id.tv_net_car:
                // Replaying ll_3realtime sets realtimeOradvance to 5 and spellCar to 5 or 7,
                // depending on the current ordinaryOrspecial.
                realtimeOradvance_OnClick(ll_3realtime);
                ll_net_car.setVisibility(View.VISIBLE);
                tv_net_car.setTextColor(ContextCompat.getColor(this,R.color.txt_black));
                tv_net_car.setBackgroundResource(R.drawable.xuanzhong);
                flag_carType = 2;
                break;
            default:break;
        }
    }

    //实时单和预约单的切换
    @OnClick({R.id.ll_realtime,R.id.ll_advance,R.id.ll_time,R.id.ll_callcar,R.id.ll_3realtime,R.id.ll_3advance,R.id.ll_3time,R.id.ll_3callcar,R.id.ll_cancel,R.id.img_show,R.id.ll_people,R.id.ll_3people,R.id.location_bt,R.id.ll_oncar,R.id.ll_pay})
    public void realtimeOradvance_OnClick(View view) {
        switch (view.getId()) {
            // The passenger cancels an accepted trip by posting directly, not through the
            // presenter. dingdan.info.id must already be set by callCarSuccess or by a broadcast.
            case R.id.ll_cancel:
                Map map = new HashMap<String, String>();
                map.put("order_id", dingdan.info.id);
                map.put("user_id", new UserUtil(this).getUserId());
                String json = StringUtil.toJson(map);
                try {
                    // This is the request encoding used throughout the class: the map is turned
                    // into JSON, encrypted with AESCrypt, run through StringUtil.replaceBlank, and
                    // sent as the "args" form field.
                    String d = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json));
                    OkHttpUtils.post()
                            .url(CarAppConts.base_url + "api.php/Order/passengerCancel_order")
                            .addParams("args",d)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    Toast.makeText(MainActivity.this, "取消订单失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String s, int i) {
                                    try {
                                        JSONObject json = new JSONObject(s);
                                        // Only code 200 resets rentState to 0 and clears the trip
                                        // overlay. Any other code just shows the server's message,
                                        // and the trip panels stay as they are.
                                        if (json.getInt("code") == 200) {
                                            Toast.makeText(MainActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
                                            rentState = 0;
                                            clearMapAndDestanition();
                                        }else{
                                            Toast.makeText(MainActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e) {
                }
                break;
            case R.id.ll_realtime:
                // Realtime mode on the first tab. The realtime button is highlighted with shape_3
                // and white text, and the advance button is dimmed with shape_6.
                realtimeOradvance = 1;
                img_realtime.setBackgroundResource(R.drawable.shishi);
                tv_realtime.setTextColor(ContextCompat.getColor(this,R.color.theme_white));
                ll_realtime.setBackgroundResource(R.drawable.shape_3);
                img_advance.setBackgroundResource(R.drawable.yuyue_hui);
                tv_advance.setTextColor(ContextCompat.getColor(this,R.color.txt_black));
                ll_advance.setBackgroundResource(R.drawable.shape_6);
                tv_timetype.setText("预计时间");
                // An empty des means no route result has arrived yet, so the placeholder row shows
                // instead of a duration estimate.
                if(des.equals("")){
                    ll_time_choosed.setVisibility(View.GONE);
                    ll_time_nochoose.setVisibility(View.VISIBLE);
                }else{
                    ll_time_choosed.setVisibility(View.VISIBLE);
                    ll_time_nochoose.setVisibility(View.GONE);
                }
                tv_time_realtime_number.setVisibility(View.VISIBLE);
                tv_time_realtime_min.setVisibility(View.GONE);
                tv_time_advance.setVisibility(View.GONE);
                // spellCar 1 is what ll_callcar treats as a request to send immediately, with no
                // departure time.
                spellCar = 1;
                break;
            case R.id.ll_advance:
                // Advance mode clears spellTime. A departure time must then be picked again
                // through onLinkagePicker before ll_callcar will send anything.
                realtimeOradvance = 2;
                img_realtime.setBackgroundResource(R.drawable.shishi_hui);
                tv_realtime.setTextColor(ContextCompat.getColor(this,R.color.txt_black));
                ll_realtime.setBackgroundResource(R.drawable.shape_6);
                img_advance.setBackgroundResource(R.drawable.yuyue);
                tv_advance.setTextColor(ContextCompat.getColor(this,R.color.theme_white));
                ll_advance.setBackgroundResource(R.drawable.shape_3);
                tv_timetype.setText("选择时间");
                ll_time_choosed.setVisibility(View.GONE);
                ll_time_nochoose.setVisibility(View.VISIBLE);
                spellTime = "";
                spellCar = 2;
                break;
            case R.id.ll_time:
                // The time row only opens the picker in advance mode. In realtime mode it just
                // shows the route estimate.
                if(realtimeOradvance==2)
                    onLinkagePicker();
                break;
            case R.id.ll_people:
                // The picker's range runs from 1 to 4, with item 1 preselected. The chosen text is
                // kept in people, which starts as "1", and is sent as the "people" field.
                NumberPicker picker = new NumberPicker(this);
                picker.setRange(1, 4, "4");
                picker.setSelectedItem(1);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        people = option;
                        tv_people.setText(option);
                    }
                });
                picker.show();
                break;
            // Builds the call-car payload from the static pickup and destination fields, the
            // stored user's mobile, and the chosen people count. car_type is spellCar as an int.
            case R.id.ll_callcar:
                Map map1 = new HashMap<String, String>();
                map1.put("user_id", new UserUtil(getContext()).getUserId());
                map1.put("car_type", spellCar);
                map1.put("chufadi", shangche);
                map1.put("chufadijingdu", shangchelng);
                map1.put("chufadiweidu", shangchelat);
                map1.put("mudidi", quna);
                map1.put("mudijingdu", qunalng);
                map1.put("mudiweidu", qunalat);
                map1.put("shouji", new UserUtil(getContext()).getUser().mobile);
                map1.put("people",people);
                // Realtime (spellCar 1) sends at once. Advance (spellCar 2) only adds the
                // departure time here and sends in the block below.
                if(spellCar==1){
                    String json1 = StringUtil.toJson(map1);
                    try {
                        String data1 = AESCrypt.getInstance().encrypt(json1);
                        String d1 = StringUtil.replaceBlank(data1);
                        presenter.CallCar(d1);
                    } catch (Exception e1) {
                    }
                }else if(spellCar==2){
                    map1.put("yuyueche_departtime", spellTime);
                }
                // Example: in advance mode with no time picked, spellTime is "" and
                // realtimeOradvance is 2, so only a please-choose-time toast appears. In realtime
                // mode spellTime is normally "", and the check passes silently because the request
                // already went out above.
                if(spellTime.equals("")){
                    if(realtimeOradvance==2)toast("请选择时间");
                }else if(spellCar==2){
                    String json1 = StringUtil.toJson(map1);
                    try {
                        String data1 = AESCrypt.getInstance().encrypt(json1);
                        String d1 = StringUtil.replaceBlank(data1);
                        presenter.CallCar(d1);
                    } catch (Exception e1) {
                    }
                }
                break;
            // Realtime mode on the net tab uses 5 instead of 1, so getMapRoute and the net call
            // handler can tell the two tabs apart.
            case R.id.ll_3realtime:
                realtimeOradvance = 5;
                img_3realtime.setBackgroundResource(R.drawable.shishi);
                tv_3realtime.setTextColor(ContextCompat.getColor(this,R.color.theme_white));
                ll_3realtime.setBackgroundResource(R.drawable.shape_3);
                img_3advance.setBackgroundResource(R.drawable.yuyue_hui);
                tv_3advance.setTextColor(ContextCompat.getColor(this,R.color.txt_black));
                ll_3advance.setBackgroundResource(R.drawable.shape_6);
                tv_3timetype.setText("预计时间");
                if(des.equals("")){
                    ll_3time_choosed.setVisibility(View.GONE);
                    ll_3time_nochoose.setVisibility(View.VISIBLE);
                }else{
                    ll_3time_choosed.setVisibility(View.VISIBLE);
                    ll_3time_nochoose.setVisibility(View.GONE);
                }
                tv_3time_realtime_number.setVisibility(View.VISIBLE);
                tv_3time_realtime_min.setVisibility(View.GONE);
                tv_3time_advance.setVisibility(View.GONE);
                // With ordinaryOrspecial 0 the realtime type is 5, and with 1 it is 7.
                // netCar_OnClick keeps this pairing when the toggle changes.
                if(ordinaryOrspecial==0){
                    spellCar = 5;
                }else{
                    spellCar = 7;
                }
                break;
            case R.id.ll_3advance:
                // Advance mode on the net tab uses 6 and clears spellTime3. The advance type is 6
                // or 8, chosen the same way as the realtime pair above.
                realtimeOradvance = 6;
                img_3realtime.setBackgroundResource(R.drawable.shishi_hui);
                tv_3realtime.setTextColor(ContextCompat.getColor(this,R.color.txt_black));
                ll_3realtime.setBackgroundResource(R.drawable.shape_6);
                img_3advance.setBackgroundResource(R.drawable.yuyue);
                tv_3advance.setTextColor(ContextCompat.getColor(this,R.color.theme_white));
                ll_3advance.setBackgroundResource(R.drawable.shape_3);
                tv_3timetype.setText("选择时间");
                ll_3time_choosed.setVisibility(View.GONE);
                ll_3time_nochoose.setVisibility(View.VISIBLE);
                spellTime3 = "";
                if(ordinaryOrspecial==0){
                    spellCar = 6;
                }else{
                    spellCar = 8;
                }
                break;
            case R.id.ll_3time:
                // As on the first tab, the time row opens the picker only when the net tab is in
                // advance mode (6).
                if(realtimeOradvance==6)
                    onLinkagePicker();
                break;
            case R.id.ll_3people:
                // Same picker as ll_people, but its result goes to people3, so each tab keeps its
                // own passenger count.
                NumberPicker picker3 = new NumberPicker(this);
                picker3.setRange(1, 4, "4");
                picker3.setSelectedItem(1);
                picker3.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        people3 = option;
                        tv_3people.setText(option);
                    }
                });
                picker3.show();
                break;
            // The net-tab call builds the same payload as ll_callcar, with people3 instead of
            // people.
            case R.id.ll_3callcar:
                Map map3 = new HashMap<String, String>();
                map3.put("user_id", new UserUtil(getContext()).getUserId());
                map3.put("car_type", spellCar);
                map3.put("chufadi", shangche);
                map3.put("chufadijingdu", shangchelng);
                map3.put("chufadiweidu", shangchelat);
                map3.put("mudidi", quna);
                map3.put("mudijingdu", qunalng);
                map3.put("mudiweidu", qunalat);
                map3.put("shouji", new UserUtil(getContext()).getUser().mobile);
                map3.put("people",people3);
                // Realtime net types 5 and 7 send at once. Advance types 6 and 8 need spellTime3,
                // and without it they only toast.
                if(spellCar==5||spellCar==7){
                    String json3 = StringUtil.toJson(map3);
                    try {
                        String data1 = AESCrypt.getInstance().encrypt(json3);
                        String d1 = StringUtil.replaceBlank(data1);
                        presenter.CallCar(d1);
                    } catch (Exception e1) {
                    }
                }else if(spellCar==6||spellCar==8){
                    map3.put("yuyueche_departtime", spellTime3);
                    if(spellTime3.equals("")){
                        toast("请选择时间");
                    }else{
                        String json3 = StringUtil.toJson(map3);
                        try {
                            String data1 = AESCrypt.getInstance().encrypt(json3);
                            String d1 = StringUtil.replaceBlank(data1);
                            presenter.CallCar(d1);
                        } catch (Exception e1) {
                        }
                    }
                }
                break;
            // Collapses or expands the bottom panel. The icon shows the action the next tap will
            // take: upload while collapsed, download while expanded.
            case R.id.img_show:
                if(isShow){
                    bottom_layout.setVisibility(View.GONE);
                    isShow=false;
                    img_show.setImageResource(R.drawable.upload);
                }else{
                    bottom_layout.setVisibility(View.VISIBLE);
                    isShow=true;
                    img_show.setImageResource(R.drawable.download);
                }
                break;
            case R.id.location_bt:
                // Recentres on the last successful fix at zoom 18. Before any fix, lat and lng are
                // still 0.0, so the camera goes to LatLng(0, 0).
                LatLng latLng = new LatLng(lat,lng);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,18));
                break;
            case R.id.ll_oncar:
                // Shows the boarding confirmation. Yes posts Boarding with queren set to 1, and
                // successBoarding then switches the trip panel to the driving state.
                boardingDialog = new BoardingDialog(getContext());
                boardingDialog.tv_oncar_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("onClick", "点击我已上车");
                        Map map = new HashMap<String, String>();
                        map.put("order_id", dingdan.info.id);
                        map.put("user_id", new UserUtil(MainActivity.this).getUserId());
                        map.put("queren", 1);
                        String json = StringUtil.toJson(map);
                        try {
                            String data = AESCrypt.getInstance().encrypt(json);
                            String d = StringUtil.replaceBlank(data);
                            presenter.Boarding(d);
                            boardingDialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                });
                boardingDialog.tv_oncar_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boardingDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_pay:
                // Fills the pay dialog from the current order. The driver photo is loaded from
                // base_url plus "Uploads/" plus the avatar path.
                final PayDialog payDialog = new PayDialog(getContext());
                Glide.with(getContext()).load(CarAppConts.base_url + "Uploads/" + dingdan.info.avatar).into(payDialog.img_avatar);
                payDialog.tv_carnumber.setText(dingdan.info.carnumber);
                payDialog.tv_name.setText(dingdan.info.driver_realname);
                payDialog.tv_priceTotal.setText(dingdan.info.price);
                try {
                    // A missing star rating shows as 5. A star value that Float.parseFloat rejects
                    // throws an exception, which the catch swallows, leaving the dialog's own
                    // default rating.
                    if(dingdan.info.driver.star==null){
                        payDialog.rating_star.setRating(5);
                    }else{
                        payDialog.rating_star.setRating(Float.parseFloat(dingdan.info.driver.star));
                    }
                }catch (Exception e){
                }
                payDialog.tv_pay_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // channel starts as "alipay" and is changed only by the SelectPayDialog
                        // handlers set in the state-5 broadcast. Online channels go to pay(), cash
                        // goes to offPay(), and the dialog is dismissed in every case.
                        switch (channel) {
                            case "alipay":
                            case "wx":
                                pay();
                                break;
                            case "cash":
                                offPay();
                                break;
                        }
                        payDialog.dismiss();
                    }
                });
                payDialog.tv_pay_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payDialog.dismiss();
                    }
                });
                payDialog.tv_pay_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail dialog repeats the driver and price fields. Its call row
                        // dials the driver's mobile from dingdan.
                        final PayDetailDialog payDetailDialog = new PayDetailDialog(getContext());
                        Map<String,String> mapDriverInfo = new HashMap<String, String>();
                        Glide.with(getContext()).load(CarAppConts.base_url + "Uploads/" + dingdan.info.avatar).into(payDetailDialog.img_avatar);
                        payDetailDialog.tv_carnumber.setText(dingdan.info.carnumber);
                        payDetailDialog.tv_name.setText(dingdan.info.driver_realname);
                        payDetailDialog.tv_priceTotal.setText(dingdan.info.price);
                        if(dingdan.info.driver.star==null){
                            payDetailDialog.rating_star.setRating(5);
                        }else{
                            payDetailDialog.rating_star.setRating(Float.parseFloat(dingdan.info.driver.star));
                        }
                        payDetailDialog.ll_call.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent it=new Intent();
                                // ACTION_CALL starts the call directly rather than opening the
                                // dialer, so the app needs the CALL_PHONE permission for this to
                                // work.
                                it.setAction(Intent.ACTION_CALL);
                                it.setData(Uri.parse("tel:" + dingdan.info.driver_mobile));
                                startActivity(it);
                            }
                        });
                        payDetailDialog.tv_pay_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payDetailDialog.dismiss();
                            }
                        });
                        payDetailDialog.tv_pay_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payDetailDialog.dismiss();
                            }
                        });
                    }
                });
                break;

        }
    }

    /**
     * Asks the server for a payment object for the current order and hands the whole response body
     * to Pingpp.createPayment, which starts the payment UI. The result comes back through
     * onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
     */
    public void pay(){
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            // A new AESCrypt instance is used here instead of getInstance(). The encoding pipeline
            // is otherwise the same as in the other requests.
            AESCrypt aesCrypt = new AESCrypt();
            map.put("channel", channel);
            map.put("amount", dingdan.info.price);
            map.put("ordernum", dingdan.info.oid);
            map.put("subject", "快滴约车的订单");
            map.put("body", "快滴约车消费");
            String json = JsonUtils.toJson(map);
            String d = StringUtil.replaceBlank(aesCrypt.encrypt(json));
            OkHttpUtils.post()
                    .url(CarAppConts.base_url + "api.php/pay/pay")
                    .addParams("args", d)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            Toast.makeText(getBaseContext(), "订单创建失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            try {
                                // The parse only acts as a check: if the body is not valid JSON,
                                // the catch logs the error and no payment is started.
                                JSONObject jsonObject = new JSONObject(response);
                                Pingpp.createPayment(MainActivity.this,response);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a cash payment for the current order. On success it resets the trip to the idle
     * state, just like a completed online payment.
     */
    public void offPay(){
        try {
            final HashMap<String, String> map = new HashMap<String, String>();
            AESCrypt aesCrypt = new AESCrypt();
            map.put("amount", dingdan.info.price);
            map.put("ordernum", dingdan.info.oid);
            map.put("channel", channel);
            String json = JsonUtils.toJson(map);
            String d = StringUtil.replaceBlank(aesCrypt.encrypt(json));
            OkHttpUtils.post()
                    .url(CarAppConts.base_url + "api.php/order/cash")
                    .addParams("args", d)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            Toast.makeText(getBaseContext(), "线下支付失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString turns a numeric code into its text, so a JSON 200 and
                                // a string "200" both match here.
                                if (jsonObject.getString("code").equals("200")) {
                                    Toast.makeText(getApplicationContext(), "现金支付成功，等待司机确认", Toast.LENGTH_SHORT).show();
                                    rentState = 0;
                                    // downTag 6 is the same value the state-5 broadcast and online
                                    // success set after a trip has been paid for or is waiting for
                                    // payment.
                                    Const.downTag = 6;
                                    clearMapAndDestanition();
                                }else{
                                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                // pay_result is matched against success, fail, cancel and invalid. Only success
                // changes state, and any other value does nothing.
                switch (result) {
                    case "success":
                        Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        rentState = 0;
                        Const.downTag = 6;
                        // The rating screen receives a StrokeInfor that carries only the order id.
                        // The overlay is cleared after that screen is started.
                        StrokeInfor strokeInfor = new StrokeInfor();
                        strokeInfor.id = dingdan.info.id;
                        Intent it = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", strokeInfor);
                        it.putExtras(bundle);
                        it.setClass(getContext(),PingJiaSiJiActivity.class);
                        startActivity(it);
                        clearMapAndDestanition();
                        break;
                    case "fail":
                        Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case "cancel":
                        Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                        break;
                    case "invalid":
                        Toast.makeText(getApplicationContext(), "支付插件未安装", Toast.LENGTH_SHORT).show();
                        break;
                }
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
            }
        }
    }

    //清除行程界面
    public void clearMapAndDestanition() {
        bottom_layout.setVisibility(View.VISIBLE);
        ll_place.setVisibility(View.VISIBLE);
        ll_isgetorder_bottom.setVisibility(View.GONE);
        ll_isgetorde_top.setVisibility(View.GONE);
        ll_pay_bottom.setVisibility(View.GONE);
        tv_qunaer.setText("你要去哪儿");
        quna = "";
        qunalat = "";
        qunalng = "";
        ll_callcar.setVisibility(View.GONE);
        aMap.clear();
        LatLng latLng = new LatLng(lat, lng);
        // The map is wiped and recentred on the last fix at zoom 19, which is one level closer
        // than initamap's starting zoom of 18.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
        rlTag.setVisibility(View.VISIBLE);
    }

    //顺风车点击事件
    @OnClick({R.id.ll_in_city,R.id.ll_through_city,R.id.rl_stroke,R.id.rl_stroke_commonly})
    public void downwindCar_OnClick(View view){
        switch (view.getId()) {
            case R.id.ll_in_city:
                // inOrthrough is sent as "type" in the price request and as "is_cross_city" in the
                // release request, so changing it only takes effect on the next route completion
                // or release.
                inOrthrough = 2;
                img_in_city.setBackgroundResource(R.drawable.shinei);
                tv_in_city.setTextColor(ContextCompat.getColor(this,R.color.theme_white));
                ll_in_city.setBackgroundResource(R.drawable.shape_3);
                img_through_city.setBackgroundResource(R.drawable.kuacheng_hui);
                tv_through_city.setTextColor(ContextCompat.getColor(this,R.color.txt_black));
                ll_through_city.setBackgroundResource(R.drawable.shape_6);
                break;
            case R.id.ll_through_city:
                inOrthrough = 1;
                img_in_city.setBackgroundResource(R.drawable.shinei_hui);
                tv_in_city.setTextColor(ContextCompat.getColor(this,R.color.txt_black));
                ll_in_city.setBackgroundResource(R.drawable.shape_6);
                img_through_city.setBackgroundResource(R.drawable.kuacheng);
                tv_through_city.setTextColor(ContextCompat.getColor(this,R.color.theme_white));
                ll_through_city.setBackgroundResource(R.drawable.shape_3);
                break;
            case R.id.rl_stroke:
                // Both summary rows open the same StrokeAllActivity screen with tag "2".
                startActivity(StrokeAllActivity.class,new Bun().putString("tag","2").ok());
                break;
            case R.id.rl_stroke_commonly:
                startActivity(StrokeAllActivity.class,new Bun().putString("tag","2").ok());
                break;
            default:break;
        }
    }

    //网约车点击事件
    @OnClick({R.id.ll_ordinary_car,R.id.ll_special_car,R.id.img_ordinary_car,R.id.img_special_car})
    public void netCar_OnClick(View view){
        switch (view.getId()) {
            case R.id.ll_ordinary_car:
            case R.id.img_ordinary_car:
                ordinaryOrspecial = 1;
                // spellCar is recomputed from the current mode. For example, net advance mode (6)
                // plus a tap on ordinary gives 8, and net realtime mode (5) gives 7.
                spellCar = realtimeOradvance == 5 ? 7 : 8;
                ll_ordinary_car.setVisibility(View.GONE);
                ll_special_car.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_special_car:
            case R.id.img_special_car:
                ordinaryOrspecial = 0;
                spellCar = realtimeOradvance == 5 ? 5 : 6;
                ll_ordinary_car.setVisibility(View.VISIBLE);
                ll_special_car.setVisibility(View.GONE);
                break;
        }
    }

    //获取地址事件
    @OnClick({R.id.ll_qunaer})
    public void address_OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_qunaer:
                if(flag_carType == 1){
                    // On the downwind tab, downTag -1 marks that a destination is being chosen.
                    // onResume and initCarLayout then show the release panel instead of the normal
                    // bottom panel.
                    Const.downTag = -1;
                }
                // intent is an inherited field; this method does not declare it.
                intent = new Intent(getContext(), DidianActivity.class);
                intent.putExtra("address", place);
                intent.putExtra("citycz", city);
                intent.putExtra("biaoshi", "xiache");
                startActivity(intent);
                break;
        }
    }

    //控制界面先关变量
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        imgBack.setImageResource(R.drawable.juxing12);
        initSlidingMenu();
        registerBoradcastReceiver();
        flag_carType = 0;
        inOrthrough = 2;
        ordinaryOrspecial = 0;
        spellCar = 1;
        bottom_layout = (LinearLayout) findViewById(R.id.bottom_layout);
        bottom_layout_downwind = (LinearLayout) findViewById(R.id.bottom_layout_downwind);
        mMapView.onCreate(savedInstanceState);// 地图生命周期，必须调用
        initamap();
        mRegeocodeTask = new RegeocodeTask(getContext());
        mRegeocodeTask.setOnLocationGetListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", "onResume");
        bottom_layout_downwind.setVisibility(View.GONE);
        presenter.MyStroke();
        getNearCar();
        mMapView.onResume();
        // The call button shows only once a destination exists. The pickup check here only updates
        // its label.
        if (shangche.equals("")) {
            ll_callcar.setVisibility(View.GONE);
        } else {
            tv_shangche.setText(shangche);
        }
        if (quna.equals("")) {
            ll_callcar.setVisibility(View.GONE);
        } else {
            tv_qunaer.setText(quna);
            ll_callcar.setVisibility(View.VISIBLE);
        }
        if(!shangche.equals("")&&!quna.equals("")){
            // Coordinates are stored as strings and parsed here. LatLonPoint takes latitude first,
            // which is why the *lat value is passed before the *lng value.
            myLatLonPoint = new LatLonPoint(Double.parseDouble(shangchelat),Double.parseDouble(shangchelng));
            youLatLonPoint = new LatLonPoint(Double.parseDouble(qunalat),Double.parseDouble(qunalng));
            rlTag.setVisibility(View.GONE);
            getMapRoute();//路径查询
        }else{
            rlTag.setVisibility(View.VISIBLE);
        }
        bottom_layout.setVisibility(View.VISIBLE);
        img_show.setVisibility(View.VISIBLE);
        location_bt.setVisibility(View.VISIBLE);
        // On the downwind tab, downTag picks the layout: -1 or 0 keep the normal map controls, 1
        // shows an ongoing carpool through carRunning when an order exists, 2 shows the downwind
        // panel, and 5 keeps the bottom panel hidden.
        if (flag_carType == 1) {
            if (Const.downTag != -1) {
                bottom_layout.setVisibility(View.GONE);
                img_show.setVisibility(View.GONE);
                location_bt.setVisibility(View.GONE);
            }
            if (Const.downTag == 2) {
                bottom_layout_downwind.setVisibility(View.VISIBLE);
            }
            // carRunning is reached only when a broadcast or callCarSuccess has already set
            // dingdan, because it reads driver details from it.
            if (Const.downTag == 1) {   //1顺风车拼车中
                bottom_layout_downwind.setVisibility(View.GONE);
                if (dingdan != null) {
                    carRunning();
                }
            } else if (Const.downTag == -1 || Const.downTag == 0) {   //-1顺风车拼车选择地址成功区域，0顺风车拼车地图展示
                bottom_layout_downwind.setVisibility(View.GONE);
                imgBack.setImageResource(R.drawable.juxing12);
                tv_title.setText(city);
                imgBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            }
            if (Const.downTag == 5) {
                bottom_layout.setVisibility(View.GONE);
            } else {
                ll_pay_bottom.setVisibility(View.GONE);
            }
        } else {
            // On the other tabs, any active order (rentState not 0) hides the pickup and
            // destination controls so the trip panels stay on top.
            if (rentState != 0) {
                ll_place.setVisibility(View.GONE);
                bottom_layout.setVisibility(View.GONE);
                img_show.setVisibility(View.GONE);
            }
        }
        // Requests the profile with type 1 on every resume. successInquireInfo stores the result
        // and refreshes the menu header.
        Map map = new HashMap<String, String>();
        map.put("user_id", new UserUtil(this).getUserId());
        map.put("type", 1);
        String json = StringUtil.toJson(map);
        try {
            String data = AESCrypt.getInstance().encrypt(json);
            String d = StringUtil.replaceBlank(data);
            presenter.InquireInfo(d);
        } catch (Exception e) {
        }
    }

    //控制车型
    public void initCarLayout(){
        if (flag_carType == 0||flag_carType == 2) {
            switch (rentState) {
                case 0:   //未叫车
                    bottom_layout_downwind.setVisibility(View.GONE);
                    ll_isgetorde_top.setVisibility(View.GONE);
                    ll_isgetorder_bottom.setVisibility(View.GONE);
                    ll_place.setVisibility(View.VISIBLE);
                    bottom_layout.setVisibility(View.VISIBLE);
                    img_show.setVisibility(View.VISIBLE);
                    location_bt.setVisibility(View.VISIBLE);
                    tv_title.setText(city);
                    ll_pay_bottom.setVisibility(View.GONE);
                    break;
                case 2:
                    ll_isgetorde_top.setVisibility(View.VISIBLE);
                    ll_isgetorder_bottom.setVisibility(View.VISIBLE);
                    ll_place.setVisibility(View.GONE);
                    bottom_layout.setVisibility(View.GONE);
                    img_show.setVisibility(View.GONE);
                   //已上车
                    ll_cancel.setVisibility(View.GONE);
                    tv_getInCar.setText("行驶中");
                    ll_oncar.setEnabled(false);
                    break;
            }
        } else if (flag_carType == 1) {   //顺风车
            ll_isgetorde_top.setVisibility(View.GONE);
            ll_isgetorder_bottom.setVisibility(View.GONE);
            ll_place.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.VISIBLE);
            img_show.setVisibility(View.GONE);
            if (Const.downTag==0) {//默认地图页面
                img_show.setVisibility(View.VISIBLE);
            }
            Log.e("downTag--->", Const.downTag+"");
            // downTag -1 turns the screen into the release-confirmation step. The back image
            // switches to an exit icon, and tapping it returns to downTag 0 and the normal map
            // layout.
            if (Const.downTag == -1) {
                imgBack.setImageResource(R.drawable.tuichu);
                tv_title.setText("确认行程发布");
                bottom_layout_downwind.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.GONE);
                imgBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottom_layout_downwind.setVisibility(View.GONE);
                        Const.downTag = 0;
                        ll_isgetorde_top.setVisibility(View.GONE);
                        ll_isgetorder_bottom.setVisibility(View.GONE);
                        ll_place.setVisibility(View.VISIBLE);
                        bottom_layout.setVisibility(View.VISIBLE);
                        img_show.setVisibility(View.VISIBLE);
                        location_bt.setVisibility(View.VISIBLE);
                        imgBack.setImageResource(R.drawable.juxing12);
                        tv_title.setText(city);
                        imgBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onBackPressed();
                            }
                        });
                    }
                });
            }
            Map<String, String> map = new HashMap<String, String>();
            // Distance is converted from metres. For example, a milefloat of 12500 becomes 12500 /
            // 1000 = 12.5, sent as "12.5". With no route yet it is "0.0".
            map.put("kilometers", (milefloat / 1000) + "");
            map.put("type", inOrthrough + "");
            map.put("car_type", "1");
            map.put("start_lat", shangchelat + "");
            map.put("start_lng", shangchelng + "");
            map.put("end_lat", qunalat);
            map.put("end_lng", qunalng);
            Log.e("顺风车kilometers--", "" + milefloat / 1000);
            String json = JsonUtils.toJson(map);
            try {
                String d = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json));
                OkHttpUtils.post()
                        .url(CarAppConts.base_url + "api.php/free/carpool_price")
                        .addParams("args", d)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                Log.e("顺风车onError--",e.getMessage());
                                e.printStackTrace();
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                try {
                                    JSONObject json = new JSONObject(s);
                                    if (json.getInt("code") == 200) {
                                        // On success the estimate text from "datas" is shown as
                                        // is. Failures are only logged, so the previous price
                                        // stays visible.
                                        tv2Price.setText(json.optString("datas"));
                                        Log.e("顺风车onResponse--",json.optString("datas"));
                                    }else{
                                        Log.e("顺风车onResponse--","获取顺风车预估价格失败");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These listeners are set again on every route completion, each time replacing the
            // previous ones, so they always use the field values current at click time.
            ll2People.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NumberPicker picker = new NumberPicker(MainActivity.this);
                    picker.setRange(1, 4, "4");
                    picker.setSelectedItem(1);
                    picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(String option) {
                            people2 = option;
                            tv2People.setText(option);
                        }
                    });
                    picker.show();
                }
            });
            ll2Time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a three-level picker of three days, 24 hours and 60 minutes. The same
                    // hour and minute lists are added for each day, since the picker only reads
                    // them.
                    ArrayList<String> firstList = new ArrayList<>();
                    firstList.add("今天");
                    firstList.add("明天");
                    firstList.add("后天");
                    ArrayList<ArrayList<String>> secondList = new ArrayList<>();
                    ArrayList<String> secondListItem = new ArrayList<>();
                    for (int i = 0; i < 24; i++) {
                        secondListItem.add(DateUtils.fillZero(i) + "点");
                    }
                    secondList.add(secondListItem);
                    secondList.add(secondListItem);
                    secondList.add(secondListItem);
                    ArrayList<ArrayList<ArrayList<String>>> thirdList = new ArrayList<>();
                    ArrayList<ArrayList<String>> thirdListItem1 = new ArrayList<>();
                    ArrayList<String> thirdListItem2 = new ArrayList<>();
                    for (int i = 0; i < 60; i++) {
                        thirdListItem2.add(DateUtils.fillZero(i) + "分");
                    }
                    for (int i = 0; i < 24; i++) {
                        thirdListItem1.add(thirdListItem2);
                    }
                    thirdList.add(thirdListItem1);
                    thirdList.add(thirdListItem1);
                    thirdList.add(thirdListItem1);
                    LinkagePicker picker = new LinkagePicker(MainActivity.this, firstList, secondList, thirdList);
                    // The picker opens on tomorrow at 9:30. The day word itself, not a calendar
                    // date, goes into the departure string.
                    picker.setSelectedItem("明天", "9点", "30分");
                    picker.setOnLinkageListener(new LinkagePicker.OnLinkageListener() {
                        @Override
                        public void onPicked(String first, String second, String third) {
                            // Trace: first "明天", second "09点", third "30分". The hour is second
                            // minus its last character, "09". The minute is third cut to
                            // second.length() - 1 = 2 characters, "30". That gives "明天 09:30:00".
                            spellTime2 = first + " " + second.substring(0, second.length() - 1) + ":" + third.substring(0, second.length() - 1) + ":00";
                            ToolsUtil.print("----", "叫车时间：" + spellTime2);
                            tv2Time.setText(second.substring(0, second.length() - 1) + ":" + third.substring(0, second.length() - 1));
                            tv2TimeDay.setText(first);
                        }
                    });
                    picker.show();
                }
            });
            ll2Release.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Release requires a picked time. It sends car_type "3", people2 and
                    // inOrthrough as is_cross_city through CallCar2, and callCarSuccess then
                    // handles downTag -1.
                    if (!StringUtil.isEmpty(spellTime2)) {
                        Map map3 = new HashMap<String, String>();
                        map3.put("user_id", new UserUtil(getContext()).getUserId());
                        map3.put("chufadi", shangche);
                        map3.put("chufadijingdu", shangchelng);
                        map3.put("chufadiweidu", shangchelat);
                        map3.put("mudidi", quna);
                        map3.put("mudijingdu", qunalng);
                        map3.put("mudiweidu", qunalat);
                        map3.put("shouji", new UserUtil(getContext()).getUser().mobile);
                        map3.put("yuyueche_departtime", spellTime2);
                        map3.put("car_type", "3");
                        map3.put("people", people2);
                        map3.put("is_cross_city", inOrthrough);
                        String json3 = StringUtil.toJson(map3);
                        try {
                            String data = AESCrypt.getInstance().encrypt(json3);
                            String d1 = StringUtil.replaceBlank(data);
                            presenter.CallCar2(d1);
                        } catch (Exception e) {
                        }
                    } else {
                        toast("请选择出发时间");
                    }
                }
            });
        }
    }

    //个人信息查询
    @Override
    public void successInquireInfo(User user1){
        // Merges six profile fields from the server into the locally stored user and keeps the
        // rest, such as mobile. The stored record is removed and rewritten, then the menu header
        // is refreshed.
        ToolsUtil.print("----", "查询个人信息成功");
        User user = new UserUtil(this).getUser();
        user.username  =  user1.username ;
        user.sex       =  user1.sex      ;
        user.age       =  user1.age      ;
        user.zhiye     =  user1.zhiye    ;
        user.nickname  =  user1.nickname ;
        user.avatar    =  user1.avatar   ;
        new UserUtil(this).removeUserInfo();
        new UserUtil(this).putUser(user);
        tv_username.setText(user.username);
        tv_phone.setText(user.mobile);
        Glide.with(this).load(user.avatar).placeholder(R.mipmap.imageselector_photo).centerCrop().into(img_title);
    }
    @Override
    public void errorInquireInfo(String msg){

    }

    //获取附近车辆数量
    public void getNearCar() {
        // Sends the current pickup coordinates. Before the first fix or camera move they are still
        // empty strings and are sent that way. Only a code 200 reply updates the count, and errors
        // are ignored.
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("departure_lat", shangchelat);
        map1.put("departure_lng", shangchelng);
        String json1 = JsonUtils.toJson(map1);
        try {
            String d2 = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json1));
            OkHttpUtils.post()
                    .url(CarAppConts.base_url + "api.php/Order/numCar")
                    .addParams("args",d2)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                        }
                        @Override
                        public void onResponse(String response, int i) {
                            try {
                                JSONObject json = new JSONObject(response);
                                if(json.getInt("code")==200){
                                    String str = json.getString("datas");
                                    txtNearCarNum.setText(str);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        // Pausing the map view together with deactivate clears mListener, so any fix that arrives
        // while paused is dropped in onLocationChanged.
        super.onPause();
        mMapView.onPause();
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // The countdown is removed first so its runnable cannot run against a finished activity.
        // The receiver registered in initThings is unregistered here.
        super.onDestroy();
        handlerWaitting.removeCallbacks(waittingRunnable);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the map's saved state along, matching the mMapView.onCreate call in initThings.
        mMapView.onSaveInstanceState(outState);

    }

    /**
     * lat and lng are the last successful device fix; place and city are its address. These fields
     * are static, so they outlive this instance.
     */
    public static double lat;
    public static double lng;
    public static String place,city;
    /**
     * isshow is only compared with "yes" in onCameraChangeFinish. While it is "yes", moving the
     * map rewrites the pickup coordinates.
     */
    public static String isshow = "yes";
    //保存上车地点
    public static String shangche = "",shangchelat="",shangchelng="";
    //保存取你地点
    public static String quna = "",qunalat="",qunalng="";
    /**
     * 初始化AMap对象
     */
    private void initamap() {
        // Runs its setup only once, while aMap is null. It sets the starting zoom, the location
        // source and icon, turns off the built-in controls, and registers the camera listener that
        // drives reverse geocoding.
        if (aMap == null) {
            aMap = mMapView.getMap();

            aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
            // 设置定位监听
            aMap.setLocationSource(this);
            // 显示定位层
            aMap.setMyLocationEnabled(true);
            // 自定义定位小蓝点样式
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                    .fromResource(R.drawable.lsdwd));
            // Alpha 0 makes the accuracy circle's border and fill invisible, so only the custom
            // location icon shows.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
            aMap.setMyLocationStyle(myLocationStyle);

            aMap.setLocationSource(this);// 设置定位监听
            // The default location button is turned off because location_bt does the recentring
            // itself.
            aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false);
            aMap.setOnCameraChangeListener(this);
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map calls this once the location layer is enabled. The client is created only the
        // first time, set to Hight_Accuracy and started. Since onLocationChanged stops it after a
        // good fix, each start gives a single fix.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void deactivate() {
        // Clearing mListener makes onLocationChanged ignore later fixes. The client is stopped but
        // kept, so activate will not create it again.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only fixes that arrive while a listener is attached and that have error code 0 are used.
        // Failed fixes are logged with their code and message.
        if (mListener != null) {
            if (amapLocation != null) {
                if (amapLocation != null
                        && amapLocation.getErrorCode() == 0) {
                    mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                    //定位类型
                    int type = amapLocation.getLocationType();
                    //获取纬度
                    lat = amapLocation.getLatitude();
                    //获取经度
                    lng = amapLocation.getLongitude();
                    //获取精确信息
                    float accuracy = amapLocation.getAccuracy();
                    //详细地址
                    place = amapLocation.getAddress();
                    //城市信息
                    city = amapLocation.getCity();
                    // The device fix overwrites the pickup fields. A later camera move and reverse
                    // geocode may replace them with the map-centre position.
                    shangche = place;
                    shangchelat= Double.toString(lat);
                    shangchelng=Double.toString(lng);
                    tv_title.setText(city);
                    tv_shangche.setText(place);
                    // Stopping after the first good fix makes location single-shot until the
                    // client is started again.
                    mlocationClient.stopLocation();
                } else {
                    String errText = "定位失败," + amapLocation.getErrorCode() + ": "
                            + amapLocation.getErrorInfo();
                    Log.e("AmapErr", errText);
                }
            }
        }
    }

    /**
     * Places a draggable nearby-car icon at the last fix, on top of whatever is on the map;
     * aMap.clear removes it together with the route.
     */
    public void addMarkerToMap() {// 自定义模型
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(true);// 设置Marker可拖动
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.fujincheliang)));
        aMap.addMarker(markerOption);
    }

    private String channel = "alipay";
    /**
     * spellTime holds the first tab's advance time (spellCar 2), spellTime3 the net tab's (6 or
     * 8), and spellTime2 the downwind release time. An empty string means no time has been picked.
     */
    private String spellTime = "",spellTime3="",spellTime2="";
    /**
     * The current order. It is set by callCarSuccess and by every "message" broadcast, and the
     * cancel, boarding, payment and dialog handlers read dingdan.info from it.
     */
    private Dingdan dingdan;

    CancelCallCarDialog cancelCallCarDialog;
    IsGetOrderDialog dialogGetOrder;
    CallCarDialogNoWaitting dialogNoWaitting;
    BoardingDialog boardingDialog;
    //叫车等待倒计时，到时自动取消叫车
    int time = 60;
    private Handler handlerWaitting = new Handler();
    /**
     * Starts one second after a realtime call succeeds. Each tick decrements and shows the time,
     * then reposts itself. Starting at 60, ticks show 59 down to 0, and the tick that finds 0
     * dismisses the dialog and sends CancelCallCar, about 61 seconds in.
     */
    Runnable waittingRunnable = new Runnable() {
        @Override
        public void run() {
            if (time >= 1) {
                time -= 1;
                cancelCallCarDialog.tv_waiting.setText(time + "");
                handlerWaitting.postDelayed(waittingRunnable, 1000);
            } else {
                cancelCallCarDialog.dismiss();
                Map map = new HashMap<String, String>();
                map.put("order_id", dingdan.info.id);
                map.put("user_id", new UserUtil(getContext()).getUserId());
                String json = StringUtil.toJson(map);
                try {
                    String data = AESCrypt.getInstance().encrypt(json);
                    String d = StringUtil.replaceBlank(data);
                    presenter.CancelCallCar(d);
                } catch (Exception e) {
                }
                time = 60;
            }
        }
    };
    Thread thread = new Thread(waittingRunnable);

    /**
     * Shows the same day/hour/minute picker as the downwind time row. The picked value goes into
     * spellTime3 for net advance types 6 or 8, into spellTime for spellCar 2, and is dropped
     * otherwise.
     */
    public void onLinkagePicker() {
        ArrayList<String> firstList = new ArrayList<>();
        firstList.add("今天");
        firstList.add("明天");
        firstList.add("后天");
        ArrayList<ArrayList<String>> secondList = new ArrayList<>();
        ArrayList<String> secondListItem = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            secondListItem.add(DateUtils.fillZero(i) + "点");
        }
        secondList.add(secondListItem);
        secondList.add(secondListItem);
        secondList.add(secondListItem);
        ArrayList<ArrayList<ArrayList<String>>> thirdList = new ArrayList<>();
        ArrayList<ArrayList<String>> thirdListItem1 = new ArrayList<>();
        ArrayList<String> thirdListItem2 = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            thirdListItem2.add(DateUtils.fillZero(i) + "分");
        }
        for (int i = 0; i < 24; i++) {
            thirdListItem1.add(thirdListItem2);
        }
        thirdList.add(thirdListItem1);
        thirdList.add(thirdListItem1);
        thirdList.add(thirdListItem1);
        LinkagePicker picker = new LinkagePicker(this, firstList, secondList, thirdList);
        picker.setSelectedItem("明天", "9点", "30分");
        picker.setOnLinkageListener(new LinkagePicker.OnLinkageListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                if (spellCar == 6 || spellCar == 8) {
                    ll_3time_choosed.setVisibility(View.VISIBLE);
                    ll_3time_nochoose.setVisibility(View.GONE);
                    tv_3time_realtime_number.setVisibility(View.GONE);
                    tv_3time_realtime_min.setVisibility(View.GONE);
                    tv_3time_advance.setVisibility(View.VISIBLE);
                    // The label keeps the raw picker items joined by dashes, for example
                    // 明天-09点-30分, while the stored value is the formatted time string.
                    tv_3time_advance.setText(first + "-" + second + "-" + third);
                    spellTime3 = first + " " + second.substring(0, second.length() - 1) + ":" + third.substring(0, second.length() - 1) + ":00";
                    ToolsUtil.print("----", "叫车时间：" + spellTime3);
                } else {
                    if (spellCar == 2) {
                        ll_time_choosed.setVisibility(View.VISIBLE);
                        ll_time_nochoose.setVisibility(View.GONE);
                        tv_time_realtime_number.setVisibility(View.GONE);
                        tv_time_realtime_min.setVisibility(View.GONE);
                        tv_time_advance.setVisibility(View.VISIBLE);
                        tv_time_advance.setText(first + "-" + second + "-" + third);
                        spellTime = first + " " + second.substring(0, second.length() - 1) + ":" + third.substring(0, second.length() - 1) + ":00";
                        ToolsUtil.print("----", "叫车时间：" + spellTime);
                    }
                }
            }
        });
        picker.show();
    }

    //订单更新
    public void registerBoradcastReceiver() {
        // Listens for the "message" action. The receiver reads the JPush extra from it, so order
        // updates reach the screen only while this registration is active, from initThings until
        // onDestroy.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("message");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    /**
     * Passenger counts are strings so they can be shown directly. Each starts at "1": people for
     * the first tab, people3 for the net tab, people2 for downwind.
     */
    String people = "1",people3 = "1",people2 = "1";
    /**
     * Values used here: 0 is no active trip, 1 is after the passenger accepts the driver, 2 is
     * boarded, and 3 is trip ended awaiting payment.
     */
    public static int rentState = 0;   //订单状态
    ArrayList<ReportTitle> listReport = new ArrayList<ReportTitle>();

    /**
     * Parses the JPush extra JSON into dingdan and switches on info.state. It handles 1 driver
     * accepted, 4 cancelled, 5 awaiting payment and 6 rate the driver, and does nothing for 8. A
     * JSON error is only printed.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("message")) {
                Bundle bundle = intent.getExtras();
                String r = bundle.getString(JPushInterface.EXTRA_EXTRA);
                try {
                    JSONObject json = new JSONObject(r);
                    dingdan = new Gson().fromJson(json.toString(), Dingdan.class);
                    JSONObject info = json.getJSONObject("info");
                    String state = info.getString("state");
                    if (state.equals("1")) {  //1司机已接单
                        driverGetOrder(context);
                    } else if (state.equals("4")) {   //4取消订单
                        // A driver cancel resets the order state, stops the countdown value and
                        // dismisses the acceptance dialog. It then offers a complaint dialog
                        // before resetting the map the same way clearMapAndDestanition does.
                        rentState = 0;
                        Const.downTag = 5;
                        Toast.makeText(getContext(), "司机已取消订单", Toast.LENGTH_SHORT).show();
                        time = 60;
                        if (dialogGetOrder != null) {
                            dialogGetOrder.dismiss();
                        }
                        final OneButtonImgDialog dialog = new OneButtonImgDialog(getContext());
                        // Shows the car number when present, and otherwise a no-plate phrase,
                        // inside the cancellation message.
                        dialog.setText("您与司机" + (StringUtil.isEmpty(dingdan.info.carnumber)?"未绑定车牌号":"车牌号："+dingdan.info.carnumber)+ "的行程订单已成功取消");
                        dialog.setConfirmText("投诉");
                        dialog.txt_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The complaint dialog's title field loads its choices on tap. It
                                // fetches titles with type "2", shows them in a list, and copies
                                // the chosen title back into the field.
                                final OneButtonReportDialog dialog1 = new OneButtonReportDialog(getContext());
                                dialog1.txt_content.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Map<String, String> map = new HashMap<String, String>();
                                        map.put("type", "2");
                                        String json = JsonUtils.toJson(map);
                                        try {
                                            AESCrypt aesCrypt = new AESCrypt();
                                            String d = StringUtil.replaceBlank(aesCrypt.encrypt(json));
                                            OkHttpUtils.post()
                                                    .url(CarAppConts.base_url + "api.php/Order/dictionaries_title")
                                                    .addParams("args",d)
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int i) {
                                                        }

                                                        @Override
                                                        public void onResponse(String response, int i) {
                                                            ToolsUtil.print("----","获取订单标题返回值："+response);
                                                            try {
                                                                JSONObject json = new JSONObject(response);
                                                                if(json.getInt("code")==200){
                                                                    JSONArray datas = json.getJSONArray("datas");
                                                                    listReport.clear();
                                                                    // listReport is replaced with the parsed list. The
                                                                    // adapter and the item click both use it, so the
                                                                    // clicked position lines up with the shown title.
                                                                    listReport = new Gson().fromJson(datas.toString(),new TypeToken<ArrayList<ReportTitle>>() {}.getType());
                                                                    final ListViewDialog dialog2 = new ListViewDialog(getContext());
                                                                    ReportTitleAdapter adapter = new ReportTitleAdapter(getContext(), listReport);
                                                                    dialog2.listview.setAdapter(adapter);
                                                                    dialog2.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                                        @Override
                                                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                                            dialog1.txt_content.setText(listReport.get(position).getTitle());
                                                                            dialog2.dismiss();
                                                                        }
                                                                    });
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                dialog1.txt_queding.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Submits the chosen title and typed text against the
                                        // driver's user id, with type "1". Only a code 200 reply
                                        // clears the map and closes both dialogs; anything else
                                        // leaves them open with no message.
                                        String title = dialog1.txt_content.getText().toString();
                                        String content = dialog1.et_content.getText().toString();
                                        Map<String, String> map = new HashMap<String, String>();
                                        map.put("user_id", new UserUtil(getContext()).getUserId());
                                        map.put("complain_id", dingdan.info.driver_user_id);
                                        map.put("title", title);
                                        map.put("content", content);
                                        map.put("order_id", dingdan.info.id);
                                        map.put("type", "1");
                                        String json = JsonUtils.toJson(map);
                                        try {
                                            AESCrypt aesCrypt = new AESCrypt();
                                            String d = StringUtil.replaceBlank(aesCrypt.encrypt(json));
                                            OkHttpUtils.post()
                                                    .url(CarAppConts.base_url + "api.php/Order/complain")
                                                    .addParams("args",d)
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int i) {
                                                        }

                                                        @Override
                                                        public void onResponse(String response, int i) {
                                                            try {
                                                                JSONObject json = new JSONObject(response);
                                                                if(json.getInt("code")==200){
                                                                    Toast.makeText(getContext(), "投诉成功", Toast.LENGTH_SHORT).show();
                                                                    clearMapAndDestanition();
                                                                    dialog1.dismiss();
                                                                    dialog.dismiss();
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        } catch (Exception e) {}
                                    }
                                });
                            }
                        });
                        bottom_layout.setVisibility(View.VISIBLE);
                        ll_place.setVisibility(View.VISIBLE);
                        ll_isgetorder_bottom.setVisibility(View.GONE);
                        ll_isgetorde_top.setVisibility(View.GONE);
                        ll_pay_bottom.setVisibility(View.GONE);
                        tv_qunaer.setText("你要去哪儿");
                        quna = "";
                        qunalat = "";
                        qunalng = "";
                        ll_callcar.setVisibility(View.GONE);
                        aMap.clear();
                        LatLng latLng = new LatLng(lat, lng);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
                        rlTag.setVisibility(View.VISIBLE);
                    } else if (state.equals("5")) { //5行程结束，等待支付
                        // The trip has ended and payment is due. The placing controls are hidden,
                        // the pay bar shows the price, and rentState becomes 3. Actual payment
                        // starts from ll_pay using whichever channel was chosen.
                        bottom_layout.setVisibility(View.GONE);
                        location_bt.setVisibility(View.GONE);
                        img_show.setVisibility(View.GONE);
                        Const.downTag = 6;
                        rentState = 3;
                        tv_driveringContent1.setVisibility(View.VISIBLE);
                        ll_pay_bottom.setVisibility(View.VISIBLE);
                        tv_money2.setText(dingdan.info.price);
                        rlSelectPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each option sets channel and updates the bar's icon and label.
                                // pay() and offPay() read channel when payment is confirmed.
                                final SelectPayDialog dialog = new SelectPayDialog(getContext());
                                dialog.llAlipay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        channel = "alipay";
                                        img_pay_type.setImageResource(R.drawable.alipay);
                                        tv_pay_type.setText("支付宝");
                                        dialog.dismiss();
                                    }
                                });
                                dialog.llWechat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        channel = "wx";
                                        img_pay_type.setImageResource(R.drawable.wechat);
                                        tv_pay_type.setText("微信");
                                        dialog.dismiss();
                                    }
                                });
                                dialog.llCash.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        channel = "cash";
                                        img_pay_type.setImageResource(R.drawable.cash);
                                        tv_pay_type.setText("现金");
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    } else if (state.equals("8")) { //8不做处理

                    } else if (state.equals("6")) { //6评价司机
                        // The order moves to rating: the overlay is cleared and the whole info
                        // object is parsed into StrokeInfor for the rating screen, unlike the
                        // payment path, which sends only the id.
                        Const.downTag = 7;
                        clearMapAndDestanition();
                        StrokeInfor strokeInfor = new Gson().fromJson(info.toString(), StrokeInfor.class);
                        Intent it = new Intent();
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("item", strokeInfor);
                        it.putExtras(bundle1);
                        it.setClass(context, PingJiaSiJiActivity.class);
                        startActivity(it);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ToolsUtil.print("----", "r:" + r);
            } else if (action.equals("messagePinChe")) {

            }

        }
    };


    public void initSlidingMenu() {
        // Builds the left slide-out menu over the content and wires its rows. The header shows the
        // cached user until successInquireInfo refreshes it.
        menu = new SlidingMenu(this);
        menu.setMode(SlidingMenu.LEFT);
        // 设置触摸屏幕的模式
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        // 设置阴影宽度
        menu.setShadowWidthRes(R.dimen.shadow_width);
        // setTouchModeAbove is called twice, and this later TOUCHMODE_MARGIN call is the one left
        // in effect.
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        // 设置渐入渐出效果的值
        menu.setFadeDegree(0.35f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        // 设置菜单内容的布局
        menu.setMenu(R.layout.left_menu);

        RelativeLayout rl_title = (RelativeLayout) menu.findViewById(R.id.rl_title);
        // Most rows are routed to onClick(View). The trip row gets its own listener below.
        rl_title.setOnClickListener(this);
        RelativeLayout rl_setting = (RelativeLayout) menu.findViewById(R.id.rl_setting);
        rl_setting.setOnClickListener(this);
        RelativeLayout rlShare = (RelativeLayout) menu.findViewById(R.id.rlShare);
        rlShare.setOnClickListener(this);
        RelativeLayout rl_Driver = (RelativeLayout) menu.findViewById(R.id.rl_Driver);
        rl_Driver.setOnClickListener(this);
        RelativeLayout rlWallet = (RelativeLayout) menu.findViewById(R.id.rlWallet);
        rlWallet.setOnClickListener(this);
        RelativeLayout rlShop = (RelativeLayout) menu.findViewById(R.id.rlShop);
        rlShop.setOnClickListener(this);
        RelativeLayout rlServer = (RelativeLayout) menu.findViewById(R.id.rlServer);
        rlServer.setOnClickListener(this);
        RelativeLayout rlMessage = (RelativeLayout) menu.findViewById(R.id.rlMessage);
        rlMessage.setOnClickListener(this);
        RelativeLayout rl_menu_stroke = (RelativeLayout) menu.findViewById(R.id.rl_menu_stroke);
        rl_menu_stroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(StrokeActivity.class);
            }
        });

        tv_username = (TextView) menu.findViewById(R.id.tv_username);
        tv_phone = (TextView) menu.findViewById(R.id.tv_phone);
        img_title = (CustomImageView) menu.findViewById(R.id.img_title);
        User user = new UserUtil(this).getUser();
        tv_username.setText(user.username);
        tv_phone.setText(user.mobile);
        Glide.with(this).load(user.avatar).placeholder(R.mipmap.imageselector_photo).centerCrop().into(img_title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press registers this activity with ActivityUtil and passes the key to
        // ToolsUtil.exitkey before the default handling runs.
        ActivityUtil.addActivity(this);
        ToolsUtil.exitkey(keyCode,this);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back opens or closes the side menu instead of finishing the activity. The imgBack
        // listeners call this too.
        menu.toggle();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title:
                startActivity(OwnInfoActivity.class);
                break;
            case R.id.rlWallet:
                startActivity(MyWalletActivity.class);
                break;
            case R.id.rlServer:
                // The service number is fetched with type "1" and cached in shared preferences as
                // "servicephone" before the dial dialog is shown. A failed request shows nothing.
                Map<String, String> map = new HashMap<String, String>();
                map.put("type", "1");
                String json = JsonUtils.toJson(map);
                try {
                    String d = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json));
                    OkHttpUtils.post()
                            .url(CarAppConts.base_url + "api.php/User/settings")
                            .addParams("args", d)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                }
                                @Override
                                public void onResponse(String response, int i) {
                                    try {
                                        JSONObject json = new JSONObject(response);
                                        if (json.getInt("code") == 200) {
                                            final String data = json.getString("datas");
                                            new UserUtil(getContext()).putSharedPreferences("servicephone", data);
                                            final TwoButtonImgDialog dialog = new TwoButtonImgDialog(getContext());
                                            dialog.setText("拨打客服电话:"+data);
                                            dialog.setConfirmText("拨打");
                                            dialog.txt_queding.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    Intent it=new Intent();
                                                    it.setAction(Intent.ACTION_CALL);
                                                    it.setData(Uri.parse("tel:" + data));
                                                    startActivity(it);
                                                }
                                            });
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rlMessage:
                startActivity(OwnMsgActivity.class);
                break;
            case R.id.rl_setting:
                startActivity(SettingActivity.class);
                ActivityUtil.addActivity(this);
                break;
            case R.id.rlShare:
                startActivity(ShareActivity.class);
                break;
            case R.id.rlShop:
                startActivity(IntegralActivity.class);
                break;
            case R.id.rl_Driver:
                // The driver-registration screen gets the last fix as strings, or "0.0" before any
                // fix.
                startActivity(RegisterCCheckActivity.class, new Bun().putString("lat", Double.toString(lat)).putString("lng", Double.toString(lng)).ok());
                break;
            default:
                break;
        }
    }

    @Override
    public void callCarSuccess(Dingdan dingdan1) {
        toast("叫车成功");
        dingdan = dingdan1;
        if (spellCar == 1 || spellCar == 5) {
            cancelCallCarDialog = new CancelCallCarDialog(getContext());
            handlerWaitting.postDelayed(waittingRunnable, 1000);
            cancelCallCarDialog.tv_oncar_yes.setOnClickListener(new View.OnClickListener() {
                // A manual cancel stops the countdown and resets it before sending CancelCallCar,
                // so the runnable cannot cancel a second time.
                @Override
                public void onClick(View view) {
                    cancelCallCarDialog.dismiss();
                    time = 60;
                    handlerWaitting.removeCallbacks(waittingRunnable);
                    Map map = new HashMap<String, String>();
                    map.put("order_id", dingdan.info.id);
                    map.put("user_id", new UserUtil(getContext()).getUserId());
                    String json = StringUtil.toJson(map);
                    try {
                        String data = AESCrypt.getInstance().encrypt(json);
                        String d = StringUtil.replaceBlank(data);
                        presenter.CancelCallCar(d);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            dialogNoWaitting = new CallCarDialogNoWaitting(getContext());
            dialogNoWaitting.tv_oncar_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogNoWaitting.dismiss();
                }
            });
        }
        // downTag -1 means the downwind release step was active. Moving to 1 puts the downwind tab
        // into carpool-in-progress and restores the normal map controls.
        if (Const.downTag == -1) {
            bottom_layout_downwind.setVisibility(View.GONE);
            Const.downTag = 1;
            imgBack.setImageResource(R.drawable.juxing12);
            tv_title.setText(city);
            ll_isgetorde_top.setVisibility(View.GONE);
            ll_isgetorder_bottom.setVisibility(View.GONE);
            ll_place.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.VISIBLE);
            img_show.setVisibility(View.VISIBLE);
            location_bt.setVisibility(View.VISIBLE);
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void callCarError(String msg) {
        toast(msg);
        ToolsUtil.print("onNext", "叫车出错:" + msg);
    }

    @Override
    public void cancelCallCarSuccess() {
        toast("取消叫车成功");
    }

    @Override
    public void cancelCallCarError(String msg) {
        toast(msg);
    }

    @Override
    public void successBoarding(Dingdan dingdan) {
        rentState = 2;
        toast("已确认上车");
        ll_cancel.setVisibility(View.GONE);
        tv_driveringContent1.setVisibility(View.GONE);
        tv_driveringContent2.setText("确认已上车，正在行驶中");
        tv_getInCar.setText("行驶中");
        ll_oncar.setEnabled(false);
    }
    @Override
    public void errorBoarding(String msg) {
        toast("确认上车失败: " + msg);
    }

    @Override
    public void successMyStroke(final DownWindStroke downWindStroke) {
        tv_downwind_finish_count.setText("共" + downWindStroke.count.finish_count + "个行程");
        tv_downwind_have_count.setText("共" + downWindStroke.count.have_count + "个行程");
        if (!downWindStroke.infor.get(1).departure.equals("")) {
            ll_stroke_detail.setVisibility(View.VISIBLE);
            tv_have_time.setText(downWindStroke.infor.get(1).addtime);
            tv_have_place.setText(downWindStroke.infor.get(1).departure + "--" + downWindStroke.infor.get(1).destination);
        } else {
            ll_stroke_detail.setVisibility(View.INVISIBLE);
        }
        if (!downWindStroke.infor.get(0).departure.equals("")) {
            ll_stroke_commonly_detail.setVisibility(View.VISIBLE);
            tv_finish_time.setText(downWindStroke.infor.get(0).addtime);
            tv_finish_place.setText(downWindStroke.infor.get(0).departure + "--" + downWindStroke.infor.get(0).destination);
        } else {
            ll_stroke_commonly_detail.setVisibility(View.INVISIBLE);
        }
        ll_stroke_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dingdan",downWindStroke.infor.get(1));
                startActivity(new Intent(getContext(),DownwindReceivedActivity.class).putExtra("data", bundle));
            }
        });
        ll_stroke_commonly_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dingdan",downWindStroke.infor.get(0));
                startActivity(new Intent(getContext(),DownwindWaitActivity.class).putExtra("data", bundle));
            }
        });
    }
    @Override
    public void errorMyStroke() {

    }

    @Override
    public void exception() {
        toast("exception");
    }


    //获取位置信息
    private LatLonPoint myLatLonPoint;
    private LatLonPoint youLatLonPoint;
    private DriveRouteResult driveRouteResults;
    private RouteSearch routeSearch;
    private RegeocodeTask mRegeocodeTask;
    String shangchedidian;
    @Bind(R.id.rlTag)
    RelativeLayout rlTag;
    @Override
    public void onLocationGet(PositionEntity entity) {
        Log.i("----", "onLocationGet===" + entity.adname.toString());
        RouteTask.getInstance(getContext()).setStartPoint(entity);
    }
    @Override
    public void onRegecodeGet(PositionEntity entity) {
        ToolsUtil.print("----", "onRegecodeGet===" + entity.adname.toString());
        tv_shangche.setText(entity.adname);
        shangchedidian = entity.adname;
        shangche=entity.adname;
        RouteTask.getInstance(getContext()).setStartPoint(entity);
        RouteTask.getInstance(getContext()).search();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        Log.i("----", "中心点经纬度" + cameraPosition.toString());
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.i("----", "中心点经纬度finish" + cameraPosition.toString());
        if(isshow.equals("yes")){
            shangchelat = cameraPosition.target.latitude+"";
            shangchelng = cameraPosition.target.longitude+"";
            Log.e("shangchelat", shangchelat);
            Log.e("shangchelng", shangchelng);
        }
        mRegeocodeTask.search( Double.parseDouble(shangchelat),  Double.parseDouble(shangchelng));
    }

    //路径
    public void getMapRoute(){
        routeSearch = new RouteSearch(getContext());
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(myLatLonPoint, youLatLonPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                Log.i("GGGG", "onDriveRouteSearched===" + i + "    busRouteResult=" + busRouteResult);
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                Log.i("GGGG", "onDriveRouteSearched===" + i + "    driveRouteResult=" + driveRouteResult);
                // Only result code 1000 with at least one path draws the route. Other outcomes
                // show a toast, and initCarLayout still runs at the end.
                if (i == 1000) {
                    if (driveRouteResult != null && driveRouteResult.getPaths() != null
                            && driveRouteResult.getPaths().size() > 0) {
                        driveRouteResults = driveRouteResult;
                        final DrivePath drivePath = driveRouteResult.getPaths()
                                .get(0);
                        // The map is cleared and only the first path is drawn, then zoomed to fit
                        // both ends.
                        aMap.clear();
                        drivingRouteOverlay = new DrivingRouteOverlay(
                                getContext(), aMap, drivePath,
                                driveRouteResult.getStartPos(),
                                driveRouteResult.getTargetPos());
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();
                        int dis = (int) drivePath.getDistance();
                        int dur = (int) drivePath.getDuration();
                        // The casts truncate: a taxi cost of 23.8 shows as "23元". milefloat keeps
                        // the full metre distance for the downwind price request.
                        int taxiCost = (int) driveRouteResults.getTaxiCost();
                        mile = drivePath.getDistance() + "";
                        milefloat = drivePath.getDistance();
                        String s = milefloat / 1000 + "";
                        des = AMapUtil.getFriendlyTime(dur);
                        tv_money.setText(taxiCost + "元");
                        // realtimeOradvance is always 1, 2, 5 or 6, so one branch runs. Realtime
                        // modes show the estimate row on both tabs, and advance modes show the
                        // placeholder.
                        if(realtimeOradvance==1||realtimeOradvance==5){
                            ll_time_choosed.setVisibility(View.VISIBLE);
                            ll_time_nochoose.setVisibility(View.GONE);
                            ll_3time_choosed.setVisibility(View.VISIBLE);
                            ll_3time_nochoose.setVisibility(View.GONE);
                        }else if(realtimeOradvance==6||realtimeOradvance==2){
                            ll_time_choosed.setVisibility(View.GONE);
                            ll_time_nochoose.setVisibility(View.VISIBLE);
                            ll_3time_choosed.setVisibility(View.GONE);
                            ll_3time_nochoose.setVisibility(View.VISIBLE);
                        }
                        tv_time_realtime_number.setVisibility(View.VISIBLE);
                        tv_time_realtime_min.setVisibility(View.GONE);
                        tv_time_advance.setVisibility(View.GONE);
                        tv_time_realtime_number.setText(des);
                        //网约车
                        tv_3money.setText(taxiCost + "元");
                        tv_3time_realtime_number.setVisibility(View.VISIBLE);
                        tv_3time_realtime_min.setVisibility(View.GONE);
                        tv_3time_advance.setVisibility(View.GONE);
                        tv_3time_realtime_number.setText(des);

                    } else {
                        Toast.makeText(getContext(), "没有查出对应的路径", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), "其他未知错误", Toast.LENGTH_LONG).show();
                }
                // Runs after success or failure alike, so the layout and the downwind price
                // request follow every route search.
                initCarLayout();
            }
            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                Log.i("GGGG", "onDriveRouteSearched===" + i + "    walkRouteResult=" + walkRouteResult);
            }
        });
    }

    private DrivingRouteOverlay drivingRouteOverlay;

    /**
     * Handles a driver accepting. It closes whichever waiting dialog matches spellCar, stops the
     * countdown, sets downTag 2 and shows the driver. Confirming opens the trip panels, cancelling
     * posts a cancel, and the phone row asks before dialling.
     */
    public void driverGetOrder(final Context context){
        if (spellCar == 1 || spellCar == 5) {
            try {
                // Realtime types 1 and 5 used the countdown dialog and the others the no-wait one.
                // Errors while dismissing are swallowed so the acceptance dialog still appears.
                cancelCallCarDialog.dismiss();
            } catch (Exception e) {
            }
        } else {
            if (dialogNoWaitting != null) {
                try {
                    dialogNoWaitting.dismiss();
                } catch (Exception e) {
                }
            }
        }
        Const.downTag = 2;
        dialogGetOrder = new IsGetOrderDialog(getContext());
        dialogGetOrder.tv_name.setText(dingdan.info.driver_realname);
        dialogGetOrder.tvCarnumber.setText(dingdan.info.carnumber);
        dialogGetOrder.tvContent.setText(dingdan.info.carnumber+" "+dingdan.info.driver_realname);
        Glide.with(this).load(CarAppConts.base_url + "Uploads/"+dingdan.info.avatar).placeholder(R.mipmap.imageselector_photo).centerCrop().into(dialogGetOrder.img_driver);
        handlerWaitting.removeCallbacks(waittingRunnable);
        time = 60;
        dialogGetOrder.txt_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rentState 1 marks an accepted trip that the passenger has not boarded yet. The
                // boarding button is enabled until successBoarding disables it.
                rentState = 1;
                ll_isgetorde_top.setVisibility(View.VISIBLE);
                ll_isgetorder_bottom.setVisibility(View.VISIBLE);
                tv_driveringContent1.setVisibility(View.VISIBLE);
                tv_driveringContent1.setText("请耐心等待司机");
                tv_driveringContent2.setText("若已上车请点击我已上车");
                tv_getInCar.setText("我已上车");
                ll_oncar.setEnabled(true);
                tv_driver_name.setText(dingdan.info.driver_realname);
                tv_driver_carnumber.setText(dingdan.info.carnumber);
                tv_startPlace.setText(dingdan.info.departure);
                tv_stopPlace.setText(dingdan.info.destination);
                Glide.with(MainActivity.this).load(CarAppConts.base_url + "Uploads/" + dingdan.info.avatar).placeholder(R.mipmap.imageselector_photo).centerCrop().into(img_driver2);
                ll_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(context).setMessage("您确定拨打电话？").setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        Intent intent = new Intent(
                                                Intent.ACTION_CALL);
                                        Uri data = Uri
                                                .parse("tel:" + dingdan.info.driver_mobile);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }).setOnCancelListener(
                                new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
                ll_place.setVisibility(View.GONE);
                bottom_layout.setVisibility(View.GONE);
                img_show.setVisibility(View.GONE);
                location_bt.setVisibility(View.GONE);
                dialogGetOrder.dismiss();
            }
        });
        dialogGetOrder.ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map map = new HashMap<String, String>();
                map.put("order_id", dingdan.info.id);
                map.put("user_id", new UserUtil(context).getUserId());
                String json = StringUtil.toJson(map);
                try {
                    String data = AESCrypt.getInstance().encrypt(json);
                    String d = StringUtil.replaceBlank(data);
                    // Uses the same cancel endpoint as ll_cancel. On code 200 it only dismisses
                    // this dialog and leaves rentState and the map as they are.
                    OkHttpUtils.post()
                            .url(CarAppConts.base_url + "api.php/Order/passengerCancel_order")
                            .addParams("args", d)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    Log.e("onError", "取消订单失败");
                                    Toast.makeText(MainActivity.this, "取消订单失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String s, int i) {
                                    try {
                                        JSONObject json = new JSONObject(s);
                                        if (json.getInt("code") == 200) {
                                            Log.e("onResponse_200", json.getString("message"));
                                            Toast.makeText(context, json.getString("message"), Toast.LENGTH_SHORT).show();
                                            dialogGetOrder.dismiss();
                                        } else {
                                            Log.e("onResponse", json.getString("message"));
                                            Toast.makeText(context, json.getString("message"), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e) {
                }
            }
        });
        // The second call entry, on the acceptance dialog itself. It has the same
        // confirm-then-ACTION_CALL flow as ll_call.
        dialogGetOrder.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context).setMessage("您确定拨打电话？").setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent intent = new Intent(
                                        Intent.ACTION_CALL);
                                Uri data = Uri
                                        .parse("tel:" + dingdan.info.driver_mobile);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).setOnCancelListener(
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }
    /**
     * Shows an ongoing carpool for the downwind tab and sets downTag 2. It reads driver fields
     * from dingdan and dismisses the waiting dialog that spellCar selects, so that dialog must
     * already exist.
     */
    public void carRunning(){
        if (spellCar == 1 || spellCar == 5) {
            cancelCallCarDialog.dismiss();
        } else {
            dialogNoWaitting.dismiss();
        }
        Const.downTag = 2;
        ll_isgetorde_top.setVisibility(View.VISIBLE);
        ll_isgetorder_bottom.setVisibility(View.VISIBLE);
        tv_driveringContent1.setVisibility(View.VISIBLE);
        tv_driveringContent2.setVisibility(View.GONE);
        tv_driveringContent1.setText("请等待司机送达");
        tv_getInCar.setText("行驶中");
        tv_driver_name.setText(dingdan.info.driver_realname);
        tv_driver_carnumber.setText(dingdan.info.carnumber);
        tv_startPlace.setText(dingdan.info.departure);
        tv_stopPlace.setText(dingdan.info.destination);
        Glide.with(MainActivity.this).load(CarAppConts.base_url + "Uploads/" + dingdan.info.avatar).placeholder(R.mipmap.imageselector_photo).centerCrop().into(img_driver2);
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext()).setMessage("您确定拨打电话？").setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent intent = new Intent(
                                        Intent.ACTION_CALL);
                                Uri data = Uri
                                        .parse("tel:" + dingdan.info.driver_mobile);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).setOnCancelListener(
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        // The placing controls are hidden so only the trip panels and the driver's call row stay
        // visible while the trip runs.
        ll_place.setVisibility(View.GONE);
        bottom_layout.setVisibility(View.GONE);
        img_show.setVisibility(View.GONE);
        location_bt.setVisibility(View.GONE);
    }
}
