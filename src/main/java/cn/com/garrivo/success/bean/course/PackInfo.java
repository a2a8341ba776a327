/*
 * Serializable holder of five strings, app_url, pack_desc, pack_name, pack_share_src and
 * share_url, each stored and returned unchanged.
 */
package cn.com.garrivo.success.bean.course;

import java.io.Serializable;

public class PackInfo implements Serializable {
    /**
     * app_url, share_url and pack_share_src are plain strings; nothing here checks their format,
     * so callers must handle null or malformed text.
     */
    private String app_url;
    private String pack_desc;
    private String pack_name;
    private String pack_share_src;
    private String share_url;

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getPack_desc() {
        return pack_desc;
    }

    public void setPack_desc(String pack_desc) {
        this.pack_desc = pack_desc;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public String getPack_share_src() {
        return pack_share_src;
    }

    public void setPack_share_src(String pack_share_src) {
        this.pack_share_src = pack_share_src;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
