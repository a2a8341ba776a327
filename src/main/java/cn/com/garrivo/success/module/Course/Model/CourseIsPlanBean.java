package cn.com.garrivo.success.module.Course.Model;

/**
 * Whether the user has joined the course: is_join 1 yes, 0 no.
 */
public class CourseIsPlanBean {

    private int is_join;

    public int getIs_join() {
        return is_join;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }
}
