/*
 * Shows a trip order passed in by the launching screen, with the driver's avatar, name and plate
 * and the route, time and seat count, and lets the passenger call the driver or open a follow-up
 * screen. initThings reads the order once into strokeInfor, fills the views from it and attaches
 * two click handlers that read that same object later. The follow-up screen and the extras it
 * receives are chosen by the order's state string.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;

public class DownwindReceivedActivity extends ToolBarActivity{

   @Bind(R.id.imgAvatar)
   ImageView imgAvatar;
   @Bind(R.id.tvName)
   TextView tvName;
   @Bind(R.id.tvCarnumber)
   TextView tvCarnumber;
   @Bind(R.id.rbStar)
   RatingBar rbStar;
   @Bind(R.id.llCall)
   LinearLayout llCall;
   @Bind(R.id.tvDeparture)
   TextView tvDeparture;
   @Bind(R.id.tvDestination)
   TextView tvDestination;
   @Bind(R.id.tvAddtime)
    TextView tvAddtime;
    @Bind(R.id.tvPeople)
    TextView tvPeople;
    @Bind(R.id.llToView)
    LinearLayout llToView;

    /**
     * The order shown on this screen is set once in initThings and read by both click handlers; it
     * stays null until then.
     */
    StrokeInfor strokeInfor;

    @Override
    protected CharSequence provideTitle() {
        return "行程详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_downwind_received;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is created, because all data on this screen comes from the Intent extras.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        imgBack.setImageResource(R.drawable.tuichu);

        // Precondition: the launching Intent must carry a Bundle extra named "data" holding a
        // StrokeInfor under "dingdan"; otherwise this lookup or cast fails before any view is
        // filled.
        strokeInfor = (StrokeInfor) getIntent().getBundleExtra("data").getSerializable("dingdan");

        // The avatar URL is base_url + "Uploads/" + avatar, so an avatar of "a.jpg" loads base_url
        // followed by "Uploads/a.jpg"; the placeholder drawable shows until the image arrives.
        Glide.with(getContext())
                .load(CarAppConts.base_url + "Uploads/" + strokeInfor.avatar)
                .placeholder(R.drawable.adm)
                .into(imgAvatar);
        // Text fields are set straight from the order, and a null value leaves the TextView empty.
        tvName.setText(strokeInfor.driver_realname);
        tvCarnumber.setText(strokeInfor.carnumber);
        tvDeparture.setText(strokeInfor.departure);
        tvDestination.setText(strokeInfor.destination);
        tvAddtime.setText(strokeInfor.addtime);
        // The count gets the 人 suffix by string concatenation, so a people value of 3 shows as
        // "3人".
        tvPeople.setText(strokeInfor.people + "人");

        llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirmation dialog guards the call; Cancel, back or an outside touch only
                // close it.
                new AlertDialog.Builder(DownwindReceivedActivity.this).setMessage("您确定拨打电话？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //拨打电话
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                // ACTION_CALL with a tel: URI places the call directly to the
                                // driver's number instead of opening the dialer for editing.
                                Uri data = Uri.parse("tel:" + strokeInfor.driver_mobile);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        // Opens the screen that matches the order state
        llToView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing by state: "5" and "8" open ZhifuActivity with the full order, "6" opens
                // PingJiaSiJiActivity, "0", "1", "2", "3", "4" and "7" open IndexFormActivity, and
                // any other value does nothing.
                String state_str = strokeInfor.state;
                if (state_str.equals("5")) {
                    // ZhifuActivity gets the whole order under "dingdan" inside the "data" bundle,
                    // the same layout this screen reads itself.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dingdan", strokeInfor);
                    startActivity(new Intent(getContext(), ZhifuActivity.class).putExtra("data", bundle));
                } else if (state_str.equals("3")) {

                    // IndexFormActivity receives a new StrokeInfor holding only id and state under
                    // "stroke", so it cannot rely on any other field of the order.
                    StrokeInfor strokeInfor_new = new StrokeInfor();
                    strokeInfor_new.id = strokeInfor.id;
                    strokeInfor_new.state = strokeInfor.state;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("stroke", strokeInfor_new);
                    startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",
                            bundle));

                } else if (state_str.equals("1")) {

                    // This is the same id-and-state copy as the "3" branch; the branches for "0",
                    // "2", "4" and "7" repeat it unchanged.
                    StrokeInfor strokeInfor_new = new StrokeInfor();
                    strokeInfor_new.id = strokeInfor.id;
                    strokeInfor_new.state = strokeInfor.state;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("stroke", strokeInfor_new);
                    startActivity(new Intent(getContext(),
                            IndexFormActivity.class).putExtra("data", bundle));

                } else if (state_str.equals("0")) {

                    StrokeInfor strokeInfor_new = new StrokeInfor();
                    strokeInfor_new.id = strokeInfor.id;
                    strokeInfor_new.state = strokeInfor.state;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("stroke", strokeInfor_new);
                    startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",
                            bundle));

                } else if (state_str.equals("4")) {

                    StrokeInfor strokeInfor_new = new StrokeInfor();
                    strokeInfor_new.id = strokeInfor.id;
                    strokeInfor_new.state = strokeInfor.state;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("stroke", strokeInfor_new);
                    startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",
                            bundle));

                } else if (state_str.equals("6")) {

                    // Unlike the other branches, this one puts the order straight into the Intent
                    // extras under "item" rather than into a nested "data" bundle.
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", strokeInfor);
                    it.putExtras(bundle);
                    it.setClass(getContext(), PingJiaSiJiActivity.class);
                    startActivity(it);

                } else if (state_str.equals("2")) {

                    StrokeInfor strokeInfor_new = new StrokeInfor();
                    strokeInfor_new.id = strokeInfor.id;
                    strokeInfor_new.state = strokeInfor.state;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("stroke", strokeInfor_new);
                    startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",
                            bundle));

                } else if (state_str.equals("7")) {

                    StrokeInfor strokeInfor_new = new StrokeInfor();
                    strokeInfor_new.id = strokeInfor.id;
                    strokeInfor_new.state = strokeInfor.state;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("stroke", strokeInfor_new);
                    startActivity(new Intent(getContext(), IndexFormActivity.class).putExtra("data",
                            bundle));

                } else if (state_str.equals("8")) {

                    // This branch is handled exactly like state "5".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dingdan", strokeInfor);
                    startActivity(new Intent(getContext(), ZhifuActivity.class).putExtra("data", bundle));

                }
            }
        });
    }
}
