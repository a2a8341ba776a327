/*
 * Payload-free event whose tag is MesageTag.tag_offline_out, the value 11.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class KickedOffline extends IBus.AbsEvent {
    @Override
    public int getTag() {
        return MesageTag.tag_offline_out;
    }
}
