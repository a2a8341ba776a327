/*
 * Holds one course as shown in a list: id, name, image, people and total counts, label, free flag,
 * two price strings, a teacher list and an image list, all through plain accessors. It implements
 * Serializable, so it can be written with Java object serialization.
 */
package cn.com.garrivo.success.module.Course.Model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes that value, and serialized copies stored earlier then fail to read back with
 * InvalidClassException.
 */
public class CourseListBean implements Serializable {

    private int live_people;
    private int live_id;
    private String live_name;
    private String live_min_src;
    private int total_num;
    private String live_label;
    private int live_isfree;
    /**
     * Prices are Strings, so comparing them or doing arithmetic on them needs parsing first.
     */
    private String live_price;
    private String live_newprice;


    //课程主讲的老师
    private List<CourseListTeacher> teacher;


    /**
     * Serializing succeeds only when the list objects held here, and every element in them, are
     * serializable at run time. The List type itself does not promise that.
     */
    private List<CourseInfoImg> course_info_src;

    public int getLive_people() {
        return live_people;
    }

    public void setLive_people(int live_people) {
        this.live_people = live_people;
    }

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

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getLive_label() {
        return live_label;
    }

    public void setLive_label(String live_label) {
        this.live_label = live_label;
    }

    public int getLive_isfree() {
        return live_isfree;
    }

    public void setLive_isfree(int live_isfree) {
        this.live_isfree = live_isfree;
    }


    public String getLive_price() {
        return live_price;
    }

    public void setLive_price(String live_price) {
        this.live_price = live_price;
    }

    public String getLive_newprice() {
        return live_newprice;
    }

    public void setLive_newprice(String live_newprice) {
        this.live_newprice = live_newprice;
    }

    public List<CourseListTeacher> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<CourseListTeacher> teacher) {
        this.teacher = teacher;
    }

    public List<CourseInfoImg> getCourse_info_src() {
        return course_info_src;
    }

    public void setCourse_info_src(List<CourseInfoImg> course_info_src) {
        this.course_info_src = course_info_src;
    }
}
