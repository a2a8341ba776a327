/*
 * Data holder for one entry in the study course list: its numeric id, name, image source, label,
 * expiry time, total count, look status and teachers. Getters and setters store and return values
 * without checks. The int fields default to 0 and the String and List fields default to null until
 * set.
 */
package cn.com.garrivo.success.module.Study.Model;

import cn.com.garrivo.success.module.Course.Model.CourseListTeacher;

import java.util.List;

public class StudyCourseList {

    private int live_id;
    private String live_name;
    private String live_min_src;
    /**
     * Kept as an int, so whatever unit the value uses must fit the int range.
     */
    private int expirytime;
    private String live_label;
    private int live_total_num;
    /**
     * Held as a String rather than a number or enum, so callers compare it as text.
     */
    private String look_status;
    /**
     * Uses the Course module's CourseListTeacher type, not StudyCourseTeacher from this package.
     */
    private List<CourseListTeacher> teacher;

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getLive_name() {
        return live_name;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public String getLive_min_src() {
        return live_min_src;
    }

    public void setLive_min_src(String live_min_src) {
        this.live_min_src = live_min_src;
    }

    public int getExpirytime() {
        return expirytime;
    }

    public void setExpirytime(int expirytime) {
        this.expirytime = expirytime;
    }

    public String getLive_label() {
        return live_label;
    }

    public void setLive_label(String live_label) {
        this.live_label = live_label;
    }

    public int getLive_total_num() {
        return live_total_num;
    }

    public void setLive_total_num(int live_total_num) {
        this.live_total_num = live_total_num;
    }

    public List<CourseListTeacher> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<CourseListTeacher> teacher) {
        this.teacher = teacher;
    }

    public String getLook_status() {
        return look_status;
    }

    public void setLook_status(String look_status) {
        this.look_status = look_status;
    }
}
