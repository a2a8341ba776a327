/*
 * Holds one live class's data as plain mutable fields: id-named integers, status and count
 * integers, a name and code, a PDF attachment's link, name and size, and three nested objects (a
 * CourseLivePowerBean, a list of CourseInfoTeacher and a CourseLiveInfoBean). Every field has a
 * getter and setter that store and return the value with no checks or conversion, so an unset int
 * reads 0 and an unset reference reads null. CourseLiveResult carries one of these as its data.
 */
package cn.com.garrivo.success.module.Course.Model;

import java.util.List;

public class CourseLiveBean {
    /**
     * All twenty fields start at Java defaults, 0 for the ints and null for the strings and nested
     * objects, so a reader cannot tell an unset value from a real 0; the id-named fields are ints
     * except new_group_id, which is a String.
     */
    private int live_linfo_id;
    private String live_code;
    private String live_class_name;
    private String new_group_id;
    private int chat_room_status;
    private int live_total_number;
    private int live_is_show;
    private int live_class_status;
    /**
     * Both time fields are 32-bit ints, so no value above 2147483647 can be held here, and nothing
     * checks that the end value comes after the start value.
     */
    private int live_start_addtime;
    private int live_class_endtime;
    private int live_class_id;
    private int chapter_id;
    private String live_pdf;
    private int is_down_pdf;
    private String live_pdf_name;
    /**
     * The PDF size is kept as text, so comparing or adding sizes needs parsing first.
     */
    private String live_pdf_size;
    private int is_all_url;
    /**
     * live_power and course_info are nested beans that stay null until their setters run, so
     * callers must null-check them before reading through them.
     */
    private CourseLivePowerBean live_power;
    /**
     * The teacher list is stored and returned by reference: changes a caller makes to the list it
     * got from getTeacher show up in this bean, and the reverse.
     */
    private List<CourseInfoTeacher> teacher;
    private CourseLiveInfoBean course_info;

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

    public int getLive_class_id() {
        return live_class_id;
    }

    public void setLive_class_id(int live_class_id) {
        this.live_class_id = live_class_id;
    }

    public int getLive_linfo_id() {
        return live_linfo_id;
    }

    public void setLive_linfo_id(int live_linfo_id) {
        this.live_linfo_id = live_linfo_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getChat_room_status() {
        return chat_room_status;
    }

    public void setChat_room_status(int chat_room_status) {
        this.chat_room_status = chat_room_status;
    }

    public int getLive_total_number() {
        return live_total_number;
    }

    public void setLive_total_number(int live_total_number) {
        this.live_total_number = live_total_number;
    }

    public int getLive_is_show() {
        return live_is_show;
    }

    public void setLive_is_show(int live_is_show) {
        this.live_is_show = live_is_show;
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

    public String getNew_group_id() {
        return new_group_id;
    }

    public void setNew_group_id(String new_group_id) {
        this.new_group_id = new_group_id;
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

    public String getLive_code() {
        return live_code;
    }

    public void setLive_code(String live_code) {
        this.live_code = live_code;
    }

    public int getIs_all_url() {
        return is_all_url;
    }

    public void setIs_all_url(int is_all_url) {
        this.is_all_url = is_all_url;
    }

    public List<CourseInfoTeacher> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<CourseInfoTeacher> teacher) {
        this.teacher = teacher;
    }

    public CourseLivePowerBean getLive_power() {
        return live_power;
    }

    public void setLive_power(CourseLivePowerBean live_power) {
        this.live_power = live_power;
    }

    public CourseLiveInfoBean getCourse_info() {
        return course_info;
    }

    public void setCourse_info(CourseLiveInfoBean course_info) {
        this.course_info = course_info;
    }
}
