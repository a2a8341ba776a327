/*
 * Holds one int is_follow value with a plain getter and setter.
 */
package cn.com.garrivo.success.bean.bbs;

public class IsGroup {
    private int is_follow;

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
