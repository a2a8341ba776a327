/*
 * Holds one live-class entry as private fields, each with a getter and setter, and does no parsing
 * or checking of its own. OpenLivingList keeps a list of these beans under live_lvb. Its field
 * names match JSON keys that OpenLivingBean.parse reads, such as live_class_id and live_linfo_id.
 * Until a setter runs, ints stay 0 and Strings stay null, whereas OpenLivingBean.parse falls back
 * to -1 and "".
 */
package cn.com.garrivo.success.bean.Living.Open;

public class LiveLvbBean {

    private int live_class_id;
    private String live_class_name;
    /**
     * Start and end times are plain ints with no unit or range check here, so a pair that was
     * never set reads as 0 and 0.
     */
    private int live_start_addtime;
    private int live_class_endtime;
    /**
     * RecordInfoBean.parse reads this same key, live_class_minsrc, into its thumb field.
     */
    private String live_class_minsrc;
    private int live_class_status;
    /**
     * This id is separate from live_class_id; OpenLivingBean stores the same key as its liveId.
     */
    private int live_linfo_id;
    private int live_isfree;
    private String live_label;
    private int about_num;
    /**
     * TeacherBean.parse reads the lecturer_src and lecturer_name keys into its src and name, the
     * same keys as this field and lecturer_name.
     */
    private String lecturer_src;
    private int live_isplan;
    private String lecturer_name;

    public int getLive_class_id() {
        return live_class_id;
    }

    public void setLive_class_id(int live_class_id) {
        this.live_class_id = live_class_id;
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

    public int getLive_isfree() {
        return live_isfree;
    }

    public void setLive_isfree(int live_isfree) {
        this.live_isfree = live_isfree;
    }

    public int getAbout_num() {
        return about_num;
    }

    public void setAbout_num(int about_num) {
        this.about_num = about_num;
    }

    public String getLecturer_src() {
        return lecturer_src;
    }

    public void setLecturer_src(String lecturer_src) {
        this.lecturer_src = lecturer_src;
    }

    public int getLive_isplan() {
        return live_isplan;
    }

    public void setLive_isplan(int live_isplan) {
        this.live_isplan = live_isplan;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public String getLive_label() {
        return live_label;
    }

    public void setLive_label(String live_label) {
        this.live_label = live_label;
    }
}
