/*
 * Holds one recommended news item: texts, images, a link and an update time, each with a getter
 * and setter named after its field.
 */
package cn.com.garrivo.success.bean.News;

import java.io.Serializable;
import java.util.List;

public class NewsRecommendBean implements Serializable {
    private String description;
    private List<String> images;
    /**
     * Named news_url, where NewsListBean uses url.
     */
    private String news_url;
    /**
     * nid is a String here, but an int in NewsListBean.
     */
    private String nid;
    private String thumb;
    private String title;
    /**
     * updatetime is an int, and no unit is set for it here.
     */
    private int updatetime;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getNews_url() {
        return news_url;
    }

    public void setNews_url(String news_url) {
        this.news_url = news_url;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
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

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }
}
