/*
 * Holds one live-class entry and its lecturers as plain get/set properties. No method here has
 * logic of its own. Each accessor reads or writes its field directly, so nothing is checked or
 * converted on the way in or out. Both this class and its nested TeacherDTO implement
 * Serializable, which lets a whole entry, lecturer list included, pass through Java serialization.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.io.Serializable;
import java.util.List;

public class HomeLiveBean implements Serializable {

    /**
     * Unset int fields in this class read as 0, and unset String or List fields read as null, so
     * callers must treat 0 and null as absent values.
     */
    private int live_linfo_id;
    private int live_class_id;
    private int live_class_status;
    /**
     * Start and end times are stored as int, not long. This class names no unit for them and does
     * no range check on them.
     */
    private int live_start_addtime;
    private String live_chapter;//直播主题
    private String live_name;//直播名称
    /**
     * Two group identifiers are kept side by side as strings. The field comment ties new_group_id
     * to head-count lookups, and neither value is derived from the other.
     */
    private String group_id;
    private int chapter_id;//课程id
    private int live_class_endtime;//课程结束时间
    private int live_isfree;
    private int is_join;//是否参加
    private String live_class_name;//直播室名称
    private String new_group_id;//人数统计接口ID
    /**
     * Null until setTeacher is called. getTeacher returns this same list object, so edits a caller
     * makes to it change the bean's list.
     */
    private List<TeacherDTO> teacher;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getNew_group_id() {
        return new_group_id;
    }

    public void setNew_group_id(String new_group_id) {
        this.new_group_id = new_group_id;
    }

    public int getLive_isfree() {
        return live_isfree;
    }

    public void setLive_isfree(int live_isfree) {
        this.live_isfree = live_isfree;
    }

    public String getLive_name() {
        return live_name;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public int getIs_join() {
        return is_join;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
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

    public String getLive_class_name() {
        return live_class_name;
    }

    public void setLive_class_name(String live_class_name) {
        this.live_class_name = live_class_name;
    }

    public int getLive_class_id() {
        return live_class_id;
    }

    public void setLive_class_id(int live_class_id) {
        this.live_class_id = live_class_id;
    }

    public int getLive_class_status() {
        return live_class_status;
    }

    public void setLive_class_status(int live_class_status) {
        this.live_class_status = live_class_status;
    }

    public String getLive_chapter() {
        return live_chapter;
    }

    public void setLive_chapter(String live_chapter) {
        this.live_chapter = live_chapter;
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

    public List<TeacherDTO> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<TeacherDTO> teacher) {
        this.teacher = teacher;
    }

    /**
     * Describes one lecturer attached to a live entry. Being a static nested class, it can be
     * created without a HomeLiveBean instance. It implements Serializable so the enclosing bean's
     * teacher list can be serialized along with it.
     */
    public static class TeacherDTO implements Serializable {

        private String lecturer_info;
        private String lecturer_name;
        private String lecturer_src;
        private int lid;

        public String getLecturer_info() {
            return lecturer_info;
        }

        public void setLecturer_info(String lecturer_info) {
            this.lecturer_info = lecturer_info;
        }


        public String getLecturer_src() {
            return lecturer_src;
        }

        public void setLecturer_src(String lecturer_src) {
            this.lecturer_src = lecturer_src;
        }

        public String getLecturer_name() {
            return lecturer_name;
        }

        public void setLecturer_name(String lecturer_name) {
            this.lecturer_name = lecturer_name;
        }

        public int getLid() {
            return lid;
        }

        public void setLid(int lid) {
            this.lid = lid;
        }
    }
}
