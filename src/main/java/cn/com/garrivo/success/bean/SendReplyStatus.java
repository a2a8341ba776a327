/*
 * Holds the fields of a reply posted to a topic, using plain getters and setters with no parsing
 * of its own. Field names keep the exact keys of the sample record listed above, including the
 * mixed-case shortContent. Images are held as a list of bbsImageBean. Voice data is held as a
 * single string. Every value is stored exactly as passed in, with no validation and no derived
 * fields.
 */
package cn.com.garrivo.success.bean;

import cn.com.garrivo.success.bean.bbs.bbsImageBean;

import java.util.List;

public class SendReplyStatus {

    /**
     * uid :
     * status : 0
     * content :
     * topic_id : 4124
     * key_words :
     * create_time : 1474880243
     * is_reply_tea : 1
     * device :
     * is_self : 0
     * reply_id : 253773
     * floor_num : 1
     * parent_id : 0
     * reply_uid : 0
     * reply_type : 0
     * shortContent :
     * reply_teacher : 0
     * self_id : 0
     * image : []
     * voices :
     * sec_num : 0
     */

    private int uid;
    /**
     * Stored as a raw int, with the sample showing 0. This class gives no meaning to particular
     * status values.
     */
    private int status;
    private String content;
    private int topic_id;
    private String key_words;
    /**
     * An int, so the sample value 1474880243 fits, but anything above Integer.MAX_VALUE
     * (2147483647) does not.
     */
    private int create_time;
    /**
     * is_reply_tea and is_self are ints rather than booleans, with samples of 1 and 0. A number
     * other than 0 or 1 is kept as given, so callers must decide how to read it.
     */
    private int is_reply_tea;
    private String device;
    private int is_self;
    private int reply_id;
    /**
     * The sample is 1. The bean does not check that floor numbers are positive or unique.
     */
    private int floor_num;
    /**
     * The sample is 0, the same as the int default. After a setter, a 0 cannot be told apart from
     * an unset value.
     */
    private int parent_id;
    private int reply_uid;
    private int reply_type;
    private String shortContent;
    private int reply_teacher;
    private int self_id;
    /**
     * voices is a single string while image is a list, so several voice entries would have to be
     * encoded in this one value.
     */
    private String voices;
    private int sec_num;
    /**
     * This stays null until setImage runs. No empty list is created by default.
     */
    private List<bbsImageBean> image;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getKey_words() {
        return key_words;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getIs_reply_tea() {
        return is_reply_tea;
    }

    public void setIs_reply_tea(int is_reply_tea) {
        this.is_reply_tea = is_reply_tea;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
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

    public int getReply_type() {
        return reply_type;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public int getReply_teacher() {
        return reply_teacher;
    }

    public void setReply_teacher(int reply_teacher) {
        this.reply_teacher = reply_teacher;
    }

    public int getSelf_id() {
        return self_id;
    }

    public void setSelf_id(int self_id) {
        this.self_id = self_id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<bbsImageBean> getImage() {
        return image;
    }

    /**
     * Keeps the caller's list reference without copying. Later edits to that list change this
     * bean's images.
     */
    public void setImage(List<bbsImageBean> image) {
        this.image = image;
    }

    /**
     * Static, so instances are created without an enclosing SendReplyStatus. It holds only a file
     * name.
     */
    public static class ImageBean {

        private String file_name;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }


    }

    /**
     * These accessors sit after the nested class. Their position has no effect on behavior.
     */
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
}
