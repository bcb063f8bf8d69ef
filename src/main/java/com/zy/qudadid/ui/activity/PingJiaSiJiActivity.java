/*
 * Shows the driver of one order and sends the passenger's rating of that driver. initThings reads
 * the order passed in under the extra "item" and keeps the rating bar value in ratingNum. It then
 * starts two requests that do not depend on each other: one fills the driver fields and stores
 * phone and order_id, the other fills the tag layout with selectable titles. Each request posts a
 * JSON map, AES-encrypted, as the single "args" parameter. Tapping the call icon dials the stored
 * phone, and tapping txtPingJia submits the selected tags with the star value, closing the screen
 * on code 200.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.ReportTitle;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.CustomImageView;
import com.zy.qudadid.ui.widget.FlowLayout;
import com.zy.qudadid.ui.widget.TagAdapter;
import com.zy.qudadid.ui.widget.TagFlowLayout;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.ToolsUtil;
import com.zy.util.JsonUtils;
import com.zy.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PingJiaSiJiActivity extends ToolBarActivity {

    @Bind(R.id.imgHead)
    CustomImageView imgHead;
    @Bind(R.id.txtName)
    TextView txtName;
    @Bind(R.id.txtTip)
    TextView txtTip;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.txtCarNumber)
    TextView txtCarNumber;
    @Bind(R.id.imgStar)
    ImageView imgStar;
    @Bind(R.id.txtOrderNum)
    TextView txtOrderNum;
    @Bind(R.id.imgCall)
    ImageView imgCall;
    @Bind(R.id.txtPrice)
    TextView txtPrice;
    @Bind(R.id.os_star_rb)
    RatingBar osStarRb;
    @Bind(R.id.txtPingJia)
    TextView txtPingJia;

    /**
     * Sent as is if the user never moves the rating bar; otherwise it holds the float as text,
     * such as "4.5".
     */
    private String ratingNum = "5";
    String[] strTitle;

    @Override
    protected CharSequence provideTitle() {
        return "评价司机";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.pingjiatitle;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Set in initThings before getDriverInfo runs, because getDriverInfo reads item.id.
     */
    StrokeInfor item;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Expects a serializable StrokeInfor under the key "item" in the starting intent.
        item = (StrokeInfor) getIntent().getExtras().getSerializable("item");
        //订单打星监听
        osStarRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                //获取rating
                ratingNum = rating + "";
            }
        });
        // The two requests run in parallel, and their responses may arrive in either order.
        getDriverInfo();
        getTag();

    }

    private void getDriverInfo() {
        Map<String, String> map = new HashMap<>();
        // The details request sends the current user id, the fixed type "2" and the order id taken
        // from the passed-in item.
        map.put("user_id", new UserUtil(getContext()).getUserId());
        map.put("type", "2");
        map.put("order_id", item.id);
        String json = JsonUtils.toJson(map);
        try {
            String args = AESCrypt.getInstance().encrypt(json);
            args = StringUtil.replaceBlank(args);
            OkHttpUtils.post().url(CarAppConts.base_url + "api.php/Order/order_details").addParams("args", args).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // Failures are only logged, so phone and order_id stay "" and the submit
                    // request would carry an empty order id.
                    ToolsUtil.print("----", "获取订单详情错误：" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int i) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // Any code other than 200 leaves the screen unchanged, with no message to
                        // the user.
                        if (json.getInt("code") == 200) {
                            JSONObject datas = json.getJSONObject("datas");
                            String star = datas.getString("star");
                            // The star string is matched exactly, and half values map to the next
                            // drawable up; for example "2.5" shows star_3 and "0.5" shows star_1.
                            // A value not in the list, such as "3" or "3.25", leaves the image as
                            // it is.
                            if (star.equals("0.0")) {
                                imgStar.setImageResource(R.drawable.star_0);
                            } else if (star.equals("1.0"))
                                imgStar.setImageResource(R.drawable.star_1);
                            else if (star.equals("2.0"))
                                imgStar.setImageResource(R.drawable.star_2);
                            else if (star.equals("3.0"))
                                imgStar.setImageResource(R.drawable.star_3);
                            else if (star.equals("4.0"))
                                imgStar.setImageResource(R.drawable.star_4);
                            else if (star.equals("5.0"))
                                imgStar.setImageResource(R.drawable.star_5);
                            else if (star.equals("1.5"))
                                imgStar.setImageResource(R.drawable.star_2);
                            else if (star.equals("0.5"))
                                imgStar.setImageResource(R.drawable.star_1);
                            else if (star.equals("2.5"))
                                imgStar.setImageResource(R.drawable.star_3);
                            else if (star.equals("3.5"))
                                imgStar.setImageResource(R.drawable.star_4);
                            else if (star.equals("4.5"))
                                imgStar.setImageResource(R.drawable.star_5);

                            txtName.setText(datas.optString("driver_realname"));
                            txtCarNumber.setText(datas.optString("carnumber"));
                            // getJSONObject throws when "driver" is missing, and the catch below
                            // then skips the avatar, phone, order_id, price and tip steps that
                            // follow.
                            txtOrderNum.setText(datas.getJSONObject("driver").optString("order_count"));
                            // The avatar URL is the base URL plus "Uploads/" plus the relative
                            // path from the response, with adm shown as the placeholder.
                            Glide.with(getContext()).load(CarAppConts.base_url + "Uploads/" + datas.optString("avatar")).placeholder(R.drawable.adm).into(imgHead);
                            phone = datas.optString("driver_mobile");
                            // This response id, not item.id, is the order_id that the submit
                            // request later sends.
                            order_id = datas.optString("id");

                            txtPrice.setText(datas.optString("price"));
                            // A missing or non-numeric tip reads as 0 and hides the tip row; a tip
                            // of "5" shows the row with "5".
                            if (datas.optDouble("tip", 0) > 0) {
                                llTip.setVisibility(View.VISIBLE);
                                txtTip.setText(datas.optString("tip"));
                            } else {
                                llTip.setVisibility(View.GONE);
                            }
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

    ArrayList<ReportTitle> list = new ArrayList<>();

    /**
     * Loads the tag titles the user can pick and shows them in rl.
     */
    public void getTag() {
        Map<String, String> map = new HashMap<>();
        // Only the fixed type "3" is sent; this request carries no user or order data.
        map.put("type", "3");
        String json = JsonUtils.toJson(map);
        try {
            String args = AESCrypt.getInstance().encrypt(json);
            args = StringUtil.replaceBlank(args);
            OkHttpUtils.post().url(CarAppConts.base_url + "api.php/Order/dictionaries_title").addParams("args", args).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                // Errors are ignored, which leaves rl empty, so every submit attempt then shows
                // the select-a-tag prompt.
                @Override
                public void onError(Call call, Exception e, int i) {
                }

                @Override
                public void onResponse(String response, int i) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getInt("code") == 200) {
                            JSONArray datas = json.getJSONArray("datas");
                            // Replaces list with the parsed ReportTitle entries from the "datas"
                            // array.
                            list = new Gson().fromJson(datas.toString(), new com.google.gson.reflect.TypeToken<ArrayList<ReportTitle>>() {
                            }.getType());
                            final LayoutInflater mInflater = LayoutInflater.from(getContext());
                            // dataList keeps the titles in adapter position order, and onClick
                            // relies on this when it turns selected positions back into titles.
                            dataList = new ArrayList<String>();
                            for (ReportTitle item : list)
                                dataList.add(item.getTitle());

                            // Each tag is inflated from R.layout.tv with rl as parent but not
                            // attached, so the layout params apply and TagFlowLayout adds the view
                            // itself.
                            rl.setAdapter(new TagAdapter<String>(dataList) {

                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                            rl, false);
                                    tv.setText(s);
                                    return tv;
                                }
                            });

                            rl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    // Records the most recently tapped position; submission reads
                                    // the layout's selected set instead.
                                    curPosition = position;
                                    TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                            rl, false);

                                    return true;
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

    /**
     * Both start empty and are filled only by a successful details response.
     */
    private String phone = "", order_id = "";
    List<String> dataList;
    @Bind(R.id.main_rl)
    TagFlowLayout rl;
    private int curPosition = -1;

    @Override
    public BasePresenterImp createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @OnClick({R.id.imgCall, R.id.txtPingJia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCall:
                //点击图标拨打电话，通过系统action拨打电话
                Intent it = new Intent();
                // ACTION_CALL places the call directly rather than opening the dialer, which needs
                // the CALL_PHONE permission.
                it.setAction(Intent.ACTION_CALL);
                it.setData(Uri.parse("tel:" + phone));
                startActivity(it);
                break;
            case R.id.txtPingJia:
                String str = "";
                // getSelectedList holds positions into dataList, and at least one must be selected
                // before anything is sent.
                if (rl.getSelectedList().size() > 0) {
                    for (Integer i : rl.getSelectedList()) {
                        // For example, with titles A, B and C and positions 0 and 2 selected, the
                        // loop builds "A,C,".
                        str += dataList.get(i).toString() + ",";
                    }
                    // Removes the trailing comma, giving "A,C"; this step needs the size check
                    // above, which ensures the loop appended at least one comma.
                    str = str.substring(0, str.length() - 1);
                    Map<String, String> map = new HashMap<>();
                    map.put("user_id", new UserUtil(getContext()).getUserId());
                    map.put("title", str);
                    // The star value is sent as the string built by the rating listener, or "5" by
                    // default.
                    map.put("star", ratingNum);
                    map.put("order_id", order_id);
                    String json = JsonUtils.toJson(map);
                    try {
                        String args = AESCrypt.getInstance().encrypt(json);
                        args = StringUtil.replaceBlank(args);
                        OkHttpUtils.post().url(CarAppConts.base_url + "api.php/Order/comment").addParams("args", args).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                            }

                            @Override
                            public void onResponse(String response, int i) {
                                try {
                                    JSONObject json = new JSONObject(response);
                                    if (json.getInt("code") == 200) {
                                        toast("评价成功");
                                        // Resets the shared Const.downTag to -1 before this screen
                                        // closes.
                                        Const.downTag = -1;
                                        finish();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no tag selected, only this prompt is shown and no request is made.
                    toast("请选择评价");
                }

                break;
        }
    }

}
