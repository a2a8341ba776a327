/*
 * Forwards the subscribe broadcast action to a registered listener so a live-course screen can
 * reload its data.
 */
package cn.com.garrivo.success.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.garrivo.success.ui.Living.SubscribeEvent;

public class LivingSubscribeReceiver extends BroadcastReceiver {
    /**
     * Set by the owning screen through setSubscribeEvent; broadcasts that arrive while it is null
     * are dropped.
     */
    private SubscribeEvent subscribeEvent;

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.success.mab.subscribe".equals(intent.getAction()) ){
            if (subscribeEvent !=null){
                subscribeEvent.UpdateData();
            }

        }
    }

    public void setSubscribeEvent(SubscribeEvent subscribeEvent) {
        this.subscribeEvent = subscribeEvent;
    }
}
