/*
 * Holds the WeChat pay request fields found under data.res: the partner id, prepay id, package,
 * nonce, timestamp and sign, all as strings.
 */
package cn.com.garrivo.success.module.Order.Model;

import com.google.gson.annotations.SerializedName;
import org.melrodor.mvp.base.BaseModel;

/**
 * WeChat pay request fields under data.res.
 */
public class WxPayResult extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResBean res;

        public ResBean getRes() {
            return res;
        }
    }

    public static class ResBean {
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and Gson maps the JSON key
         * "package" onto it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as a string, so it is passed on exactly as the server sent it.
         */
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
