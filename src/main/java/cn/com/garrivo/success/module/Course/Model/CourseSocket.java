/*
 * Carries the fields of one study-progress message as a mutable bean: course, chapter and section
 * ids, the section name, the user, the client, a transaction number and a time. CourseSocketType
 * wraps it together with a type.
 */
package cn.com.garrivo.success.module.Course.Model;

/**
 * Study-progress payload sent over the live socket.
 */
public class CourseSocket {

    /**
     * The message carries a type twice, here and in the CourseSocketType envelope, and nothing in
     * these beans keeps the two equal.
     */
    private int type;
    private int course_id;
    private int chapter_id;
    private int section_id;
    private String section_name;
    private int uid;
    private String ua;
    private int client;
    /**
     * Kept as text, so it goes out exactly as given, with no numeric formatting.
     */
    private String transaction_number;
    /**
     * An int holds values up to 2147483647, so a count of seconds fits but a count of milliseconds
     * would overflow.
     */
    private int timestamp;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public int getClient() {
        return client;
    }

    public void setClient(int client) {
        this.client = client;
    }

    public String getTransaction_number() {
        return transaction_number;
    }

    public void setTransaction_number(String transaction_number) {
        this.transaction_number = transaction_number;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
