package cn.com.garrivo.success.Message;

/** EventBus event: a forum group was followed or unfollowed. */
public class GroupMessageEvent {
    private String message;

    public GroupMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
