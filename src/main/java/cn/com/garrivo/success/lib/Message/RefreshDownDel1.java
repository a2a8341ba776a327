/*
 * Event with no data; its tag constant is its whole content.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class RefreshDownDel1 extends IBus.AbsEvent {

    @Override
    public int getTag() {
        return MesageTag.tag_refesh_down_del1;
    }
}
