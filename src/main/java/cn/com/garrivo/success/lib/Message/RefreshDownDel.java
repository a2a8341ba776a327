/*
 * Event on the IBus bus carrying a category ID and a bitrate. Its getTag constant differs from
 * RefreshDownFinish's, which carries the same two fields.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class RefreshDownDel extends IBus.AbsEvent {
    private int cateId;
    private int bitrate;

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public int getTag() {
        return MesageTag.tag_refesh_down_del;
    }
}
