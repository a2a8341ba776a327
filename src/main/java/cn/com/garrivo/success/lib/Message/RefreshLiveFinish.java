/*
 * Event tagged tag_live_finish carrying one cateId, held here as a String although the download
 * events keep cateId as an int.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class RefreshLiveFinish extends IBus.AbsEvent {
    private String cateId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    @Override
    public int getTag() {
        return MesageTag.tag_live_finish;
    }
}
