package cn.com.garrivo.success.module.Main.Model;

import org.melrodor.mvp.base.BaseModel;

/**
 * Remote switches; socket_switch turns the live chat socket on or off.
 */
public class SwitchSocket extends BaseModel {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int socket_switch;

        public int getSocket_switch() {
            return socket_switch;
        }
    }
}
