/*
 * Lists exchangeable coupons, one item_shop row each, and lets the user trade points for a coupon
 * from its row. bindData writes expiry, discount, type labels, amount and point cost, then wires
 * the confirm view. A tap builds a JSON map, encrypts it with AESCrypt, passes it through
 * StringUtil.replaceBlank and posts it as the form field args; the reply's code field picks the
 * toast.
 */
package com.zy.qudadid.ui.adapter;

import com.zy.app.CarAppConts;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.Shop;
import com.zy.qudadid.presenter.ShopPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.ToolsUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopAdapter extends BaseAdapter<ShopAdapter.ViewHolder, Shop, ShopPresenter> {
    /**
     * Position of the last row whose confirm view was tapped; the listener writes it and reads it
     * straight back to find the item.
     */
    int curPosition;

    public ShopAdapter(Context context) {
        super(context);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_shop;
    }

    @Override
    public ViewHolder createVH(ViewGroup parent, int viewType, View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindData(ViewHolder holder, final int position) {
        final Shop item = data.get(position);
        holder.txtDate.setText("有效期至" + item.getEndtime());
        holder.txtDisCount.setText(item.getRebate());
        // The flags are checked in the order texi, pricar, specar, and the first not equal to "0"
        // picks the labels: texi "0", pricar "0", specar "1" gives the premium-car set, while texi
        // "1" gives the taxi set whatever the others hold.
        if (item.getTexi().equals("0")) {
            if (item.getPricar().equals("0")) {
                if (!item.getSpecar().equals("0")) {
                    holder.txtName.setText("专车券");
                    holder.txtName2.setText("专车专用券");
                    holder.txtName3.setText("专享专车折扣");
                } else {
                    // Clearing all three labels matters because holders are recycled; without it a
                    // coupon with no type flag would keep the previous row's labels.
                    holder.txtName.setText("");
                    holder.txtName2.setText("");
                    holder.txtName3.setText("");
                }
            } else {
                holder.txtName.setText("网约车券");
                holder.txtName2.setText("网约车专用券");
                holder.txtName3.setText("专享网约车折扣");
            }
        } else {
            holder.txtName.setText("出租车券");
            holder.txtName2.setText("出租车专用券");
            holder.txtName3.setText("专享出租车折扣");
        }
        holder.txtPrice.setText(item.getNum());
        holder.txtIntegral.setText("积分：" + item.getAccount());
        // A new listener replaces the old one on every bind, so a recycled holder acts on the
        // position it was last bound to.
        holder.txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPosition = position;
                Map<String, String> map = new HashMap<>();
                map.put("coupon_id", data.get(curPosition).getCoupon_id());
                map.put("user_id", new UserUtil(context).getUserId());
                // num carries the point cost from getAccount, the value shown in txtIntegral, not
                // getNum.
                map.put("num", data.get(curPosition).getAccount());
                String jsonMap = StringUtil.toJson(map);
                try {
                    // A failure while encrypting or stripping lands in the outer catch, and then
                    // no request is sent.
                    String content = AESCrypt.getInstance().encrypt(jsonMap);
                    String result = StringUtil.replaceBlank(content);

                    OkHttpUtils.post()
                            .url(CarAppConts.base_url + "api.php/Shop/exchanges").addParams("args", result).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // A network failure is only logged; the user sees no toast.
                                    ToolsUtil.print("----", "领取优惠券失败：" + e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        JSONObject res = new JSONObject(response);
                                        // Only code 200 counts as success; any other code shows
                                        // the server's message text, and a body that is not JSON
                                        // or has no code field is caught below and only printed.
                                        if (res.getInt("code") == 200) {
                                            Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, res.getString("message"), Toast.LENGTH_SHORT).show();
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
    }

    /**
     * Holder for one coupon row; its constructor binds the eight fields through the matching
     * ViewBinder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.txtDisCount)
        @Nullable
        TextView txtDisCount;
        @Bind(R.id.txtName)
        @Nullable
        TextView txtName;
        @Bind(R.id.txtDate)
        @Nullable
        TextView txtDate;
        @Bind(R.id.txtPrice)
        @Nullable
        TextView txtPrice;
        @Bind(R.id.txtConfirm)
        @Nullable
        TextView txtConfirm;
        @Bind(R.id.txtName2)
        @Nullable
        TextView txtName2;
        @Bind(R.id.txtName3)
        @Nullable
        TextView txtName3;
        @Bind(R.id.txtIntegral)
        @Nullable
        TextView txtIntegral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
