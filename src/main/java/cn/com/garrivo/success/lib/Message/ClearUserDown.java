/*
 * Payload-free event whose tag is MesageTag.tag_clear_user_down, the value 9.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class ClearUserDown extends IBus.AbsEvent {
    @Override
    public int getTag() {
        return MesageTag.tag_clear_user_down;
    }
}
