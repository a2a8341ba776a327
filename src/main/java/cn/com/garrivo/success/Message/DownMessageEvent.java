package cn.com.garrivo.success.Message;

/** EventBus event: A download finished (status 1) for the video vod. */
public class DownMessageEvent {
    private int status;
    private String vod;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVod() {
        return vod;
    }

    public void setVod(String vod) {
        this.vod = vod;
    }
}
