/*
 * Lists the passenger's trips, one item_stroke row each, with departure, destination, state text
 * and add time, and offers a cancel action while a trip is in an early state. bindData sets the
 * cancel view's visibility from the state code and wires it to post an encrypted cancel request.
 * When the server answers code 200 the trip is dropped from data and the whole list is redrawn, so
 * every row is rebound with its new position.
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
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.presenter.StrokeAllPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.CarUtil;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class StrokeAllAdapter extends BaseAdapter<StrokeAllAdapter.VHolder, StrokeInfor, StrokeAllPresenter> {
    /**
     * Index of the row whose cancel view was tapped last; it stays -1 until the first tap and is
     * read straight back by the same listener.
     */
    int curPosition = -1;

    /**
     * Unlike the presenter constructor, this one leaves isAddFooter at the value BaseAdapter gives
     * it.
     */
    public StrokeAllAdapter(Context context) {
        super(context);
    }

    public StrokeAllAdapter(Context context, StrokeAllPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_stroke;
    }

    @Override
    public StrokeAllAdapter.VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, final int position) {
        final StrokeInfor strokeInfor = data.get(position);
        holder.tv_start.setText(strokeInfor.departure);
        holder.tv_end.setText(strokeInfor.destination);
        holder.tv_process.setText(CarUtil.getStrokeState(strokeInfor.state));
        holder.tv_date.setText(strokeInfor.addtime);
        // Only states "0" and "1" show the cancel view; "2" through "7" and any unknown code hide
        // it. Setting visibility in every branch matters because a recycled holder would otherwise
        // keep the previous row's visibility.
        switch (strokeInfor.state) {
            case "0":
                holder.tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.tv_cancel.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.tv_cancel.setVisibility(View.GONE);
                break;
            case "3":
                holder.tv_cancel.setVisibility(View.GONE);
                break;
            case "4":
                holder.tv_cancel.setVisibility(View.GONE);
                break;
            case "5":
                holder.tv_cancel.setVisibility(View.GONE);
                break;
            case "6":
                holder.tv_cancel.setVisibility(View.GONE);
                break;
            case "7":
            default:
                holder.tv_cancel.setVisibility(View.GONE);
                break;
        }
        // The listener is attached even when tv_cancel is hidden; a GONE view gets no taps, so it
        // fires only for states "0" and "1".
        holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPosition = position;
                Map map = new HashMap<>();
                // The request carries only the trip id and user id, serialized to JSON,
                // AES-encrypted and passed through replaceBlank before posting as args.
                map.put("order_id", data.get(curPosition).id);
                map.put("user_id", new UserUtil(context).getUserId());
                String jsonMap = StringUtil.toJson(map);
                try {
                    String content = AESCrypt.getInstance().encrypt(jsonMap);
                    String result = StringUtil.replaceBlank(content);

                    OkHttpUtils.post()
                            .url(CarAppConts.base_url + "api.php/Order/passengerCancel_order")
                            .addParams("args", result)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        JSONObject res = new JSONObject(response);
                                        if (res.getInt("code") == 200) {
                                            Toast.makeText(context, res.getString("message"), Toast.LENGTH_SHORT).show();
                                            // Removes the bound record itself rather than an
                                            // index, so the tapped trip is the one dropped;
                                            // notifyDataSetChanged then rebinds every row so each
                                            // listener captures its current position.
                                            data.remove(strokeInfor);
                                            notifyDataSetChanged();
                                        } else {
                                            // On any other code the trip stays in the list and the
                                            // server's message is shown.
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
     * Holder for one trip row, filled through the matching ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_start)
        @Nullable
        TextView tv_start;
        @Bind(R.id.tv_end)
        @Nullable
        TextView tv_end;
        @Bind(R.id.tv_date)
        @Nullable
        TextView tv_date;
        @Bind(R.id.tv_time)
        @Nullable
        TextView tv_time;
        @Bind(R.id.tv_process)
        @Nullable
        TextView tv_process;
        @Bind(R.id.tv_cancel)
        @Nullable
        TextView tv_cancel;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
