/*
 * Flat holder for one entry keyed by course_id, chapter_id and live_class_id, with status flags,
 * PDF and download details, live class timing, three size values and a teacher list. Every field
 * has a plain getter and setter with no validation or derived values, so what is set is read back
 * unchanged. CourseInfoCate and CourseInfoList each hold one of these next to a type code.
 */
package cn.com.garrivo.success.module.Course.Model;

import java.util.List;

public class CourseCateBean {

    /**
     * The snake_case field names are kept exactly as written. If instances are filled by a mapper
     * that binds by field name, renaming a field stops it from receiving its value.
     */
    private int course_id;//课程id
    private int chapter_id;
    private int end_view;
    private String live_pdf;
    /**
     * Flag-style values such as is_down_pdf, is_now_view, is_expire and is_free are plain ints,
     * not booleans. Any int can be stored in them, and one that is never set reads as 0.
     */
    private int is_down_pdf;
    private String live_pdf_name;
    /**
     * live_pdf_size is a String, unlike the long live_class_size fields, so it must be parsed
     * before any arithmetic.
     */
    private String live_pdf_size;
    private int is_now_view;
    private int is_down;
    private int down_bitrate;
    private int in_study_plan;
    /**
     * new_group_id is text, while the other ids in this class are ints.
     */
    private String new_group_id;
    private int is_expire;
    private int is_shelf;
    private int is_playing;
    private int is_select_down;
    private int is_address;
    private int is_free;
    /**
     * index is not tied to where this object sits in any list. It holds only what a caller sets,
     * and 0 otherwise.
     */
    private int index;

    private int live_class_id;
    /**
     * live_class_time, live_start_addtime and live_class_endtime are ints, capped at
     * 2,147,483,647. Nothing here checks that the start value comes before the end value.
     */
    private int live_class_time;
    private String live_class_name;
    private int live_class_status;

    private int course_type;
    private String live_vod_id;
    private String live_code;

    private int live_is_show;
    /**
     * clarity, down_bitrate and live_is_ultraclear are independent ints. Nothing in this class
     * links the chosen clarity to any of the three size fields below.
     */
    private int clarity;
    /**
     * The three size fields are long, so values above the int limit of 2,147,483,647 still fit.
     * They are independent, and nothing keeps them in any order or requires all three to be set.
     */
    private long live_class_size;
    private long live_class_size2;
    private long live_class_size3;
    private int live_is_ultraclear;
    private int live_start_addtime;
    private int live_class_endtime;
    private int live_class_order;
    /**
     * Null until set. Reading code must check for null before iterating.
     */
    private List<CourseInfoTeacher> teacher;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getEnd_view() {
        return end_view;
    }

    public void setEnd_view(int end_view) {
        this.end_view = end_view;
    }

    public String getLive_pdf() {
        return live_pdf;
    }

    public void setLive_pdf(String live_pdf) {
        this.live_pdf = live_pdf;
    }

    public int getIs_down_pdf() {
        return is_down_pdf;
    }

    public void setIs_down_pdf(int is_down_pdf) {
        this.is_down_pdf = is_down_pdf;
    }

    public String getLive_pdf_name() {
        return live_pdf_name;
    }

    public void setLive_pdf_name(String live_pdf_name) {
        this.live_pdf_name = live_pdf_name;
    }

    public String getLive_pdf_size() {
        return live_pdf_size;
    }

    public void setLive_pdf_size(String live_pdf_size) {
        this.live_pdf_size = live_pdf_size;
    }

    public int getIs_now_view() {
        return is_now_view;
    }

    public void setIs_now_view(int is_now_view) {
        this.is_now_view = is_now_view;
    }

    public int getIs_down() {
        return is_down;
    }

    public void setIs_down(int is_down) {
        this.is_down = is_down;
    }

    public int getDown_bitrate() {
        return down_bitrate;
    }

    public void setDown_bitrate(int down_bitrate) {
        this.down_bitrate = down_bitrate;
    }

    public int getIn_study_plan() {
        return in_study_plan;
    }

    public void setIn_study_plan(int in_study_plan) {
        this.in_study_plan = in_study_plan;
    }

    public String getNew_group_id() {
        return new_group_id;
    }

    public void setNew_group_id(String new_group_id) {
        this.new_group_id = new_group_id;
    }

    public int getIs_expire() {
        return is_expire;
    }

    public void setIs_expire(int is_expire) {
        this.is_expire = is_expire;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    public int getIs_playing() {
        return is_playing;
    }

    public void setIs_playing(int is_playing) {
        this.is_playing = is_playing;
    }

    public int getIs_select_down() {
        return is_select_down;
    }

    public void setIs_select_down(int is_select_down) {
        this.is_select_down = is_select_down;
    }

    public int getIs_address() {
        return is_address;
    }

    public void setIs_address(int is_address) {
        this.is_address = is_address;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLive_class_id() {
        return live_class_id;
    }

    public void setLive_class_id(int live_class_id) {
        this.live_class_id = live_class_id;
    }

    public int getLive_class_time() {
        return live_class_time;
    }

    public void setLive_class_time(int live_class_time) {
        this.live_class_time = live_class_time;
    }

    public String getLive_class_name() {
        return live_class_name;
    }

    public void setLive_class_name(String live_class_name) {
        this.live_class_name = live_class_name;
    }

    public int getLive_class_status() {
        return live_class_status;
    }

    public void setLive_class_status(int live_class_status) {
        this.live_class_status = live_class_status;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getLive_vod_id() {
        return live_vod_id;
    }

    public void setLive_vod_id(String live_vod_id) {
        this.live_vod_id = live_vod_id;
    }

    public String getLive_code() {
        return live_code;
    }

    public void setLive_code(String live_code) {
        this.live_code = live_code;
    }

    public int getLive_is_show() {
        return live_is_show;
    }

    public void setLive_is_show(int live_is_show) {
        this.live_is_show = live_is_show;
    }

    public int getClarity() {
        return clarity;
    }

    public void setClarity(int clarity) {
        this.clarity = clarity;
    }

    public long getLive_class_size() {
        return live_class_size;
    }

    public void setLive_class_size(long live_class_size) {
        this.live_class_size = live_class_size;
    }

    public long getLive_class_size2() {
        return live_class_size2;
    }

    public void setLive_class_size2(long live_class_size2) {
        this.live_class_size2 = live_class_size2;
    }

    public long getLive_class_size3() {
        return live_class_size3;
    }

    public void setLive_class_size3(long live_class_size3) {
        this.live_class_size3 = live_class_size3;
    }

    public int getLive_is_ultraclear() {
        return live_is_ultraclear;
    }

    public void setLive_is_ultraclear(int live_is_ultraclear) {
        this.live_is_ultraclear = live_is_ultraclear;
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

    public int getLive_class_order() {
        return live_class_order;
    }

    public void setLive_class_order(int live_class_order) {
        this.live_class_order = live_class_order;
    }

    public List<CourseInfoTeacher> getTeacher() {
        return teacher;
    }

    /**
     * Stores the caller's list reference as is, not a copy. Later changes the caller makes to that
     * list show up through getTeacher.
     */
    public void setTeacher(List<CourseInfoTeacher> teacher) {
        this.teacher = teacher;
    }
}
