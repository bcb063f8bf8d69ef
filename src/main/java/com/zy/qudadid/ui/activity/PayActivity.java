/*
 * Pays for an order carried in the launching intent. initThings shows the fare, adds any tip to
 * the amount due and wires three checkboxes that act as one choice group, recording the pick in
 * num and, for online channels, in channel. The pay button dispatches on num: 0 or 3 start an
 * online payment through pay(), whose server response goes to Pingpp.createPayment, and 1 sends a
 * cash request through offPay(). The payment result returns in onActivityResult, and either a
 * successful payment or an accepted cash request closes the screen.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingplusplus.android.Pingpp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.app.CarAppConts;
import com.zy.bean.Dingdan;
import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.util.JsonUtils;
import com.zy.util.Util;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends ToolBarActivity {
    ImageView back;
    CheckBox z_xianjin, z_weixin, z_zhifubao;
    Button z_zhifu;
    TextView z_money, z_xiaofei;
    LinearLayout ll_tip;
    RelativeLayout rlCash;
    /**
     * Selected method: 0 for the "wx" box, 1 for cash and 3 for "alipay". It is -1 when the
     * last-clicked box ended unchecked, and then the pay button does nothing.
     */
    private int num = -1;
    /**
     * Written only in onActivityResult, for request 1021 with result 2010; it starts as "0".
     */
    private String cid = "0";
    /**
     * The amount sent to the server: the order price, or price plus tip when the tip is positive.
     */
    private String price = "";
    /**
     * The online channel name used by pay(). Only the "wx" and "alipay" boxes set it, so whenever
     * num is 0 or 3 it matches the box that set num.
     */
    private String channel = "";
    Dingdan dingdan;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zhifuyemian;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The intent must carry a "data" bundle holding a serializable Dingdan under "dingdan";
        // dingdan.info supplies state, price, tip and oid for the rest of the screen.
        dingdan = (Dingdan) getIntent().getBundleExtra("data").getSerializable("dingdan");
        back = (ImageView) findViewById(R.id.back);
        rlCash = (RelativeLayout) findViewById(R.id.rlCash);
        if (dingdan.info.state.equals("8")) {
            rlCash.setVisibility(View.GONE);
        } else {
            rlCash.setVisibility(View.VISIBLE);
        }
        z_money = (TextView) findViewById(R.id.z_money);
        z_xiaofei = (TextView) findViewById(R.id.z_xiaofei);
        z_weixin = (CheckBox) findViewById(R.id.z_weixin);
        z_xianjin = (CheckBox) findViewById(R.id.z_xianjin);
        z_zhifubao = (CheckBox) findViewById(R.id.z_zhifubao);
        z_zhifu = (Button) findViewById(R.id.z_zhifu);
        ll_tip = (LinearLayout) findViewById(R.id.ll_tip);
        z_money.setText(dingdan.info.price);
        price = dingdan.info.price;
        // tip must parse as a number, or parseDouble throws. The sum uses BigDecimal on the
        // strings so decimal fares add exactly: price "12.5" with tip "3" gives "15.5", which
        // becomes the amount due while z_money still shows "12.5".
        if (Double.parseDouble(dingdan.info.tip) > 0) {
            ll_tip.setVisibility(View.VISIBLE);
            z_xiaofei.setText(dingdan.info.tip);
            price = new BigDecimal(dingdan.info.price).add(new BigDecimal(dingdan.info.tip)).toString();
        } else {
            ll_tip.setVisibility(View.GONE);
        }

        z_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects this click, so checking sets 0 and unchecking the
                // same box resets num to -1. Clearing the other two boxes keeps at most one
                // selected.
                num = z_weixin.isChecked() ? 0 : -1;
                channel = "wx";
                z_xianjin.setChecked(false);
                z_zhifubao.setChecked(false);
            }
        });
        z_xianjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cash leaves channel untouched because offPay sends its own "cash" channel.
                num = z_xianjin.isChecked() ? 1 : -1;
                z_weixin.setChecked(false);
                z_zhifubao.setChecked(false);
            }
        });
        z_zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = z_zhifubao.isChecked() ? 3 : -1;
                channel = "alipay";
                z_xianjin.setChecked(false);
                z_weixin.setChecked(false);

            }
        });

        z_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the last checkbox state; -1 matches no case, so tapping pay with
                // nothing selected has no effect.
                switch (num) {
                    case 0:
                        pay();
                        break;
                    case 1:
                        offPay();
                        break;
                    case 2:

                        break;
                    case 3:
                        pay();
                        break;
                }
            }
        });
    }

    @Override
    public void startActivityForResult(Class clazz, int requestCode) {
        // Opens the given activity class with an explicit intent built from the base context.
        startActivityForResult(new Intent(getBaseContext(), clazz), requestCode);
    }

    public void pay() {
        // Builds the online charge request. Channel, amount, order number and a fixed subject and
        // body become JSON, which is encrypted with com.zy.qudadid.utils.AESCrypt, passed through
        // Util.replaceBlank and posted as the "args" field.
        try {
            HashMap<String, String> map = new HashMap<>();
            AESCrypt aesCrypt = new AESCrypt();
            map.put("channel", channel);  //支付渠道
            map.put("amount", price);  //支付金额
            map.put("ordernum", dingdan.info.oid);  //订单编号
            map.put("subject", "星途的订单");   //商品标题
            map.put("body", "星途打车消费");   //商品描述信息
            String json = JsonUtils.toJson(map);
            String d = Util.replaceBlank(aesCrypt.encrypt(json));

            // The asynchronous reply is expected to be the charge data for Ping++; a network
            // failure only shows the order-creation-failed toast.
            OkHttpUtils
                    .post()
                    .url(CarAppConts.base_url + "api.php/pay/pay")
                    .addParams("args", d)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(getBaseContext(), "订单创建失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // Parsing only checks that the body is JSON; a non-JSON reply
                                // throws JSONException, and no payment screen opens.
                                new JSONObject(response);
                                // createPayment starts the payment flow with the raw body, and its
                                // outcome returns to onActivityResult with
                                // Pingpp.REQUEST_CODE_PAYMENT.
                                Pingpp.createPayment(PayActivity.this, response); //调用ping++的支付界面
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });


            String url = CarAppConts.base_url + "api.php/pay/pay";
            OkHttpClient client = new OkHttpClient();
            final FormBody requestBody = new FormBody.Builder().add("args", d).build();
            Request request = new Request.Builder().post(requestBody).url(url).build();

            Response r = client.newCall(request).execute();
            if (r.isSuccessful()) {
                Log.i("-----", r.body().string());

            } else {
                Log.i("-----", "okHttp is request error");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /*
     * 支付页面返回处理
     */

    @Override              //result: "success", "fail", "cancel", "invalid"
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two result sources: the Ping++ payment flow, and request 1021, which only
        // updates cid.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // result starts as resultCode and is then reused for the mapped code. An unrecognised
            // pay_result leaves it at RESULT_OK, which is -1, so no toast case matches.
            int result = resultCode;
            if (result == RESULT_OK) {
                String payResult = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - payment succeed
				 * "fail"    - payment failed
				 * "cancel"  - user canceld
				 * "invalid" - payment plugin not installed
				 */
                switch (payResult) {
                    case "success":// 支付成功
                        result = 0;
                        break;
                    case "fail":         //支付失败
                        result = 1;
                        break;
                    case "cancel":       //用户取消支付
                        result = 2;
                        break;
                    case "invalid":  //支付插件未安装
                        result = 3;
                        break;
                }
                // Only 0 (success) closes the screen. Failure, cancel and a missing plugin leave
                // it open so another method can be chosen.
                switch (result) {
                    case 0:
                        Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 1:
                        Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:

                        Toast.makeText(getApplicationContext(), "支付插件未安装", Toast.LENGTH_SHORT).show();
                        break;
                }
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
            }
        }
        // Checked separately from the payment branch; data must be non-null here to read cid.
        if (requestCode == 1021 && resultCode == 2010) {
            cid = data.getStringExtra("cid");
        }
    }

    public void offPay() {
        // Requests cash settlement: amount and order number are sent with channel "cash" to
        // api.php/order/cash, encrypted the same way as in pay().
        try {
            HashMap<String, String> map = new HashMap<>();
            AESCrypt aesCrypt = new AESCrypt();
            map.put("amount", price);  //支付金额
            map.put("ordernum", dingdan.info.oid);  //订单编号
            map.put("channel", "cash");  //支付渠道：现金
            String json = JsonUtils.toJson(map);
            OkHttpUtils
                    .post()
                    .url(CarAppConts.base_url + "api.php/order/cash")
                    .addParams("args", Util.replaceBlank(aesCrypt.encrypt(json)))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(getBaseContext(), "线下支付失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The code field is read as a string and compared with "200". On a
                                // match the screen closes, while the toast says the driver still
                                // has to confirm.
                                if (jsonObject.getString("code").equals("200")) {
                                    Toast.makeText(getApplicationContext(), "现金支付成功，等待司机确认", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    // Any other code shows the server's message field. A missing
                                    // field throws JSONException, which is caught and only
                                    // printed.
                                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
            Log.i("GGGG", "denglu加密===" + Util.replaceBlank(aesCrypt.encrypt(json)) + "     lainjie===" + CarAppConts.base_url + "login_with_reg&args=" + Util.replaceBlank(aesCrypt.encrypt(json)));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected CharSequence provideTitle() {
        return "支付";
    }

}
