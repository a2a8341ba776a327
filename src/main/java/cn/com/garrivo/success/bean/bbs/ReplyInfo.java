/*
 * Holds one reply as mutable state, with a direct getter and setter for each field and no
 * validation. It implements Serializable, as does its nested ImgzipBean, so an instance can go
 * through Java object serialization. Its lists nest further reply data as SecondReplyBean entries
 * and images as bbsImageBean entries. Unset ints read 0, and unset Strings and lists read null.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including list elements, so SecondReplyBean
 * and bbsImageBean objects in these lists must be Serializable too, or writing throws
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * structure; adding or removing members changes it, and earlier serialized forms then fail to
 * load.
 */
public class ReplyInfo implements Serializable {

    private int topic_id;
    private int rid;
    private int uid;
    private String pname;
    private String userlogo;
    private int role_type;

    private String content;
    private int create_time;
    private int is_top;

    private int reply_uid;
    private int agree_num;
    private String shortContent;
    private int is_agree;
    /**
     * floor_num and sec_num are plain ints set from outside; nothing here computes them from
     * reply_list or checks them against its size.
     */
    private int floor_num;
    private int sec_num;
    private List<bbsImageBean> image;
    /**
     * reply_list holds SecondReplyBean entries rather than ReplyInfo objects.
     */
    private List<SecondReplyBean> reply_list;


    /**
     * 被回复人的老师标记
     */
    private String reply_pname;
    private int is_reply_tea;
    private String voices;
    private int reply_adopt;
    /**
     * imgzip uses the ImgzipBean nested in this class, a separate type from MyBbsInfo.ImgzipBean
     * with the same two fields.
     */
    private List<ImgzipBean> imgzip;
    private int parent_id;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getReply_uid() {
        return reply_uid;
    }

    public void setReply_uid(int reply_uid) {
        this.reply_uid = reply_uid;
    }

    public int getAgree_num() {
        return agree_num;
    }

    public void setAgree_num(int agree_num) {
        this.agree_num = agree_num;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public List<SecondReplyBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<SecondReplyBean> reply_list) {
        this.reply_list = reply_list;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public List<bbsImageBean> getImage() {
        return image;
    }

    public void setImage(List<bbsImageBean> image) {
        this.image = image;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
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

    public String getReply_pname() {
        return reply_pname;
    }

    public void setReply_pname(String reply_pname) {
        this.reply_pname = reply_pname;
    }

    public int getIs_reply_tea() {
        return is_reply_tea;
    }

    public void setIs_reply_tea(int is_reply_tea) {
        this.is_reply_tea = is_reply_tea;
    }

    public int getReply_adopt() {
        return reply_adopt;
    }

    public void setReply_adopt(int reply_adopt) {
        this.reply_adopt = reply_adopt;
    }

    public List<ImgzipBean> getImgzip() {
        return imgzip;
    }

    public void setImgzip(List<ImgzipBean> imgzip) {
        this.imgzip = imgzip;
    }

    /**
     * Must stay Serializable because serializing ReplyInfo also writes its imgzip list and each
     * element in it.
     */
    public static class ImgzipBean implements Serializable{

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
