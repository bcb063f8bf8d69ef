/*
 * Lets a user file a complaint about a driver. initThings fills the driver card (name, phone,
 * avatar, call button) from the "data" bundle of the launching intent. Tapping the title text
 * fetches a list of complaint titles from the server and lets one be picked. The submit button
 * checks both inputs before handing an encrypted request to OwnYijianPresenter. The driver id and
 * order id stored in initThings are what onClick later sends, so initThings must run before any
 * submission.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rey.material.widget.Button;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.base.AESCrypt;
import com.zy.bean.Users;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.ReportTitle;
import com.zy.qudadid.presenter.OwnYijianPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.ReportTitleAdapter;
import com.zy.qudadid.ui.view.OwnYijianView;
import com.zy.qudadid.ui.widget.GlideCircleTransform;
import com.zy.qudadid.ui.widget.ListViewDialog;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.ToolsUtil;
import com.zy.util.JsonUtils;
import com.zy.util.UserUtil;
import com.zy.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OwnYijianActivity extends ToolBarActivity<OwnYijianPresenter> implements OwnYijianView {
    @Bind(R.id.cz_image)
    ImageView cz_image;
    @Bind(R.id.cz_name)
    TextView cz_name;
    @Bind(R.id.txtTitle)
    TextView txtTitle;
    @Bind(R.id.cz_carnumber)
    TextView cz_carnumber;
    @Bind(R.id.cz_call)
    ImageView cz_call;
    @Bind(R.id.oy_text)
    EditText oyText;
    @Bind(R.id.oy_done)
    Button oyDone;
    /**
     * Copied from the launching intent in initThings: did and orderid go into the complaint, and
     * phone feeds the call button.
     */
    String did = "";
    String avatar="";
    String name="";
    String phone="";
    String orderid="";
    /**
     * Holds the titles from the latest dictionary response. The field is replaced on each fetch,
     * and the item listener reads it at tap time, so a tap indexes whatever list the most recent
     * fetch stored.
     */
    ArrayList<ReportTitle> listReport= new ArrayList<ReportTitle>();
    @Override
    protected CharSequence provideTitle() {
        return "投诉";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_yijian;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
       // getBundleExtra("data") must be present. Each key missing from it leaves the matching
       // field null, and cz_name or cz_carnumber then shows empty text.
       did = getIntent().getBundleExtra("data").getString("did");
        name = getIntent().getBundleExtra("data").getString("name");
        phone = getIntent().getBundleExtra("data").getString("mobile");
        orderid = getIntent().getBundleExtra("data").getString("orderid");
        avatar = getIntent().getBundleExtra("data").getString("avatar");
        cz_name.setText(name);
        cz_carnumber.setText(phone);
        // The avatar is a file name under the server's Uploads folder; the adm drawable shows
        // while it loads.
        Glide.with(getContext()).load(CarAppConts.base_url + "Uploads/" + avatar).placeholder(R.drawable.adm).into(cz_image);
        cz_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                // ACTION_CALL dials the driver's number directly instead of opening the dialer.
                it.setAction("android.intent.action.CALL");
                it.setData(Uri.parse("tel:" + phone));
                startActivity(it);
            }
        });
    }

    @Override
    public void initListeners() {
        // The title is not typed. Each tap on txtTitle re-fetches the dictionary and builds a
        // fresh ListViewDialog whose item tap writes the chosen title back into txtTitle.
        txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求投诉标题字典
                Map<String,String> map = new HashMap<>();
                map.put("type","2");
                // The map is turned into JSON, encrypted with com.zy.base.AESCrypt, passed through
                // Util.replaceBlank and posted as the single "args" form field.
                String json = JsonUtils.toJson(map);
                try {
                    AESCrypt aesCrypt = new AESCrypt();
                    String d = Util.replaceBlank(aesCrypt.encrypt(json));
                    OkHttpUtils
                            .post()
                            .url(CarAppConts.base_url + "api.php/Order/dictionaries_title")
                            .addParams("args",d)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    ToolsUtil.print("----","获取订单标题返回值：" + response);
                                    try {
                                        JSONObject json = new JSONObject(response);
                                        // Only code 200 builds the dialog. Any other code, or a
                                        // body that is not JSON (caught as JSONException), leaves
                                        // txtTitle unchanged.
                                        if(json.getInt("code")==200){
                                            JSONArray datas= json.getJSONArray("datas");
                                            listReport.clear();
                                            listReport= new Gson().fromJson(datas.toString(), new TypeToken<ArrayList<ReportTitle>>() {}.getType());
                                            final ListViewDialog dialog=new ListViewDialog(getContext());
                                            ReportTitleAdapter adapter=new ReportTitleAdapter(getContext(),listReport);
                                            dialog.listview.setAdapter(adapter);
                                            dialog.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view,
                                                                        int position, long id) {
                                                    // position indexes listReport, which matches this
                                                    // adapter's list as long as no newer fetch has
                                                    // replaced the field.
                                                    txtTitle.setText(listReport.get(position).getTitle());
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public OwnYijianPresenter createPresenter() {
        return new OwnYijianPresenter();
    }

    /**
     * Checks run in order: empty content is reported first, then an empty title, so with both
     * empty only the content toast appears. Because of trim(), whitespace-only input counts as
     * empty.
     */
    @OnClick(R.id.oy_done)
    public void onClick() {
        if(oyText.getText().toString().trim().equals("")){
            toast("请认真填写您对司机的意见，不要提交空内容");
        }else if(txtTitle.getText().toString().trim().equals("")){
            toast("请选择投诉标题");
        }else{
            // type "1" goes with the complaint, while the title fetch sent "2". complain_id is the
            // driver id from the intent, and user_id comes from UserUtil.
            Map<String,String> map = new HashMap<>();
            UserUtil userUtil = new UserUtil(getContext());
            map.put("user_id",userUtil.getUserId());
            map.put("complain_id",did);
            map.put("title",txtTitle.getText().toString());
            map.put("order_id",orderid);
            map.put("type","1");
            map.put("content",oyText.getText().toString());
            String json = StringUtil.toJson(map);
            try {
                // This request uses the singleton com.zy.qudadid.utils.AESCrypt and StringUtil,
                // not the com.zy.base.AESCrypt and Util pair used for the title fetch.
                String data = com.zy.qudadid.utils.AESCrypt.getInstance().encrypt(json);
                String d = StringUtil.replaceBlank(data);
                presenter.complaint(d);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Refills the driver card from a Users object with a circular-cropped avatar. An empty
     * username or mobile shows a placeholder label instead, and a present mobile gets a
     * phone-label prefix.
     */
    @Override
    public void success(Users users) {
        Glide.with(getContext())
                .load(CarAppConts.base_url + "Uploads/" + users.avatar)
                .fitCenter()
                .crossFade()
                .transform(new GlideCircleTransform(getContext()))
                .placeholder(R.drawable.adm)
                .into(cz_image);
        cz_name.setText(com.zy.util.StringUtil.isEmpty(users.username)?"未命名":users.username);
        cz_carnumber.setText(
                com.zy.util.StringUtil.isEmpty(users.mobile)?"未绑定手机号":"电话："+users.mobile);
    }

    @Override
    public void error() {

    }

    /**
     * A successful complaint closes the screen; errorc below keeps it open so the user can submit
     * again.
     */
    @Override
    public void successc() {
        toast("投诉成功");
        finish();
    }

    @Override
    public void errorc() {
        toast("投诉失败，请检查网络");
    }
}
