/*
 * Server reply with the delivery steps of an order. ExpressDetailActivity shows them in the order
 * received.
 */
package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * The delivery track of an order, newest first.
 */
public class ExpressDetailResult extends BaseModel {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String time;
        /**
         * Shown as the step text, and time is shown unchanged beside it.
         */
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
