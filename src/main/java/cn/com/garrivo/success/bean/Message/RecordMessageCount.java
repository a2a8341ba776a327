/*
 * Keeps int message counters and an isRead flag that, per its note, controls whether the red dot
 * shows. It is Serializable, so it can be written by Java serialization.
 */
package cn.com.garrivo.success.bean.Message;

import java.io.Serializable;

/**
 * 消息个数记录
 */
public class RecordMessageCount implements Serializable {
    private int ServerCount;
    private int GroupCount;
    private int RecommendCount;


    /**
     * The accessors for this flag follow the boolean bean pattern: isRead and setRead.
     */
    private boolean isRead;//小红点是否展示

    public int getServerCount() {
        return ServerCount;
    }

    public void setServerCount(int serverCount) {
        ServerCount = serverCount;
    }

    public int getGroupCount() {
        return GroupCount;
    }

    public void setGroupCount(int groupCount) {
        GroupCount = groupCount;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
