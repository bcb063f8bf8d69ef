package com.zy.qudadid.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // MainActivity listens for "message" and reads the JPush bundle (EXTRA_EXTRA) from it
        context.sendBroadcast(new Intent("message").setPackage(context.getPackageName()).putExtras(intent.getExtras()));
    }
}
