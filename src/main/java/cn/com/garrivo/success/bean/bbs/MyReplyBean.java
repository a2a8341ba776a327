/*
 * Serializable record that combines string fields (cid, floor_num, shortContent, title, topic_id,
 * voices), int fields (create_time, rid, sec_num) and two independent lists of bbsImageBean, image
 * and imgzip.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class MyReplyBean implements Serializable {
    private String cid;
    /**
     * create_time is an int, limited to the signed 32-bit range.
     */
    private int create_time;
    private String floor_num;
    /**
     * image and imgzip are separate lists; setting one leaves the other untouched, and nothing
     * here checks that they match in length or order.
     */
    private List<bbsImageBean> image;
    private List<bbsImageBean> imgzip;
    private int rid;
    private int sec_num;
    private String shortContent;
    private String title;
    /**
     * topic_id is a string here while SecondReplyBean keeps its topic_id as an int, so comparing
     * the two needs a conversion.
     */
    private String topic_id;
    private String voices;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(String floor_num) {
        this.floor_num = floor_num;
    }

    public List<bbsImageBean> getImage() {
        return image;
    }

    public void setImage(List<bbsImageBean> image) {
        this.image = image;
    }

    public List<bbsImageBean> getImgzip() {
        return imgzip;
    }

    public void setImgzip(List<bbsImageBean> imgzip) {
        this.imgzip = imgzip;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getSec_num() {
        return sec_num;
    }

    public void setSec_num(int sec_num) {
        this.sec_num = sec_num;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }
}
