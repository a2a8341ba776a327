/*
 * Provides the base of a chat line: id, text, sender name, sender id and time.
 * AbstractChatManager.remove takes the same sender id and id pair.
 */
package cn.com.garrivo.success.bean.Living;

/**
 * One chat line kept by a ChatManager.
 */
public abstract class AbsChatMessage {
    private String id;
    private String text;
    private String sendUserName;
    private long sendUserId;
    /**
     * time is a long with no unit fixed here; both long fields read 0 until they are set.
     */
    private long time;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getSendUserName() { return sendUserName; }
    public void setSendUserName(String sendUserName) { this.sendUserName = sendUserName; }
    public long getSendUserId() { return sendUserId; }
    public void setSendUserId(long sendUserId) { this.sendUserId = sendUserId; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
