/*
 * Shows a list of Message records, one activity_own_msg_item row each, with title, content and add
 * time. BaseAdapter inflates the layout named by provideItemLayoutId, wraps it with createVH, and
 * calls bindData for each position of its data list. Both constructors turn isAddFooter off for
 * this list.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.Message;
import com.zy.qudadid.presenter.OwnMsgPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class OwnMsgAdapter extends BaseAdapter<OwnMsgAdapter.VHolder,Message,OwnMsgPresenter>{
    public OwnMsgAdapter(Context context, OwnMsgPresenter presenter, View headerView) {
        super(context, presenter, headerView);
        isAddFooter=false;
    }

    public OwnMsgAdapter(Context context, OwnMsgPresenter presenter) {
        super(context, presenter);
        isAddFooter=false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_own_msg_item;
    }

    @Override
    public OwnMsgAdapter.VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder,final int position) {
        Message message=data.get(position);
        // Every field is overwritten on each bind, so a recycled holder never keeps the previous
        // message's text.
        holder.omi_title.setText(message.title);
        holder.omi_content.setText(message.concent);
        holder.txtTime.setText(message.addtime);
    }

    /**
     * Holder whose three fields are filled by the matching ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.omi_title)
        @Nullable
        TextView omi_title;
        @Bind(R.id.omi_content)
        @Nullable
        TextView omi_content;
        @Bind(R.id.txtTime)
        @Nullable
        TextView txtTime;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
