/*
 * Shows a paged list of the passenger's trips for one service kind, chosen by the "tag" string in
 * the launch data, and filtered by a running or finished tab. The presenter reads its query values
 * back through getType, getfinished and getData, and answers through successUnfinished or error,
 * which both stop the refresh indicator. initThings must run before onResume, because onResume
 * switches on tag to set the title and fetch the current page. Tapping a row opens a screen chosen
 * by that trip's state code.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.presenter.StrokeAllPresenter;
import com.zy.qudadid.ui.activity.base.SwipeRecycleViewActivity;
import com.zy.qudadid.ui.adapter.StrokeAllAdapter;
import com.zy.qudadid.ui.view.StrokeAllView;
import com.zy.qudadid.utils.ToolsUtil;

import java.util.ArrayList;

public class StrokeAllActivity extends SwipeRecycleViewActivity<StrokeAllPresenter, StrokeAllAdapter, StrokeInfor> implements StrokeAllView {
    @Bind(R.id.txtRunning)
    TextView txtRunning;
    @Bind(R.id.txtFinished)
    TextView txtFinished;

    /**
     * Tab filter sent to the presenter as a string. It is 2 while the running tab is active, which
     * is the starting value, and 1 for the finished tab.
     */
    public int finished=2;
    /**
     * Service kind as a number, parsed from tag in initThings. A non-numeric tag throws
     * NumberFormatException there.
     */
    public int type=1;
    /**
     * Returned unchanged by getData; no code here reassigns it.
     */
    public String d ="";
    /**
     * The "tag" string from the launch data. onResume and onItemClick call methods on it, so it
     * must be non-null once initThings has run.
     */
    String tag;

    @Override
    protected StrokeAllAdapter provideAdapter() { return new StrokeAllAdapter(this, presenter); }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() { return new LinearLayoutManager(getContext()); }

    @Override
    protected CharSequence provideTitle() {return "";}

    @Override
    protected int provideContentViewId() { return R.layout.activity_stroke_all; }

    @Override
    public void initListeners() {}

    @Override
    public StrokeAllPresenter createPresenter() { return new StrokeAllPresenter(); }

    @OnClick({R.id.txtRunning, R.id.txtFinished})
    public void onClick(View view) {
        // Both tabs reset paging to 1 before fetching, so the new filter starts from its first
        // page. The active tab is coloured theme green and the other black.
        switch (view.getId()) {
            case R.id.txtRunning:
                finished = 2;
                page=1;
                txtRunning.setTextColor(getResources().getColor(R.color.theme_green));
                txtFinished.setTextColor(getResources().getColor(R.color.black));
                presenter.getData(page, count);
                break;

            case R.id.txtFinished:
                finished = 1;
                page=1;
                txtRunning.setTextColor(getResources().getColor(R.color.black));
                txtFinished.setTextColor(getResources().getColor(R.color.theme_green));
                presenter.getData(page, count);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int pos, StrokeInfor item) {
        // Dispatches on the state code. States 5 and 8 open the payment screen with the full item.
        // State 0 opens the waiting screen only when tag is "2". State 6 opens the rating screen.
        // States 1, 2, 3, 4 and 7 open the order detail screen with a copy that carries only id
        // and state. Any other code does nothing, and a null state throws.
        String state = item.state;
        if(state.equals("5")){
            Bundle bundle = new Bundle();
            bundle.putSerializable("dingdan", item);
            startActivity(new Intent(getContext(), ZhifuActivity.class).putExtra("data",bundle));
        }else if(state.equals("3")){
            StrokeInfor stroke=new StrokeInfor();
            stroke.id=item.id;
            stroke.state=item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke",stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(state.equals("1")){
            StrokeInfor stroke=new StrokeInfor();
            stroke.id=item.id;
            stroke.state=item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke",stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(state.equals("0")){
            if(this.tag.equals("2")) {
                //顺风车待接行程状态
                Bundle bundle = new Bundle();
                bundle.putSerializable("dingdan", item);
                startActivity(new Intent(getContext(), DownwindWaitActivity.class).putExtra("data", bundle));
            }
        }else  if(state.equals("4")) {
            StrokeInfor stroke=new StrokeInfor();
            stroke.id=item.id;
            stroke.state=item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke",stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(state.equals("6")){
            // Unlike the other branches, this one puts the item straight into the intent extras
            // under "item" rather than nesting it in a bundle under "data".
            Intent it=new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("item",item);
            it.putExtras(bundle);
            it.setClass(getContext(), PingJiaSiJiActivity.class);
            startActivity(it);
        }else  if(state.equals("2")) {
            StrokeInfor stroke=new StrokeInfor();
            stroke.id=item.id;
            stroke.state=item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke",stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(state.equals("7")) {
            StrokeInfor stroke=new StrokeInfor();
            stroke.id=item.id;
            stroke.state=item.state;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stroke",stroke);
            startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",bundle));
        }else if(state.equals("8")){
            Bundle bundle = new Bundle();
            bundle.putSerializable("dingdan", item);
            startActivity(new Intent(getContext(), ZhifuActivity.class).putExtra("data",bundle));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume refetches for tags 1, 2 and 6 using the current page and count. Other tags
        // set no title and load nothing, and a null tag throws here.
        switch (tag) {
            case "1" :
                tvTitle.setText("出租车行程");
                presenter.getData(page,count);
                break;
            case "2" :
                tvTitle.setText("顺风车行程");
                presenter.getData(page,count);
                break;
            case "6" :
                tvTitle.setText("网约车行程");
                presenter.getData(page,count);
                break;
            default:
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Reads tag from the launch data and parses it; for example "6" gives type 6, which
        // getType returns as "6".
        tag = getIntentData().getString("tag");
        type=Integer.parseInt(tag);
    }

    @Override
    public void success(ArrayList<StrokeInfor> list) {

    }
    @Override
    public void successUnfinished(ArrayList<StrokeInfor> data) {
        // Stops the pull-to-refresh indicator, then binds the returned rows through the inherited
        // bd.
        ToolsUtil.print("----","查询成功");
        refresh(false);
        bd(data);
    }
    @Override
    public String getfinished() {
        return finished+"";
    }
    @Override
    public String getType() {
        return type+"";
    }
    @Override
    public void error() {
        // On failure the refresh indicator is stopped and the list keeps whatever it showed
        // before.
        ToolsUtil.print("----","查询失败");
        refresh(false);
    }
    @Override
    public String getData() {
        return d;
    }
}
