package cn.com.garrivo.success.module.User.Model;

/**
 * The phone number the account is bound to.
 */
public class UserPhoneResultBean {
    private String username;

    public String getUsername() {
        return username;
    }
}
