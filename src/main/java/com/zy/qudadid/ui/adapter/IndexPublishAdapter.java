/*
 * Turns a caller-supplied list of StrokeInfor trips into rows. onCreateViewHolder inflates
 * activity_index_xingcheng_item into a VHolder, and onBindViewHolder converts each trip's
 * departure timestamp, state code and destination into text and attaches the click handler. The
 * listener is read at bind time, so setOnItemClickListener must be called before rows are bound
 * for them to respond to clicks.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.ui.view.base.OnItemClickListener;
import com.zy.qudadid.utils.TimeUtil;

import java.util.ArrayList;

/*
 * 已发布的行程
 * */
public class IndexPublishAdapter extends RecyclerView.Adapter<IndexPublishAdapter.VHolder>
{
	Context context;
	/**
	 * Shared scratch slot for the trip being bound; it is overwritten on every bind and is
	 * meaningful only inside onBindViewHolder.
	 */
	StrokeInfor stroke;
	public OnItemClickListener mOnItemClickListener;
	/**
	 * The constructor replaces this initial list with the caller's own list, so the adapter and
	 * the caller share one list, and changes made by the caller appear only after the adapter is
	 * notified.
	 */
	ArrayList<StrokeInfor> data=new ArrayList<>();

	public IndexPublishAdapter(Context context, ArrayList<StrokeInfor> data)
	{
		this.context=context;
		this.data=data;
	}
	
	@Override
	public VHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new VHolder(LayoutInflater.from(context)
				.inflate(R.layout.activity_index_xingcheng_item, parent, false));
	}

	@Override
	public int getItemCount()
	{
		return data.size();
	}

	@Override
	public void onBindViewHolder(VHolder holder, final int position)
	{
		// The listener is checked on every bind, and the else branch clears the handler so that a
		// recycled row does not keep one from an earlier bind. The position captured here is fixed
		// when the row is bound.
		if (mOnItemClickListener != null) 
		{
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickListener.onItemClick(v, position, data.get(position));
				}
			});
		} else {
			holder.itemView.setOnClickListener(null);
		}
		stroke = data.get(position);
		String str = stroke.yuyueche_departtime;
		String times[] = null;
		// A null departure time skips the split and leaves both date and time blank.
		if (str != null) 
		{
			// times[0] is the text before the first space and goes to TimeUtil.getDay for txtDate;
			// times[1] is the text after it. The value must contain a space followed by a time
			// that has a colon.
			times = str.split(" ");
			str = TimeUtil.getDay(times[0]);
		}
		// A state outside these seven values leaves txtState blank.
		if (stroke.state.equals("1"))
		{
			holder.txtState.setText("已接单");
		}
		else if (stroke.state.equals("2"))
		{
			holder.txtState.setText("已上车");
		}
		else if (stroke.state.equals("6")) 
		{
			holder.txtState.setText("待评价");
		}
		else if (stroke.state.equals("5"))
		{
			holder.txtState.setText("待支付");
		}
		else if (stroke.state.equals("0"))
		{
			holder.txtState.setText("等待司机接单");
		}
		else if (stroke.state.equals("7"))
		{
			holder.txtState.setText("等待司机确认支付");
		}
		else if (stroke.state.equals("8"))
		{
			holder.txtState.setText("司机拒绝现金支付，请重新支付");
		}
		else
		{
			holder.txtState.setText("");
		}
		// At this point str holds the result of getDay rather than the raw timestamp, so the
		// branch below depends on that result.
		holder.txtDate.setText(str);
		if (str != null) 
		{
			// Keeps times[1] up to its last colon, which drops the seconds: 14:30:00 becomes
			// 14:30, but a value of 14:30 would become 14.
			holder.ixi_time.setText(times[1].substring(0, times[1].lastIndexOf(":")));
		}
		else
		{
			holder.ixi_time.setText("");
		}
		holder.ixi_adds.setText("到达地："+stroke.destination);
	}

	/**
	 * Only stores the listener; rows already on screen keep the handler from their last bind until
	 * they are bound again.
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	class VHolder extends RecyclerView.ViewHolder {

		@Nullable
		@Bind(R.id.txtState)
		TextView txtState;
		@Nullable@Bind(R.id.txtDate)TextView txtDate;
		@Nullable@Bind(R.id.ixi_adds)TextView ixi_adds;
		@Nullable@Bind(R.id.ixi_time)TextView ixi_time;

		VHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}

}
