/*
 * Holds one page of news-list data: the page number p, a list of NewsListBean entries, and a
 * single ImgbannersBean describing a banner. The nested banner class keeps separate path and
 * parameter strings for Android and iOS, plus the xcx fields. All of these are stored and returned
 * unchanged by plain accessors. No checks or defaults are applied, so every reference field is
 * null and every int is 0 until its setter runs.
 */
package cn.com.garrivo.success.bean.News;

import java.util.List;

public class NewsList {

    /**
     * p : 4
     */

    private ImgbannersBean imgbanners;
    /**
     * The page value is not validated, so zero or negative values are kept as given.
     */
    private int p;
    /**
     * The getter returns this stored reference, which stays null until the setter runs.
     */
    private List<NewsListBean> list;

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public List<NewsListBean> getList() {
        return list;
    }

    public void setList(List<NewsListBean> list) {
        this.list = list;
    }

    public ImgbannersBean getImgbanners() {
        return imgbanners;
    }

    public void setImgbanners(ImgbannersBean imgbanners) {
        this.imgbanners = imgbanners;
    }

    /**
     * Being static, this nested class can be created without an enclosing NewsList.
     */
    public static class ImgbannersBean {
        /**
         * total_id : 1
         * banner_title : 轮播图1
         * banner_data :
         * android_path : /PageOne/LiveDetail
         * android_params : 22082301
         * ios_params : 22082301
         * scope : 0
         * xcx_username : liveProduct/liveDetail?id=22082301
         */

        private int total_id;
        /**
         * banner_url, banner_type, ios_path, xcx_appid and banner_src do not appear in the sample
         * above; they stay null or 0 until set.
         */
        private String banner_url;
        private String banner_title;
        private int banner_type;
        private String banner_data;
        private String android_path;
        /**
         * The parameter fields for both platforms are strings, so values like the sample one are
         * kept as text and not parsed here.
         */
        private String android_params;
        private String ios_path;
        private String ios_params;
        /**
         * Held as an int with no range check.
         */
        private int scope;
        private String xcx_appid;
        private String xcx_username;
        private String banner_src;

        public String getBanner_src() {
            return banner_src;
        }

        public void setBanner_src(String banner_src) {
            this.banner_src = banner_src;
        }

        public int getTotal_id() {
            return total_id;
        }

        public void setTotal_id(int total_id) {
            this.total_id = total_id;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public int getBanner_type() {
            return banner_type;
        }

        public void setBanner_type(int banner_type) {
            this.banner_type = banner_type;
        }

        public String getBanner_title() {
            return banner_title;
        }

        public void setBanner_title(String banner_title) {
            this.banner_title = banner_title;
        }

        public String getBanner_data() {
            return banner_data;
        }

        public void setBanner_data(String banner_data) {
            this.banner_data = banner_data;
        }

        public String getAndroid_path() {
            return android_path;
        }

        public void setAndroid_path(String android_path) {
            this.android_path = android_path;
        }

        public String getAndroid_params() {
            return android_params;
        }

        public void setAndroid_params(String android_params) {
            this.android_params = android_params;
        }

        public String getIos_path() {
            return ios_path;
        }

        public void setIos_path(String ios_path) {
            this.ios_path = ios_path;
        }

        public String getIos_params() {
            return ios_params;
        }

        public void setIos_params(String ios_params) {
            this.ios_params = ios_params;
        }

        public int getScope() {
            return scope;
        }

        public void setScope(int scope) {
            this.scope = scope;
        }

        public String getXcx_appid() {
            return xcx_appid;
        }

        public void setXcx_appid(String xcx_appid) {
            this.xcx_appid = xcx_appid;
        }

        public String getXcx_username() {
            return xcx_username;
        }

        public void setXcx_username(String xcx_username) {
            this.xcx_username = xcx_username;
        }
    }

}
