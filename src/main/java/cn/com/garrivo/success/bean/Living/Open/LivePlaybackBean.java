/*
 * Holds one playback entry as private fields with getter and setter pairs and no logic;
 * OpenLivingList keeps these under live_playback. It repeats the live-class fields of LiveLvbBean
 * and adds a second cover image, a lecturer image, a label colour, a name and two counts. Fields
 * are declared both above the accessors and at the end of the class. Java resolves fields
 * regardless of where they are declared, so the accessors in between compile against the later
 * ones.
 */
package cn.com.garrivo.success.bean.Living.Open;

public class LivePlaybackBean {


    // 直播id
    private int live_class_id;
    // 直播封面图（用于直播播放器封面图）
    private String live_min_src;
    // 直播名称
    private String live_class_name;
    // 直播开始时间
    private int live_start_addtime;
    // 直播结束时间
    private int live_class_endtime;
    // 直播封面图
    private String live_class_minsrc;
    // 直播状态
    private int live_class_status;
    /**
     * Three distinct ids live here: live_class_id, this one, and live_id below. OpenLivingBean
     * reads live_linfo_id as its liveId, and no parser shown reads live_id.
     */
    private int live_linfo_id;
    private int live_id;
    /**
     * OpenLivingBean.parse reads this key, live_lecturer_src, into its src field.
     */
    private String live_lecturer_src;
    private String live_label;

    public int getLive_class_id() {
        return live_class_id;
    }

    public void setLive_class_id(int live_class_id) {
        this.live_class_id = live_class_id;
    }

    /**
     * live_min_src is a separate key from live_class_minsrc; RecordInfoBean.parse maps them to src
     * and thumb respectively.
     */
    public String getLive_min_src() {
        return live_min_src;
    }

    public void setLive_min_src(String live_min_src) {
        this.live_min_src = live_min_src;
    }

    public String getLive_class_name() {
        return live_class_name;
    }

    public void setLive_class_name(String live_class_name) {
        this.live_class_name = live_class_name;
    }

    public int getLive_start_addtime() {
        return live_start_addtime;
    }

    public void setLive_start_addtime(int live_start_addtime) {
        this.live_start_addtime = live_start_addtime;
    }

    public int getLive_class_endtime() {
        return live_class_endtime;
    }

    public void setLive_class_endtime(int live_class_endtime) {
        this.live_class_endtime = live_class_endtime;
    }

    public String getLive_class_minsrc() {
        return live_class_minsrc;
    }

    public void setLive_class_minsrc(String live_class_minsrc) {
        this.live_class_minsrc = live_class_minsrc;
    }

    public int getLive_class_status() {
        return live_class_status;
    }

    public void setLive_class_status(int live_class_status) {
        this.live_class_status = live_class_status;
    }

    public int getLive_linfo_id() {
        return live_linfo_id;
    }

    public void setLive_linfo_id(int live_linfo_id) {
        this.live_linfo_id = live_linfo_id;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getLive_lecturer_src() {
        return live_lecturer_src;
    }

    public void setLive_lecturer_src(String live_lecturer_src) {
        this.live_lecturer_src = live_lecturer_src;
    }

    public String getLive_label() {
        return live_label;
    }

    public void setLive_label(String live_label) {
        this.live_label = live_label;
    }

    public String getLive_label_corlor() {
        return live_label_corlor;
    }

    public void setLive_label_corlor(String live_label_corlor) {
        this.live_label_corlor = live_label_corlor;
    }

    public int getLive_isfree() {
        return live_isfree;
    }

    public void setLive_isfree(int live_isfree) {
        this.live_isfree = live_isfree;
    }

    public int getLive_people() {
        return live_people;
    }

    public void setLive_people(int live_people) {
        this.live_people = live_people;
    }

    public int getLive_total_num() {
        return live_total_num;
    }

    public void setLive_total_num(int live_total_num) {
        this.live_total_num = live_total_num;
    }

    public String getLive_name() {
        return live_name;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    /**
     * This spelling, live_label_corlor, is the key OpenLivingBean.parse reads into color, so it
     * must be kept exactly if field names are matched to keys.
     */
    private String live_label_corlor;
    private int live_isfree;
    private int live_people;
    private int live_total_num;
    /**
     * RecordInfoBean.parse reads a key of this name into its title field; the ints declared here
     * stay 0 until set.
     */
    private String live_name;

}
