/*
 * Pairs a message type with its CourseSocket body as the outer shape of a socket message; data is
 * null until set.
 */
package cn.com.garrivo.success.module.Course.Model;

/**
 * Socket message envelope: type and its CourseSocket data.
 */
public class CourseSocketType {

    private int type;
    private CourseSocket data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CourseSocket getData() {
        return data;
    }

    public void setData(CourseSocket data) {
        this.data = data;
    }
}
