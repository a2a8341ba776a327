package cn.com.garrivo.success.module.User.Model;

/**
 * An order waiting for payment shown by name.
 */
public class MyOrderPendingBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
