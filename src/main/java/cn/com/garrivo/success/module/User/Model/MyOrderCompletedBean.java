package cn.com.garrivo.success.module.User.Model;

/**
 * A completed order shown by name.
 */
public class MyOrderCompletedBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
