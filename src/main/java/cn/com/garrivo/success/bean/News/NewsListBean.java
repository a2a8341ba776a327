/*
 * Holds one news list entry: counts, texts, images and links, each with a getter and setter named
 * after its snake_case field. It is Serializable, so an entry can be put into an Intent or Bundle.
 */
package cn.com.garrivo.success.bean.News;

import java.io.Serializable;
import java.util.List;

public class NewsListBean implements Serializable {
    private int comment_num;
    private String desc_info;
    /**
     * image_num is stored apart from images, and nothing here keeps it equal to the list's size.
     */
    private int image_num;
    private List<String> images;
    /**
     * inputtime is an int, and no unit is set for it here.
     */
    private int inputtime;
    /**
     * nid is an int here, but a String in NewsRecommendBean.
     */
    private int nid;
    private String thumb;
    private String title;
    /**
     * A link of the entry, separate from the thumb image address.
     */
    private String url;
    private int views;

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getDesc_info() {
        return desc_info;
    }

    public void setDesc_info(String desc_info) {
        this.desc_info = desc_info;
    }

    public int getImage_num() {
        return image_num;
    }

    public void setImage_num(int image_num) {
        this.image_num = image_num;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getInputtime() {
        return inputtime;
    }

    public void setInputtime(int inputtime) {
        this.inputtime = inputtime;
    }

    public int getNid() {
        return nid;
    }

    public void setNid(int nid) {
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
