package cn.com.garrivo.success.module.User.Model;

/**
 * A used coupon shown by name.
 */
public class MyCardUseAlradyBean {
    private String name;

    public String getName() {
        return name;
    }
}
