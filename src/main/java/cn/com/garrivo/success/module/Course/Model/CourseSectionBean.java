/*
 * Holds one chapter as parsed from the server: its id, its sort position, its name and the list of
 * lessons under it, each with a plain getter and setter.
 */
package cn.com.garrivo.success.module.Course.Model;

import java.util.List;

/**
 * A chapter of a course with its lessons (section); the group row of the catalogue lists.
 */
public class CourseSectionBean {

    private int id;
    private int sort_id;
    private String chapter_name;
    /**
     * Lessons of this chapter in the order they were given; the field is null until it is set, so
     * check it before iterating.
     */
    private List<CourseCateBean> section;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort_id() {
        return sort_id;
    }

    public void setSort_id(int sort_id) {
        this.sort_id = sort_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public List<CourseCateBean> getSection() {
        return section;
    }

    public void setSection(List<CourseCateBean> section) {
        this.section = section;
    }
}
