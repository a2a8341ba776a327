/*
 * Wraps the IM signature string found under result.im_sign; result is null until filled, so check
 * it before reading the signature.
 */
package cn.com.garrivo.success.module.Login.Model;

import org.melrodor.mvp.base.BaseModel;

/**
 * A fresh IM signature for the user.
 */
public class IMSignBean extends BaseModel {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String im_sign;

        public String getIm_sign() {
            return im_sign;
        }
    }
}
