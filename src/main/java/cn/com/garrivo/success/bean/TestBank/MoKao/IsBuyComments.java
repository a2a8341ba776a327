/*
 * Wraps one int, user_is_free, which reads 0 until set.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

public class IsBuyComments {

    private int user_is_free;

    public int getUser_is_free() {
        return user_is_free;
    }

    public void setUser_is_free(int user_is_free) {
        this.user_is_free = user_is_free;
    }
}
