/*
 * Payment screen for one trip order, passed in the launch bundle under "data" then "dingdan". It
 * shows the fare and any tip and keeps their total in price. The user picks one of three mutually
 * exclusive check boxes, which is recorded in num and channel. The pay button either asks the
 * server for an online charge and hands the response to the Ping++ SDK, or reports a cash payment.
 * The SDK result returns through onActivityResult. Each request sends its fields as JSON that is
 * AES-encrypted, stripped of whitespace and posted in a single "args" parameter.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingplusplus.android.Pingpp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.util.JsonUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*
支付界面
 */
public class ZhifuActivity extends ToolBarActivity {
    /**
     * Selected method: 0 for z_weixin, 1 for z_xianjin, 3 for z_zhifubao, and -1 when the last
     * tapped box ended up unchecked. The pay button ignores any other value.
     */
    private int num=-1;
    StrokeInfor dingdan;

    TextView z_money;
    TextView z_xiaofei;
    CheckBox z_weixin;
    CheckBox z_zhifubao;
    RelativeLayout rlCash;
    LinearLayout ll_tip;
    CheckBox z_xianjin;
    Button z_zhifu;
    /**
     * Coupon id sent by yuePay; it is replaced when request 1021 comes back with result 2010.
     */
    private String cid="0";
    /**
     * Amount to charge: the fare, plus the tip when the tip is positive.
     */
    private String price="";
    /**
     * Ping++ channel used by pay(). The matching box sets it to "wx" or "alipay", and the cash box
     * does not clear it.
     */
    private String channel="";
    @Override
    protected CharSequence provideTitle() {
        return "订单详情";
    }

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
        // Throws if the bundle or item is missing. The item must carry state, price, tip and oid,
        // plus id for yuePay.
        dingdan =(StrokeInfor) getIntent().getBundleExtra("data").getSerializable("dingdan");

        rlCash = (RelativeLayout) findViewById(R.id.rlCash);
        // State 8 hides the cash option; every other state shows it.
        if(dingdan.state.equals("8")){
            rlCash.setVisibility(View.GONE);
        }else{
            rlCash.setVisibility(View.VISIBLE);
        }
        z_money = (TextView) findViewById(R.id.z_money);
        z_xiaofei = (TextView) findViewById(R.id.z_xiaofei);
        z_weixin = (CheckBox) findViewById(R.id.z_weixin);
        z_xianjin = (CheckBox) findViewById(R.id.z_xianjin);
        z_zhifubao = (CheckBox) findViewById(R.id.z_zhifubao);
        z_zhifu = (Button) findViewById(R.id.z_zhifu);
        ll_tip = (LinearLayout)findViewById(R.id.ll_tip);
        z_money.setText(dingdan.price);
        price = dingdan.price;
        // The tip is parsed as a double only to test its sign, but the sum uses BigDecimal so the
        // decimal text adds exactly; for example price "23.5" and tip "2" give "25.5". A
        // non-numeric tip or price throws.
        if(Double.parseDouble(dingdan.tip)>0){
            ll_tip.setVisibility(View.VISIBLE);
            z_xiaofei.setText(dingdan.tip);
            price = new BigDecimal(dingdan.price).add(new BigDecimal(dingdan.tip)).toString();
        }else {
            ll_tip.setVisibility(View.GONE);
        }
        z_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each box clears the other two so at most one stays checked. Unchecking the
                // tapped box sets num back to -1.
                num=z_weixin.isChecked() ? 0 : -1;
                channel = "wx";
                z_xianjin.setChecked(false);
                z_zhifubao.setChecked(false);
            }
        });
        z_xianjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // channel is left as it was here, because offPay sends its own "cash" channel.
                num=z_xianjin.isChecked() ? 1 : -1;
                z_weixin.setChecked(false);
                z_zhifubao.setChecked(false);
            }
        });
        z_zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                num=z_zhifubao.isChecked() ? 3 : -1;
                channel = "alipay";
                z_xianjin.setChecked(false);
                z_weixin.setChecked(false);
            }
        });
        z_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //订单支付
                switch(num){
                    case 0:
                        pay();
                        break;
                    case 1:
                        offPay();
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
        startActivityForResult(new Intent(getBaseContext(),clazz), requestCode);
    }


    /**
     * Sends channel, total amount, order number and fixed subject and body text. The response body
     * is passed as-is to Pingpp.createPayment, which starts the SDK; the SDK reports back through
     * onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
     */
    public void pay() {
        try{
            HashMap<String,String> map = new HashMap<>();

            AESCrypt aesCrypt = new AESCrypt();
            map.put("channel", channel);
            map.put("amount", price);
            map.put("ordernum", dingdan.oid);
            map.put("subject", "先锋的订单");
            map.put("body", "先锋打车消费");
            String json = JsonUtils.toJson(map);
            final String d = StringUtil.replaceBlank(aesCrypt.encrypt(json));
            OkHttpUtils.post()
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
                                // Parsing only checks that the response is JSON; a non-JSON body
                                // is logged and no payment starts.
                                JSONObject res = new JSONObject(response);
                                Pingpp.createPayment(ZhifuActivity.this, response);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }catch(Exception e){
            // Encryption or JSON failures are only logged, so the button appears to do nothing.
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // payStatus stays -1 for any unrecognised result string, and then no message is shown.
        int payStatus = -1;
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // Reading the extras dereferences data, so data must be non-null here; a null
                // pay_result throws in the string switch.
                String result = data.getExtras().getString("pay_result");
                switch (result){
                    case "success":
                        payStatus = 0;
                        break;
                    case "fail":
                        payStatus = 1;
                        break;
                    case "cancel":
                        payStatus = 2;
                        break;
                    case "invalid":
                        payStatus = 3;
                        break;
                    default:
                        break;
                }
                switch (payStatus ){
                    case 0:
                        Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        // Success stores 6 in the shared Const.downTag and closes the screen.
                        // Fail, cancel and invalid only show a message and leave the screen open.
                        Const.downTag = 6;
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

                String error = data.getExtras().getString("error_msg");
                String extraMsg = data.getExtras().getString("extra_msg");
            }
        }
        //订单优惠返回处理
        if(requestCode == 1021 && resultCode == 2010) {
            cid= data.getStringExtra("cid");
        }
    }

    /**
     * Pays from the wallet with the order id and coupon id. Code "200" shows completion and closes
     * the screen; any other code is shown as insufficient balance.
     */
    public void yuePay() {
        try{
            HashMap<String,String> map = new HashMap<>();

            AESCrypt aesCrypt = new AESCrypt();
            map.put("order_id", dingdan.id);
            map.put("coupon_id", cid);

            String json = JsonUtils.toJson(map);
            final String d = StringUtil.replaceBlank(aesCrypt.encrypt(json));
            OkHttpUtils.post()
                    .url(CarAppConts.base_url + "c=infoOrderCar&a=user_payOrder")
                    .addParams("args", d)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(getBaseContext(), "钱包余额获取失败", Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onResponse(String response, int id) {

                            try {
                                JSONObject res = new JSONObject(response);
                                if(res.getString("code").equals("200")){
                                    Toast.makeText(getApplicationContext(), "订单已完成", Toast.LENGTH_SHORT).show();
                                    finish();
                                }else{
                                    Toast.makeText(getApplicationContext(), "余额不足，支付失败", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    //线下支付
    public void offPay() {
        // Reports a cash payment for the total. Code "200" sets Const.downTag to 6 and
        // MainActivity.rentState to 0 before closing; otherwise the server's "message" is shown.
        try{
            HashMap<String,String> map = new HashMap<>();

            AESCrypt aesCrypt = new AESCrypt();
            map.put("amount", price);
            map.put("ordernum", dingdan.oid);
            map.put("channel", "cash");

            String json = JsonUtils.toJson(map);
            final String d = StringUtil.replaceBlank(aesCrypt.encrypt(json));
            OkHttpUtils.post()
                    .url(CarAppConts.base_url + "api.php/order/cash")
                    .addParams("args", d)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(getBaseContext(), "线下支付失败", Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onResponse(String response, int id) {

                            try {
                                JSONObject res = new JSONObject(response);
                                if(res.getString("code").equals("200")){
                                    Toast.makeText(getApplicationContext(), "现金支付成功，等待司机确认", Toast.LENGTH_SHORT).show();
                                    Const.downTag = 6;
                                    MainActivity.rentState = 0;
                                    finish();
                                }else{
                                    Toast.makeText(getApplicationContext(), res.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
