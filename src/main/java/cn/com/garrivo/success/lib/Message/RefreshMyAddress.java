/*
 * Payload-free event whose tag is MesageTag.tag_refesh_address, the value 2.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class RefreshMyAddress extends IBus.AbsEvent {
    @Override
    public int getTag() {
        return MesageTag.tag_refesh_address;
    }
}
