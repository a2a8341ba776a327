/*
 * Four string fields with a getter and a setter each and no checks or defaults, so each stays null
 * until its setter runs, and any string, empty included, is accepted.
 */
package cn.com.garrivo.success.lib.model;

/**
 * What a share card shows: link, thumbnail, title and description.
 */
public class ShareModel {
    private String shareurl;
    private String thumb;
    private String title;
    private String desc;

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
