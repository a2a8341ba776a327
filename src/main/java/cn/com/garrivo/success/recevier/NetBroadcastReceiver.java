package cn.com.garrivo.success.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.com.garrivo.success.net.NetEvent;
import cn.com.garrivo.success.uitils.NetUtil;

/**
 * Hands each connectivity change to the screen's NetEvent as a NetUtil state (-1 none, 0 mobile, 1 wifi).
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private NetEvent netEvent;

    public void setNetEvent(NetEvent netEvent) {
        this.netEvent = netEvent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && netEvent != null)
            netEvent.onNetChange(NetUtil.getNetWorkState(context));
    }
}
