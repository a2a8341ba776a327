package cn.com.garrivo.success.Message;

/** EventBus event: a forum list finished loading; the refresh button stops. */
public class GopTopMessage {
    private String message;

    public GopTopMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
