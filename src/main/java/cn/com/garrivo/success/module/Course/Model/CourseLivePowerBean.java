package cn.com.garrivo.success.module.Course.Model;

/**
 * The user's rights in a live room: live_user_status 1 may speak, 2 kicked out.
 */
public class CourseLivePowerBean {

    private int live_user_status;

    public int getLive_user_status() {
        return live_user_status;
    }

    public void setLive_user_status(int live_user_status) {
        this.live_user_status = live_user_status;
    }
}
