/*
 * Shows one trip order to the passenger and lets them rate it, confirm boarding, and call the
 * driver or the service line. initThings reads the StrokeInfor passed in the intent's "data"
 * bundle, inflates the call dialog and the more-options dialog views, and asks the presenter for
 * the order with an AES-encrypted JSON argument. success fills the screen and stores the driver
 * fields that the dialogs use later. The rating button sends an encrypted comment through the
 * presenter, and successp hides the rating area. initListeners attaches handlers to views that
 * initThings inflates, so it needs initThings to have run first.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.model.Travel;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.IndexFormPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.IndexFormView;
import com.zy.qudadid.ui.widget.TwoButtonImgDialog;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;
import com.zy.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexFormActivity extends ToolBarActivity<IndexFormPresenter> implements IndexFormView {


    @Bind(R.id.if_isshow)
    LinearLayout if_isshow;
    @Bind(R.id.if_start)
    TextView ifStart;
    @Bind(R.id.if_end)
    TextView ifEnd;
    @Bind(R.id.if_phone)
    ImageView ifPhone;
    @Bind(R.id.if_state)
    TextView ifState;
    @Bind(R.id.if_money)
    TextView ifMoney;
    @Bind(R.id.starbar)
    RatingBar starbar;
    @Bind(R.id.txtTip)
    TextView txtTip;
    @Bind(R.id.hujiaocar)
    android.widget.Button hujiaocar;
    @Bind(R.id.if_payuser)
    Button if_payuser;

    @Bind(R.id.llTip)
    LinearLayout llTip;
    Button dc_yes, dc_no;
    /**
     * Number dialed by the call dialog. success overwrites it with travel.driver_mobile, so a call
     * placed before the order loads uses this initial value.
     */
    private String phone = "18888888888";
    private View dc_view;
    /**
     * Built lazily on the first tap of the phone icon in showDialogCallPhone, then reused.
     */
    private Dialog dc_dialog;
    TextView dc_phone;
    /**
     * The more-options dialog, built lazily in showDialogMore. The dg_dongtai and dg_shipin
     * handlers dismiss it, which relies on it having been shown first.
     */
    private Dialog dialog;
    private View view;
    private StrokeInfor stroke;
    private LinearLayout dg_dongtai, dg_shipin;
    /**
     * These fields are filled from the loaded Travel in success and passed on to
     * OwnYijianActivity. They stay empty strings if the order never loads.
     */
    String did = "";
    private String driverName="";
    private String orderId="";
    private String avatar="";
    /**
     * Sends {order_id, golds = current star rating, content = empty} encrypted through
     * postcomment. getRating is a float, so three and a half stars is sent as 3.5. If encryption
     * throws, the exception is swallowed and the tap has no visible effect.
     */
    @OnClick(R.id.if_payuser)
    public void if_payuser() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", stroke.id);
        map.put("golds", starbar.getRating());
        map.put("content", "");
        String json = StringUtil.toJson(map);
        AESCrypt aesCrypt = null;
        try {
            aesCrypt = AESCrypt.getInstance();
            String args = aesCrypt.encrypt(json);
            // The encrypted text has its blanks stripped before posting, the same as the two other
            // requests in this class.
            args = StringUtil.replaceBlank(args);
            presenter.postcomment(args);
        } catch (Exception e) {
        }
    }

    /**
     * The toolbar action, labelled in initThings, opens the more-options dialog.
     */
    @Override
    protected void action() {
        showDialogMore();
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected CharSequence provideTitle() {
        return "订单详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_form;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("更多");

        dc_view = getLayoutInflater().inflate(R.layout.dialog_callphone, null);
        dc_yes = (Button) dc_view.findViewById(R.id.dc_yes);
        dc_no = (Button) dc_view.findViewById(R.id.dc_no);
        dc_phone = (TextView) dc_view.findViewById(R.id.dc_phone);
        // The "data" bundle and its "stroke" entry are required. Without them datas or stroke is
        // null, and the stroke.state check below throws.
        Bundle datas = getIntent().getBundleExtra("data");
        stroke = (StrokeInfor) datas.getSerializable("stroke");

        view = getLayoutInflater().inflate(R.layout.dialog_dongtai, null);
        dg_dongtai = (LinearLayout) view.findViewById(R.id.dg_dongtai);
        dg_shipin = (LinearLayout) view.findViewById(R.id.dg_shipin);

        // Only state "1" shows the boarding button; every other state hides it. The handler acts
        // only while the label reads the boarding text. A successful confirm changes that label,
        // so later taps do nothing.
        if (stroke.state.equals("1")) {
            hujiaocar.setVisibility(View.VISIBLE);
            hujiaocar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hujiaocar.getText().equals("我已上车")) {
                        final TwoButtonImgDialog dialog = new TwoButtonImgDialog(getContext());
                        dialog.setConfirmText("我已上车");
                        dialog.setCancelText("我还没上车");
                        dialog.setText("您确定已上车，将开始计费？");
                        // Tapping confirm dismisses the dialog first and then posts the boarding
                        // request.
                        dialog.txt_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Unlike the other two requests, this one uses JsonUtils and a new
                                // AESCrypt instead of the shared instance. It posts straight to
                                // passengerOn_car instead of going through the presenter.
                                Map<String, String> params = new HashMap<>();
                                params.put("order_id", stroke.id);
                                params.put("user_id", new UserUtil(getContext()).getUserId());
                                params.put("queren", "1");
                                String json = JsonUtils.toJson(params);
                                try {
                                    AESCrypt aesCrypt = new AESCrypt();
                                    String args = aesCrypt.encrypt(json);
                                    //此处要保证数据中没有空格以及换行
                                    args = StringUtil.replaceBlank(args);

                                    OkHttpUtils.post().url(CarAppConts.base_url + "api.php/Order/passengerOn_car")
                                            .addParams("args", args).build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            try {
                                                JSONObject obj = new JSONObject(response);
                                                int code = obj.getInt("code");

                                                // Only code 200 changes anything: the button label,
                                                // the static MainActivity.rentState set to 2, and
                                                // Const.downTag set to 1. Other codes and network
                                                // errors leave every value unchanged and show
                                                // nothing.
                                                if (code == 200) {
                                                    Toast.makeText(getContext(), "已确认上车", Toast.LENGTH_SHORT).show();
                                                    hujiaocar.setText("等待司机结算");
                                                    MainActivity.rentState = 2;
                                                    Const.downTag = 1;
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

                    }
                }
            });
        } else {
            hujiaocar.setVisibility(View.GONE);
        }

        // Order lookup request: {order_id, type "1", user_id}. If building or encrypting it
        // throws, no request goes out and the views keep their layout defaults.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", stroke.id);
        params.put("type", "1");
        params.put("user_id", new UserUtil(getContext()).getUserId());
        String json = StringUtil.toJson(params);
        try {
            AESCrypt aesCrypt = AESCrypt.getInstance();
            String args = aesCrypt.encrypt(json);
            //此处要保证数据中没有空格以及换行
            args = StringUtil.replaceBlank(args);
            presenter.passengerOrder(args);
        } catch (Exception e) {

        }


    }

    @Override
    public void initListeners() {
        // Starts the call with ACTION_CALL. If startActivity throws, for example a
        // SecurityException without call permission, the toast asks for the permission. Because
        // dismiss comes after startActivity, the dialog then stays open.
        dc_yes.setOnClickListener(new View.OnClickListener() {
            /*
             * 确认拨打电话
             */
            @Override
            public void onClick(View v) {
                try {
                    Intent it = new Intent();
                    it.setAction(Intent.ACTION_CALL);
                    it.setData(Uri.parse("tel:" + phone));
                    startActivity(it);
                    dc_dialog.dismiss();
                } catch (Exception e) {
                    toast("请开启拨打电话权限");
                }
            }
        });

        dc_no.setOnClickListener(new View.OnClickListener() {
            /*
             * 取消拨打电话
             */
            @Override
            public void onClick(View v) {
                dc_dialog.dismiss();
            }
        });
        // Dials the number stored under "servicephone" in the user's preferences. The more-options
        // dialog is dismissed before the attempt, so it closes even when the call fails.
        dg_dongtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    Intent intent = new Intent();
                    UserUtil user = new UserUtil(IndexFormActivity.this);
                    String string = user.getSharedPreferences("servicephone");
                    Uri data = Uri.parse("tel:" + string);
                    intent.setData(data);
                    intent.setAction(Intent.ACTION_CALL);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), "请开启拨打电话权限", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Passes the driver's id, name and mobile plus the order id and avatar as success stored
        // them. Before the order loads, these are empty strings and the initial phone value.
        dg_shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OwnYijianActivity.class, new Bun().putString("did", did).putString("name",driverName).putString("mobile",phone).
                        putString("orderid",orderId).putString("avatar",avatar).ok());
                dialog.dismiss();
            }
        });
    }

    @Override
    public IndexFormPresenter createPresenter() {
        return new IndexFormPresenter();
    }

    /**
     * Wraps dc_view in a white dialog once and reuses it. dc_phone is filled in success, so
     * opening the dialog earlier shows the layout's default text.
     */
    private void showDialogCallPhone() {
        if (dc_dialog == null)
            dc_dialog = new Dialog(this).backgroundColor(Color.parseColor("#ffffff")).contentView(dc_view);
        dc_dialog.show();
    }

    @OnClick(R.id.if_phone)
    public void onClick() {

        showDialogCallPhone();
    }

    /**
     * Fills the screen from the loaded order and keeps the driver details for the dialogs. The
     * label shows travel.driver.driver_mobile, while the dialed number is taken from
     * travel.driver_mobile.
     */
    @Override
    public void success(Travel travel) {
        did = travel.driver_user_id;
        orderId = travel.id;
        ifStart.setText(travel.departure);
        ifEnd.setText(travel.destination);
        ifState.setText(getStrokeState(travel.state));
        ifMoney.setText(travel.price);

        dc_phone.setText("电话：" + travel.driver.driver_mobile);
        phone = travel.driver_mobile;
        driverName = travel.driver_realname;
        avatar = travel.avatar;

        // tip is parsed as a decimal: "0" or "0.00" hides the tip row, and "5" shows it with the
        // text 5. A null or non-numeric tip throws here, before the rating area is set.
        if (Double.parseDouble(travel.tip)>0){
            llTip.setVisibility(View.VISIBLE);
            txtTip.setText(travel.tip);
        }else {
            llTip.setVisibility(View.GONE);
        }
        // Only "-1" shows the rating area and stars. successp hides them again after a rating
        // posts.
        if (travel.comment_star.equals("-1")) {
            if_isshow.setVisibility(View.VISIBLE);
            starbar.setVisibility(View.VISIBLE);
        } else {
            if_isshow.setVisibility(View.GONE);
            starbar.setVisibility(View.GONE);
        }

    }

    /**
     * Maps the server's state code to a label. Codes other than 0–5 and 7, including "6", keep the
     * default no-state label. A null state throws in the string switch.
     */
    public String getStrokeState(String state) {
        String temp = "无状态";
        switch (state) {
            case "0":
                temp = "等待中";
                break;
            case "1":
                temp = "已接单";
                break;
            case "2":
                temp = "行驶中";
                break;
            case "3":
                temp = "已完成";
                break;
            case "4":
                temp = "已取消";
                break;
            case "5":
                temp = "未支付";
                break;
            case "7":
                temp = "等待司机确认";
                break;

        }
        return temp;
    }

    /**
     * The order load failed: only a toast is shown, and the views keep their layout values.
     */
    @Override
    public void error() {
        toast("订单获取失败");
    }

    @Override
    public void successstate() {
        toast("订单已完成");
    }

    @Override
    public void errorstate() {
    }

    /**
     * After a successful rating, hides the rating area so it cannot be submitted again from this
     * screen.
     */
    @Override
    public void successp() {
        toast("评价成功");
        if_isshow.setVisibility(View.GONE);
        starbar.setVisibility(View.GONE);
    }

    @Override
    public void errorp() {
    }


    /**
     * Lazily wraps the inflated dialog_dongtai view in a white dialog, built once and reused on
     * each toolbar tap.
     */
    private void showDialogMore() {
        if (dialog == null)
            dialog = new Dialog(getContext()).backgroundColor(Color.parseColor("#ffffff")).contentView(view);
        dialog.show();
    }
}
