/*
 * One help question with an id, a title and content, all read-only; LoginHelpListActivity passes a
 * title on when an item is tapped.
 */
package cn.com.garrivo.success.module.Login.Model;

/**
 * One login help question.
 */
public class ProblemListBean {
    private int id;
    private String pro_title;
    private String pro_content;

    public int getId() {
        return id;
    }

    public String getPro_title() {
        return pro_title;
    }

    public String getPro_content() {
        return pro_content;
    }
}
