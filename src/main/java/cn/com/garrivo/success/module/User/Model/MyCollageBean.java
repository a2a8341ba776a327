package cn.com.garrivo.success.module.User.Model;

/**
 * A group order shown by name.
 */
public class MyCollageBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
