/*
 * Holds one advert's title, description, picture and two links as Strings, each with a getter and
 * setter named after its snake_case field. It is Serializable, so an instance can be put into an
 * Intent or Bundle.
 */
package cn.com.garrivo.success.bean;

import java.io.Serializable;

public class AdInfoBean implements Serializable {
    private String activity_url;
    private String desc;
    private String picture;
    private String share_url;
    private String title;

    public String getActivity_url() {
        return activity_url;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
