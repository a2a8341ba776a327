/*
 * Event tagged tag_wx_pay_result carrying one int status; this class gives status no fixed set of
 * values.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class WxPayREsult extends IBus.AbsEvent {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getTag() {
        return MesageTag.tag_wx_pay_result;
    }
}
