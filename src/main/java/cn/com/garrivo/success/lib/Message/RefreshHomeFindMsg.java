/*
 * Payload-free event whose tag is MesageTag.tag_refresh_home_find, the value 8.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class RefreshHomeFindMsg extends IBus.AbsEvent {
    @Override
    public int getTag() {
        return MesageTag.tag_refresh_home_find;
    }
}
