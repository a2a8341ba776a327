/*
 * Holds the latest version details under data: the force flag, the download address, the version
 * code and name, and the release notes, all read-only.
 */
package cn.com.garrivo.success.module.Main.Model;

import org.melrodor.mvp.base.BaseModel;

/**
 * Latest app version from the server: is_force 1 means the update cannot be skipped.
 */
public class APPUpdate extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_force;
        private String app_url;
        /**
         * This is a string, so parse it before comparing versions: as text, "10" sorts before "9".
         */
        private String versionCode;
        private String version;
        private String app_info;

        public int getIs_force() {
            return is_force;
        }

        public String getApp_url() {
            return app_url;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersion() {
            return version;
        }

        public String getApp_info() {
            return app_info;
        }
    }
}
