/*
 * Models one reply entry addressed to the current user: ids, text, counters, media fields and
 * details of the replier, each with a getter and setter that return the value unchanged. Images
 * come in two shapes: image is a list of bbsImageBean, while imgzip is a list of the nested
 * ImgzipBean, which pairs a file name with an is_gif flag. Field names mirror the keys in the
 * sample block above the fields. No field has a default, so references stay null and ints stay 0
 * until set.
 */
package cn.com.garrivo.success.bean.Message;

import cn.com.garrivo.success.bean.bbs.bbsImageBean;

import java.util.List;

public class ReplyMySelfBean {

    /**
     * cid : 74670
     * uid : 1060
     * title :
     * create_time : 1657854813
     * content : 1314141
     * shortContent : 1314141
     * images :
     * voices :
     * sec_num : 3308
     * floor_num : 78
     * rid : 232625
     * topic_id : 11104
     * image : []
     * imgzip : [{"file_name":"icon063.jpg","is_gif":0},{"file_name":"icon064.jpg","is_gif":0}]
     * is_read : 0
     * pname : 普通学员
     * reply_role_type : 1
     */

    private int cid;
    private int uid;
    private String title;
    /**
     * Held as int, so it can only hold values up to Integer.MAX_VALUE.
     */
    private int create_time;
    private String content;
    /**
     * Kept separately from content, so setting one does not update the other.
     */
    private String shortContent;
    /**
     * Typed as Object, so the getter result must be type-checked before casting.
     */
    private Object images;
    private String voices;
    private int sec_num;
    private int floor_num;
    private int rid;
    private int topic_id;
    /**
     * Both image lists stay null until set. Their getters return the stored reference, so edits
     * made through a returned list change this object.
     */
    private List<bbsImageBean> image;
    private List<ImgzipBean> imgzip;
    /**
     * Held as int, so the stored value is not limited to 0 or 1.
     */
    private int is_read;
    private String pname;
    /**
     * userlogo, reply_name and reply_userlogo do not appear in the sample above; they stay null
     * until their setters run.
     */
    private String userlogo;
    private String reply_name;
    private String reply_userlogo;
    /**
     * The role type is kept as a raw int; this class gives no meaning to its values.
     */
    private int reply_role_type;

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public Object getImages() {
        return images;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }

    public int getSec_num() {
        return sec_num;
    }

    public void setSec_num(int sec_num) {
        this.sec_num = sec_num;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public List<bbsImageBean> getImage() {
        return image;
    }

    public void setImage(List<bbsImageBean> image) {
        this.image = image;
    }

    public List<ImgzipBean> getImgzip() {
        return imgzip;
    }

    public void setImgzip(List<ImgzipBean> imgzip) {
        this.imgzip = imgzip;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public String getReply_name() {
        return reply_name;
    }

    public void setReply_name(String reply_name) {
        this.reply_name = reply_name;
    }

    public String getReply_userlogo() {
        return reply_userlogo;
    }

    public void setReply_userlogo(String reply_userlogo) {
        this.reply_userlogo = reply_userlogo;
    }

    public int getReply_role_type() {
        return reply_role_type;
    }

    public void setReply_role_type(int reply_role_type) {
        this.reply_role_type = reply_role_type;
    }

    /**
     * Being static, this nested class can be created without a ReplyMySelfBean. is_gif is an int
     * flag rather than a boolean, so any integer is kept as given.
     */
    public static class ImgzipBean {
        /**
         * file_name : icon063.jpg
         * is_gif : 0
         */

        private String file_name;
        private int is_gif;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public int getIs_gif() {
            return is_gif;
        }

        public void setIs_gif(int is_gif) {
            this.is_gif = is_gif;
        }
    }
}
