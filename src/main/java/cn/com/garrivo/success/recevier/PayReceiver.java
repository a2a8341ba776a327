/*
 * Turns the pay broadcast action into an order callback that carries the payment status.
 */
package cn.com.garrivo.success.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.garrivo.success.ui.Order.OrederEvent;

public class PayReceiver extends BroadcastReceiver {
    /**
     * Null until setOrderEvent is called; pay broadcasts before that are ignored.
     */
    private OrederEvent orederEvent;

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.success.mab.pay".equals(intent.getAction()) ){
            if (orederEvent !=null){
                // A missing status extra arrives as -1, so -1 means the sender supplied no status.
                orederEvent.onOreder(intent.getIntExtra("status",-1));
            }

        }
    }

    public void setOrderEvent(OrederEvent orederEvent) {
        this.orederEvent = orederEvent;
    }
}
