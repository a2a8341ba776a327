/*
 * A downloaded course kept through LitePal: its ID, title, thumbnail, course type, a count and the
 * sections that belong to it. Together with DownSection.downCourse it forms a two-way link between
 * a course and its sections.
 */
package cn.com.garrivo.success.db;

import org.litepal.crud.LitePalSupport;
import java.util.ArrayList;
import java.util.List;

public class DownCourse extends LitePalSupport {
    private int count;
    private int courseType;
    private String courseid;
    private long id;
    /**
     * Starts as an empty list, so getSections returns a list for a new object unless setSections
     * replaces it, and setSections accepts null.
     */
    private List<DownSection> sections = new ArrayList<>();
    private String thumb;
    private String title;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<DownSection> getSections() {
        return sections;
    }

    public void setSections(List<DownSection> sections) {
        this.sections = sections;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
