/*
 * Shows a trip order that is still waiting, with its route, departure time and seat count, and
 * lets the passenger cancel it or add a tip through two server calls. initThings reads the order
 * from the Intent into strokeInfor, fills the views and sets the two click handlers. Both requests
 * build a small string map, turn it into JSON, encrypt it with AESCrypt, pass it through
 * StringUtil.replaceBlank and post it as the single form field "args". Each handler reads the JSON
 * reply's code: 200 finishes the screen, and any other code only shows the server's message.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.InputTipDialog;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DownwindWaitActivity extends ToolBarActivity {

    @Bind(R.id.tvDeparture)
    TextView tvDeparture;
    @Bind(R.id.tvDestination)
    TextView tvDestination;

    @Bind(R.id.tvYuyuecheDeparttime)
    TextView tvYuyuecheDeparttime;

    @Bind(R.id.tvPeople)
    TextView tvPeople;

    @Bind(R.id.llCancelStroke)
    LinearLayout llCancelStroke;

    @Bind(R.id.llTip)
    LinearLayout llTip;

    /**
     * The order being shown is set once in initThings and read later by both request handlers for
     * its id.
     */
    StrokeInfor strokeInfor;

    @Override
    protected CharSequence provideTitle() {
        return "行程详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_downwind_wait;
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
        // The back icon is swapped to this screen's own drawable after the superclass setup has
        // run.
        imgBack.setImageResource(R.drawable.tuichu);

        // Precondition: the Intent needs a Bundle extra "data" holding a StrokeInfor under
        // "dingdan", the same contract DownwindReceivedActivity uses.
        strokeInfor = (StrokeInfor) getIntent().getBundleExtra("data").getSerializable("dingdan");

        tvDeparture.setText(strokeInfor.departure);
        tvDestination.setText(strokeInfor.destination);
        tvYuyuecheDeparttime.setText(strokeInfor.yuyueche_departtime);
        // For example, a people value of 2 is shown as "2人".
        tvPeople.setText(strokeInfor.people + "人");

        llCancelStroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling needs confirmation; Cancel, back or an outside touch only close the
                // dialog and send nothing.
                new AlertDialog.Builder(DownwindWaitActivity.this).setMessage("您确定取消订单？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                /** 取消预约 -- 取消订单 */
                                Map<String, String> map = new HashMap<>();
                                // The server identifies the order by its id and the passenger by
                                // the user id that UserUtil returns.
                                map.put("order_id", strokeInfor.id);
                                map.put("user_id", new UserUtil(getContext()).getUserId());
                                String json = StringUtil.toJson(map);
                                try {
                                    // The JSON is encrypted and then passed through replaceBlank
                                    // before going out as "args"; if either step or the request
                                    // setup throws, the catch below ends the action with no
                                    // request and no message.
                                    String data = AESCrypt.getInstance().encrypt(json);
                                    String da = StringUtil.replaceBlank(data);
                                    OkHttpUtils.post().url(CarAppConts.base_url + "api.php/Order/passengerCancel_order")
                                            .addParams("args", da)
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int i) {
                                                    // Request failures land here, and the screen stays
                                                    // open so the passenger can try again.
                                                    Log.e("onError", "取消订单失败");
                                                    Toast.makeText(DownwindWaitActivity.this, "取消订单失败", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onResponse(String s, int i) {
                                                    try {
                                                        JSONObject json = new JSONObject(s);
                                                        // Only code 200 counts as success and closes this
                                                        // screen. Other codes keep it open and show the
                                                        // server's message, and a reply that is not valid
                                                        // JSON or lacks code or message is only logged
                                                        // through printStackTrace.
                                                        if (json.getInt("code") == 200) {
                                                            Log.e("onResponse_200", json.getString("message"));
                                                            Toast.makeText(DownwindWaitActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
                                                            finish();
                                                        } else {
                                                            Log.e("onResponse", json.getString("message"));
                                                            Toast.makeText(DownwindWaitActivity.this, json.getString("message"),
                                                                    Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                } catch (Exception e) {
                                }

                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        llTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new InputTipDialog is made on every tap, and its confirm and cancel views get
                // their handlers here.
                final InputTipDialog inputTipDialog = new InputTipDialog(getContext());
                inputTipDialog.tv_oncar_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tip text is sent as typed; this code does no trimming or number
                        // check, so an empty field sends an empty string.
                        String str_tip = inputTipDialog.tv_content.getText().toString();
                        // The dialog closes before the request starts, so any result is reported
                        // only by toast.
                        inputTipDialog.dismiss();
                        Map<String, String> map = new HashMap<>();
                        // The key here is "id", not the "order_id" used by the cancel request.
                        map.put("id", strokeInfor.id);
                        map.put("tip", str_tip);
                        String json = StringUtil.toJson(map);
                        try {
                            String data = AESCrypt.getInstance().encrypt(json);
                            String da = StringUtil.replaceBlank(data);
                            // Tips go to api.php/user/add_tip under base_url, a different path
                            // from the Order cancel endpoint.
                            OkHttpUtils.post().url(CarAppConts.base_url + "api.php/user/add_tip")
                                    .addParams("args", da)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            Log.e("onError", "加小费失败");
                                            Toast.makeText(DownwindWaitActivity.this, "加小费失败", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            try {
                                                JSONObject json = new JSONObject(s);
                                                // On 200 a fixed success toast replaces the server's
                                                // message and the screen finishes; other codes show
                                                // the server's message and the screen stays open.
                                                if (json.getInt("code") == 200) {
                                                    Toast.makeText(DownwindWaitActivity.this, "添加小费成功",
                                                            Toast.LENGTH_SHORT).show();
                                                    finish();
                                                } else {
                                                    Log.e("onResponse", json.getString("message"));
                                                    Toast.makeText(DownwindWaitActivity.this, json.getString("message"),
                                                            Toast.LENGTH_SHORT).show();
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
                inputTipDialog.tv_oncar_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining only closes the dialog, and nothing is sent.
                        inputTipDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
