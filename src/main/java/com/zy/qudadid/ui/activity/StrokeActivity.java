/*
 * Shows one order for each of three categories (rent, net, downwind) and lets the passenger open,
 * cancel or act on each. Every onResume calls Stroke, which encrypts a fixed query and hands it to
 * the presenter. The list form of StrokeSuccess then fills the three rows from positions 0, 1 and
 * 2. It hides a row and shows that row's empty text when the entry has no departure, and it shows
 * the cancel link only in states "0" and "1". Tapping a row stores the category in tag and calls
 * StateJump, which picks the next screen from the order state. A cancel link posts to the server
 * through passengerCancel_order and runs Stroke again when the server returns code 200.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.presenter.StrokePresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.StrokeView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.CarUtil;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class StrokeActivity extends ToolBarActivity<StrokePresenter> implements StrokeView {
    @Bind(R.id.rl_rent_car)
    RelativeLayout rlRentCar;
    @Bind(R.id.tv_rentCar_departure)
    TextView tvRentCarDeparture;
    @Bind(R.id.tv_rentCar_destination)
    TextView tvRentCarDestination;
    @Bind(R.id.tv_rentCar_time)
    TextView tvRentCarTime;
    @Bind(R.id.rl_net_car)
    RelativeLayout rlNetCar;
    @Bind(R.id.tv_netCar_departure)
    TextView tvNetCarDeparture;
    @Bind(R.id.tv_netCar_destination)
    TextView tvNetCarDestination;
    @Bind(R.id.tv_netCar_time)
    TextView tvNetCarTime;
    @Bind(R.id.rl_downwind_car)
    RelativeLayout rlDownwindCar;
    @Bind(R.id.tv_downwindCar_departure)
    TextView tvDownwindCarDeparture;
    @Bind(R.id.tv_downwindCar_destination)
    TextView tvDownwindCarDestination;
    @Bind(R.id.tv_downwindCar_time)
    TextView tvDownwindCarTime;
    @Bind(R.id.tv_cancel_rent)
    TextView tv_cancel_rent;
    @Bind(R.id.tv_process_rent)
    TextView tv_process_rent;
    @Bind(R.id.tv_cancel_net)
    TextView tv_cancel_net;
    @Bind(R.id.tv_process_net)
    TextView tv_process_net;
    @Bind(R.id.tv_cancel_downwind)
    TextView tv_cancel_downwind;
    @Bind(R.id.tv_process_downwind)
    TextView tv_process_downwind;
    @Bind(R.id.tv_noRentOrder)
    TextView tv_noRentOrder;
    @Bind(R.id.tv_noNetOrder)
    TextView tv_noNetOrder;
    @Bind(R.id.tv_noDownWindOrder)
    TextView tv_noDownWindOrder;
    @Bind(R.id.ll_rentCar_stroke)
    LinearLayout ll_rentCar_stroke;
    @Bind(R.id.ll_netCar_stroke)
    LinearLayout ll_netCar_stroke;
    @Bind(R.id.ll_downwindCar_stroke)
    LinearLayout ll_downwindCar_stroke;
    /**
     * Category code of the row last tapped: "1" rent, "6" net, "2" downwind. These are the same
     * codes rl_OnClick passes to StrokeAllActivity. The row listeners set it immediately before
     * StateJump, which reads it only for state "0".
     */
    String tag="";



    @Override
    protected CharSequence provideTitle() {
        return "行程";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stroke;
    }

    @Override
    public void initListeners() {
}

    @Override
    public StrokePresenter createPresenter() {
        return new StrokePresenter();
    }

    /**
     * Wired to all three header rows through the ViewBinder. The clicked id picks the tag code
     * placed in the Bun extras for StrokeAllActivity, for example rl_net_car gives "6". Any other
     * id does nothing.
     */
    @OnClick({R.id.rl_rent_car, R.id.rl_net_car, R.id.rl_downwind_car})
    protected void rl_OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_rent_car:
                startActivity(StrokeAllActivity.class, new Bun().putString("tag", "1").ok());
                break;
            case R.id.rl_net_car:
                startActivity(StrokeAllActivity.class, new Bun().putString("tag", "6").ok());
                break;
            case R.id.rl_downwind_car:
                startActivity(StrokeAllActivity.class, new Bun().putString("tag", "2").ok());
                break;
            default:
                break;
        }

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }

    /**
     * Running the query here rather than in initThings reloads the rows every time the screen
     * returns to the front, including after coming back from any screen that StateJump opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Stroke();
    }
    @Override
    public void StrokeSuccess(StrokeInfor stroke) {
    }

    /**
     * Expects at least three entries: index 0 for rent, 1 for net and 2 for downwind. A shorter
     * list throws IndexOutOfBoundsException. The state of each entry that has a departure must be
     * non-null, because a switch on a null String throws NullPointerException.
     */
    @Override
    public void StrokeSuccess(ArrayList<StrokeInfor> stroke) {
        final StrokeInfor rentStroke = stroke.get(0);
        // A null departure is taken to mean the category has no order. The row is hidden and its
        // placeholder text shown, and no listener is attached.
        if (rentStroke.departure==null){
            tv_noRentOrder.setVisibility(View.VISIBLE);
            ll_rentCar_stroke.setVisibility(View.GONE);
        }else {
            tv_noRentOrder.setVisibility(View.GONE);
            ll_rentCar_stroke.setVisibility(View.VISIBLE);
            tvRentCarDeparture.setText(rentStroke.departure);
            tvRentCarDestination.setText(rentStroke.destination);
            tvRentCarTime.setText(rentStroke.driver_accept_time);

            tv_process_rent.setText(CarUtil.getStrokeState(rentStroke.state));

            final String rentCarOrderState = rentStroke.state;
            // Only states "0" and "1" leave the cancel link visible; "2" to "7" and any other
            // value hide it. Example: state "1" shows the link, and state "5" hides it.
            switch (rentCarOrderState){
                case "0":
                    tv_cancel_rent.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    tv_cancel_rent.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tv_cancel_rent.setVisibility(View.GONE);
                    break;
                case "3":
                    tv_cancel_rent.setVisibility(View.GONE);
                    break;
                case "4":
                    tv_cancel_rent.setVisibility(View.GONE);
                    break;
                case "5":
                    tv_cancel_rent.setVisibility(View.GONE);
                    break;
                case "6":
                    tv_cancel_rent.setVisibility(View.GONE);
                    break;
                case "7":
                default:
                    tv_cancel_rent.setVisibility(View.GONE);
                    break;
            }
            // setOnClickListener replaces the listener on every refresh, so the link always
            // cancels the id from the latest response.
            tv_cancel_rent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    passengerCancel_order(rentStroke.id);
                }
            });
            // The whole row opens the follow-up screen; tag is set first because StateJump reads
            // it for state "0".
            ll_rentCar_stroke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tag="1";
                    StateJump(rentStroke);
                }
            });
        }

        // The net row follows the same rules as the rent row, using index 1 and tag "6".
        final StrokeInfor netStroke = stroke.get(1);
        if (netStroke.departure==null){
            tv_noNetOrder.setVisibility(View.VISIBLE);
            ll_netCar_stroke.setVisibility(View.GONE);
        }else {
            tv_noNetOrder.setVisibility(View.GONE);
            ll_netCar_stroke.setVisibility(View.VISIBLE);
            tvNetCarDeparture.setText(netStroke.departure);
            tvNetCarDestination.setText(netStroke.destination);
            tvNetCarTime.setText(netStroke.driver_accept_time);

            tv_process_net.setText(CarUtil.getStrokeState(netStroke.state));

            final String netCarOrderState = netStroke.state;
            // The same visibility rule applies: cancel is visible only for "0" and "1".
            switch (netCarOrderState) {
                case "0":
                    tv_cancel_net.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    tv_cancel_net.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tv_cancel_net.setVisibility(View.GONE);
                    break;
                case "3":
                    tv_cancel_net.setVisibility(View.GONE);
                    break;
                case "4":
                    tv_cancel_net.setVisibility(View.GONE);
                    break;
                case "5":
                    tv_cancel_net.setVisibility(View.GONE);
                    break;
                case "6":
                    tv_cancel_net.setVisibility(View.GONE);
                    break;
                case "7":
                default:
                    tv_cancel_net.setVisibility(View.GONE);
                    break;
            }
            tv_cancel_net.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    passengerCancel_order(netStroke.id);
                }
            });
            ll_netCar_stroke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tag="6";
                    StateJump(netStroke);
                }
            });
        }

        // The downwind row uses index 2 and tag "2". It is the only category where state "0" leads
        // anywhere in StateJump.
        final StrokeInfor downwindStroke = stroke.get(2);
        if (downwindStroke.departure==null){
            tv_noDownWindOrder.setVisibility(View.VISIBLE);
            ll_downwindCar_stroke.setVisibility(View.GONE);
        }else {
            tv_noDownWindOrder.setVisibility(View.GONE);
            ll_downwindCar_stroke.setVisibility(View.VISIBLE);
            tvDownwindCarDeparture.setText(downwindStroke.departure);
            tvDownwindCarDestination.setText(downwindStroke.destination);
            tvDownwindCarTime.setText(downwindStroke.driver_accept_time);

            tv_process_downwind.setText(CarUtil.getStrokeState(downwindStroke.state));

            String downwindCarOrderState = downwindStroke.state;
            switch (downwindCarOrderState){
                case "0":
                    downwindCarOrderState="0";
                    break;
                case "1":
                    downwindCarOrderState="1";
                    break;
                case "2":
                    downwindCarOrderState="2";
                    break;
                case "3":
                    downwindCarOrderState="3";
                    break;
                case "4":
                    downwindCarOrderState="4";
                    break;
                case "5":
                    downwindCarOrderState="5";
                    break;
                case "6":
                    downwindCarOrderState="6";
                    break;
                case "7":
                    downwindCarOrderState="7";
                    break;
            }
            // Same rule as the other rows: cancel is visible only for "0" and "1", and hidden for
            // anything else.
            switch (downwindCarOrderState){
                case "0":
                    tv_cancel_downwind.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    tv_cancel_downwind.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tv_cancel_downwind.setVisibility(View.GONE);
                    break;
                case "3":
                    tv_cancel_downwind.setVisibility(View.GONE);
                    break;
                case "4":
                    tv_cancel_downwind.setVisibility(View.GONE);
                    break;
                case "5":
                    tv_cancel_downwind.setVisibility(View.GONE);
                    break;
                case "6":
                    tv_cancel_downwind.setVisibility(View.GONE);
                    break;
                case "7":
                default:
                    tv_cancel_downwind.setVisibility(View.GONE);
                    break;
            }
            tv_cancel_downwind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    passengerCancel_order(downwindStroke.id);
                }
            });
            ll_downwindCar_stroke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tag="2";
                    StateJump(downwindStroke);
                }
            });
        }
    }

    @Override
    public void StrokeError(String error) {
    }

    /**
     * Builds the query as a map, serializes it with StringUtil.toJson and AES-encrypts it. The
     * blank-stripped cipher text, not data1, goes to presenter.Stroke. Apart from user_id, every
     * field is a fixed value. Any exception from encryption or the presenter call is swallowed, so
     * a failure leaves the rows as they were.
     */
    public void Stroke() {
        Map<String, Object> map = new HashMap();
        map.put("user_id", new UserUtil(this).getUserId());
        map.put("type", 1);
        map.put("car_type", 1);
        map.put("state", 101);
        map.put("nowpage", 0);
        map.put("page_num", 2);
        // The JSON text is what gets encrypted, so the server sees these keys only after
        // decrypting args.
        String mm = StringUtil.toJson(map);
        try {
            String data1 = AESCrypt.getInstance().encrypt(mm);
            String d = StringUtil.replaceBlank(data1);
            presenter.Stroke(d);
        } catch (Exception e) {
        }
    }

    /**
     * Sends order_id and user_id as JSON, encrypted and blank-stripped the same way as Stroke, in
     * the single form parameter args. The target is the passengerCancel_order path under
     * CarAppConts.base_url. Network errors are ignored without any feedback, and an encryption
     * failure is swallowed before any request is made.
     */
    public void passengerCancel_order(final String order_id){
        Map<String, Object> map = new HashMap();
        map.put("order_id",order_id);
        map.put("user_id", new UserUtil(this).getUserId());
        String mm = StringUtil.toJson(map);
        try {
            String data1 = AESCrypt.getInstance().encrypt(mm);
            String d = StringUtil.replaceBlank(data1);
            OkHttpUtils
                    .post()
                    .url(CarAppConts.base_url + "api.php/Order/passengerCancel_order")
                    .addParams("args", d)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {

                        }
                        @Override
                        public void onResponse(String data, int i) {
                            try {
                                JSONObject json = new JSONObject(data);
                                // Only code 200 triggers a reload through Stroke; any other code
                                // just shows the server's message. A missing code or message key
                                // throws JSONException, which is only printed.
                                if (json.getInt("code") == 200) {
                                    Toast.makeText(StrokeActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
                                    //刷新UI
                                    Stroke();
                                } else {
                                    Toast.makeText(StrokeActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }catch (Exception e){
        }

    }

    /**
     * Dispatches on the order state string. "5" and "8" open ZhifuActivity with the full item
     * under "dingdan". "1", "2", "3", "4" and "7" open IndexFormActivity with a copy holding only
     * id and state under "stroke". "0" opens DownwindWaitActivity only when tag is "2", and "6"
     * opens PingJiaSiJiActivity. Any other state does nothing, and a null state throws
     * NullPointerException at the first equals.
     */
    public void StateJump(StrokeInfor item){
        String order_state = item.state;
        if(order_state.equals("5")){
            Bundle bundle = new Bundle();
            bundle.putSerializable("dingdan", item);
            // The bundle travels as one extra named "data", so the receiving screen has to read
            // that bundle before it can reach "dingdan".
            this.startActivity(new Intent(this.getContext(), ZhifuActivity.class).putExtra("data", bundle));
        }else if(order_state.equals("3")){
            // Only id and state are copied, so IndexFormActivity gets no route or time fields from
            // this screen.
            StrokeInfor stroke = new StrokeInfor();
            stroke.id = item.id;
            stroke.state = item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke", stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(order_state.equals("1")){
            StrokeInfor stroke = new StrokeInfor();
            stroke.id = item.id;
            stroke.state = item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke", stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(order_state.equals("0")){
            // Example: tapping a rent row in state "0" sets tag to "1", and nothing opens.
            if(tag.equals("2")){//只有顺风车需要跳转
                Bundle bundle = new Bundle();
                bundle.putSerializable("dingdan", item);
                this.startActivity(new Intent(getContext(), DownwindWaitActivity.class).putExtra("data", bundle));
            }
        }else if(order_state.equals("4")){
            StrokeInfor stroke = new StrokeInfor();
            stroke.id = item.id;
            stroke.state = item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke", stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(order_state.equals("6")){
            // Unlike the other branches, the item goes straight into the intent extras under
            // "item" instead of being nested in a "data" bundle.
            Intent it = new Intent();
            Bundle data = new Bundle();
            data.putSerializable("item",item);
            it.putExtras(data);
            it.setClass(this.getContext(), PingJiaSiJiActivity.class);
            this.startActivity(it);
        }else if(order_state.equals("2")){
            StrokeInfor stroke = new StrokeInfor();
            stroke.id = item.id;
            stroke.state = item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke", stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(order_state.equals("7")){
            StrokeInfor stroke = new StrokeInfor();
            stroke.id = item.id;
            stroke.state = item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke", stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(order_state.equals("8")){
            // State "8" takes exactly the same path as "5".
            Bundle bundle = new Bundle();
            bundle.putSerializable("dingdan", item);
            this.startActivity(new Intent(this.getContext(), ZhifuActivity.class).putExtra("data", bundle));
        }
    }
}
