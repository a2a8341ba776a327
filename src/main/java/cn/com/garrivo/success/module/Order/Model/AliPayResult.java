/*
 * Reads the order string from data.res; data is null until filled, so check it before calling
 * getRes.
 */
package cn.com.garrivo.success.module.Order.Model;

import org.melrodor.mvp.base.BaseModel;

/**
 * The signed Alipay order string under data.res.
 */
public class AliPayResult extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String res;

        public String getRes() {
            return res;
        }
    }
}
