/*
 * Holds one pack record as ten private fields with plain accessors, including a lecturer list
 * typed as HomeCourseClassBean.LecturerBean. It also declares its own small LecturerBean nested
 * class. Values are stored and returned as given. The class is Serializable so it can be
 * serialized inside HomeData's pack_info list.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomePackList implements Serializable {

    private int pack_id;
    private String pack_name;
    /**
     * Both prices are Strings, so a caller comparing or summing them must parse them first; an
     * unset price reads null.
     */
    private String pack_price;
    private String pack_newprice;
    private String pack_src;
    private int pack_people;
    private String pack_desc;
    private String pack_tag;
    private int pack_class_hour;
    /**
     * Java serialization of this object also writes every element of this list, so the element
     * type must be serializable for writing to succeed.
     */
    private List<HomeCourseClassBean.LecturerBean> lecturer;//讲师列表

    public int getPack_id() {
        return pack_id;
    }

    public void setPack_id(int pack_id) {
        this.pack_id = pack_id;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public String getPack_price() {
        return pack_price;
    }

    public void setPack_price(String pack_price) {
        this.pack_price = pack_price;
    }

    public String getPack_newprice() {
        return pack_newprice;
    }

    public void setPack_newprice(String pack_newprice) {
        this.pack_newprice = pack_newprice;
    }

    public String getPack_src() {
        return pack_src;
    }

    public void setPack_src(String pack_src) {
        this.pack_src = pack_src;
    }

    public int getPack_people() {
        return pack_people;
    }

    public void setPack_people(int pack_people) {
        this.pack_people = pack_people;
    }

    public String getPack_desc() {
        return pack_desc;
    }

    public void setPack_desc(String pack_desc) {
        this.pack_desc = pack_desc;
    }

    public String getPack_tag() {
        return pack_tag;
    }

    public void setPack_tag(String pack_tag) {
        this.pack_tag = pack_tag;
    }

    public List<HomeCourseClassBean.LecturerBean> getLecturer() {
        return lecturer;
    }

    public void setLecturer(List<HomeCourseClassBean.LecturerBean> lecturer) {
        this.lecturer = lecturer;
    }

    public int getPack_class_hour() {
        return pack_class_hour;
    }

    public void setPack_class_hour(int pack_class_hour) {
        this.pack_class_hour = pack_class_hour;
    }

    /**
     * This nested LecturerBean is a separate type from HomeCourseClassBean.LecturerBean, which the
     * lecturer field uses. Despite the matching name, the two are not interchangeable in that
     * list.
     */
    public static class LecturerBean implements Serializable{

        private String lecturer_name;
        private String lecturer_src;
        private int lid;

        public int getLid() {
            return lid;
        }

        public void setLid(int lid) {
            this.lid = lid;
        }

        public String getLecturer_name() {
            return lecturer_name;
        }

        public void setLecturer_name(String lecturer_name) {
            this.lecturer_name = lecturer_name;
        }

        public String getLecturer_src() {
            return lecturer_src;
        }

        public void setLecturer_src(String lecturer_src) {
            this.lecturer_src = lecturer_src;
        }
    }
}
