package cn.com.garrivo.success.Message;

/** EventBus event: a push message with its custom JSON. */
public class PushMessageEvent {
    private String custom;

    public PushMessageEvent(String custom) {
        this.custom = custom;
    }

    public String getCustom() {
        return custom;
    }
}
