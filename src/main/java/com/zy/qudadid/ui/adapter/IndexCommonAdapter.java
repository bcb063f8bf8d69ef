/*
 * Shows StrokeInfor records as RecyclerView rows with departure time, destination and a cancelled
 * or completed status badge. Cancelled rows get a report button that opens OneButtonReportDialog.
 * Tapping the dialog's title field fetches complaint titles into a ListViewDialog, and confirming
 * posts the complaint. Both requests serialise a map to JSON, AES-encrypt it, strip blanks and
 * post it as the single args parameter; a reply with code 200 counts as success. The stroke field
 * is shared by all rows and holds the current row only during onBindViewHolder.
 */
package com.zy.qudadid.ui.adapter;

import com.zy.app.CarAppConts;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.base.AESCrypt;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.ReportTitle;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.ui.view.base.OnItemClickListener;
import com.zy.qudadid.ui.widget.ListViewDialog;
import com.zy.qudadid.ui.widget.OneButtonReportDialog;
import com.zy.qudadid.utils.TimeUtil;
import com.zy.qudadid.utils.ToolsUtil;
import com.zy.util.JsonUtils;
import com.zy.util.UserUtil;
import com.zy.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexCommonAdapter extends RecyclerView.Adapter<IndexCommonAdapter.VHolder> {
    /**
     * Holds the caller's list itself, not a copy, so getItemCount follows later changes the caller
     * makes to it.
     */
    ArrayList<StrokeInfor> data = new ArrayList<>();
    Context context;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Shared by every row: each title fetch replaces it, and the title list's item click reads it
     * at the moment of the click.
     */
    ArrayList<ReportTitle> listReport=new ArrayList<>();

    public IndexCommonAdapter(Context context, ArrayList<StrokeInfor> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(context).inflate(R.layout.activity_index_common_item,parent,false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // Rebuilt on every bind, or cleared, so a recycled holder never keeps a click listener
        // from an earlier row. The position is captured at bind time.
        if (null != mOnItemClickListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, data.get(position));
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
       // stroke is a field shared across rows, so the handlers below use the local reportStroke,
       // which keeps the record of the row bound here.
       stroke = data.get(position);
        String datetime=stroke.yuyueche_departtime;
        // yuyueche_departtime must hold a date and a time separated by a space; dateTimes[1], read
        // below, is the time part.
        String[] dateTimes=datetime.split(" ");
        TimeUtil.getDay(dateTimes[0]);
        // State "4" shows 已取消 (cancelled) with a gray border and the report button. State "3"
        // shows 已完成 (completed) in green with the button hidden. Any other state leaves these two
        // views as a recycled holder last set them.
        if(stroke.state.equals("4")){
            holder.txtDate.setText("已取消");
            holder.txtDate.setBackgroundResource(R.drawable.border_deepgray_4dp);
            holder.txtReport.setVisibility(View.VISIBLE);
            final StrokeInfor reportStroke = stroke;
            holder.txtReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each click. The nested handlers capture dialog1, so
                    // the chosen title and the confirm step act on this dialog.
                    final OneButtonReportDialog dialog1=new OneButtonReportDialog(context);
                    dialog1.txt_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String,String> maps=new HashMap<>();
                            maps.put("type","2");
                            // The JSON is encrypted and stripped of blanks before being posted as
                            // args. An encryption failure is caught below, and then no request is
                            // sent.
                            String mapsToJson= JsonUtils.toJson(maps);
                            try {
                                AESCrypt aesCrypt=new AESCrypt();
                                String result=Util.replaceBlank(aesCrypt.encrypt(mapsToJson));
                                OkHttpUtils.post().url(CarAppConts.base_url + "api.php/Order/dictionaries_title").addParams("args",result).build().execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        ToolsUtil.print("----","获取订单标题返回值："+ response);
                                        try {
                                            JSONObject jsonObject=new JSONObject(response);
                                            int code=jsonObject.getInt("code");
                                            // Only code 200 fills the list; other codes and
                                            // network errors leave the report dialog unchanged.
                                            if(code==200){
                                                JSONArray jsonArray=jsonObject.getJSONArray("datas");
                                                // Empties the previous list, which an older
                                                // ReportTitleAdapter may still hold, before Gson
                                                // builds a fresh ArrayList from the datas array.
                                                listReport.clear();
                                                Type type = new TypeToken<ArrayList<ReportTitle>>() {}.getType();
                                                Gson gson = new Gson();
                                                listReport = gson.fromJson(jsonArray.toString(), type); //由json转为对象
                                                final ListViewDialog dialog2=new ListViewDialog(context);
                                                ReportTitleAdapter adapter=new ReportTitleAdapter(context,listReport);
                                                dialog2.listview.setAdapter(adapter);
                                                dialog2.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                        // Here position is the title's index in listReport,
                                                        // not the row position. Picking a title writes it
                                                        // into dialog1's content field for the confirm step.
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
                    //点击确定按钮
                    dialog1.txt_queding.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The title is whatever text txt_content holds, normally the one
                            // placed there by the list selection.
                            String title=dialog1.txt_content.getText().toString();
                            String content=dialog1.et_content.getText().toString();
                            Map<String,String> map=new HashMap<>();
                            map.put("user_id",new UserUtil(context).getUserId());
                            // complain_id is the driver of the order and order_id is its id. Both
                            // come from reportStroke, so they match the row the button belongs to.
                            map.put("complain_id",reportStroke.driver_user_id);
                            map.put("title",title);
                            map.put("content",content);
                            map.put("order_id",reportStroke.id);//订单业务的id
                            map.put("type","1");
                            String mapsToJson= JsonUtils.toJson(map);
                            try {
                                AESCrypt aesCrypt=new AESCrypt();
                                String result=Util.replaceBlank(aesCrypt.encrypt(mapsToJson));
                                OkHttpUtils.post().url(CarAppConts.base_url + "api.php/Order/complain").addParams("args",result).build().execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            JSONObject jsonObject=new JSONObject(response);
                                            int code=jsonObject.getInt("code");
                                            // Only code 200 shows the 投诉成功 (complaint succeeded)
                                            // toast and closes the dialog; any other reply leaves
                                            // it open.
                                            if(code==200){
                                                Toast.makeText(context,"投诉成功",Toast.LENGTH_SHORT).show();
                                                dialog1.dismiss();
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
            });
        }else if(stroke.state.equals("3")){
            holder.txtDate.setText("已完成");
            holder.txtDate.setBackgroundResource(R.drawable.border_deepgreen_4dp);
            holder.txtReport.setVisibility(View.GONE);
        }
        // Keeps the time up to its last colon, so "10:15:00" shows "10:15". A time with no colon
        // makes lastIndexOf return -1, and substring then throws.
        holder.ixi_time.setText(dateTimes[1].substring(0,dateTimes[1].lastIndexOf(":")));
        // Prefixes the destination with 到达地 (destination); a null destination shows as "null".
        holder.ici_adds.setText("到达地："+stroke.destination);
    }
    /**
     * Sets the listener for clicks on list items.
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Written at each bind and read only within that same bind; it does not hold a per-row value.
     */
    StrokeInfor stroke;
    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ici_adds)
        TextView ici_adds;
        @Nullable
        @Bind(R.id.ixi_time)
        TextView ixi_time;
        @Nullable
        @Bind(R.id.txtDate)
        TextView txtDate;
        @Nullable
        @Bind(R.id.txtReport)
        TextView txtReport;


        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
