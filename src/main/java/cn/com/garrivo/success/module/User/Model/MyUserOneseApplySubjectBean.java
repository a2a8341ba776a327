/*
 * Mutable id and name pair with setters for both; unlike MySubjectListBean it carries no selection
 * flag.
 */
package cn.com.garrivo.success.module.User.Model;

/**
 * An exam subject the user chose.
 */
public class MyUserOneseApplySubjectBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
