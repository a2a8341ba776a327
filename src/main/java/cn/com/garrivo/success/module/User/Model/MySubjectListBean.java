/*
 * Read-only id and name with a mutable isSelect flag; as an int it defaults to 0, so each subject
 * starts unselected.
 */
package cn.com.garrivo.success.module.User.Model;

/**
 * An exam subject; isSelect 1 marks a chosen one.
 */
public class MySubjectListBean {
    private int id;
    private String name;
    private int isSelect;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
