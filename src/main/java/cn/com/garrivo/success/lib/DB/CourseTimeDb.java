/*
 * Play time record keyed by uid and by course, chapter and section ids. LitePal persists it
 * through LitePalSupport, and it can also be Java-serialized.
 */
package cn.com.garrivo.success.lib.DB;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CourseTimeDb extends LitePalSupport implements Serializable {
    private String uid;

    private String section_id;
    private String chapter_id;
    private String course_id;

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getPlay_minute() {
        return play_minute;
    }

    public void setPlay_minute(long play_minute) {
        this.play_minute = play_minute;
    }

    /**
     * Declared after its accessors but stored like the other fields. It stays 0 until set, while
     * the String ids stay null.
     */
    private long play_minute;

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
