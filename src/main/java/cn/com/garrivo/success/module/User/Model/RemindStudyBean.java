package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

/**
 * The QR code that turns on study reminders.
 */
public class RemindStudyBean extends BaseModel {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
