/*
 * Holds the data for a home test screen: a ranking number, lists of subject, banner and nav
 * entries, two day-test URLs and one nested share record. Data only passes through the accessors,
 * which store and return list references as given.
 */
package cn.com.garrivo.success.bean.TestBank;

import cn.com.garrivo.success.bean.home.HomeNavBean;

import java.util.List;

public class HomeTestBean {
    /**
     * ranking starts at 0 and the three lists start null, so iterating a list that was never set
     * throws a NullPointerException.
     */
    private int ranking;
    private List<HomeTestSubjectBean> subject_info;
    private List<HomeTestBannerBean> bannerimg;
    private String test_day_url;
    /**
     * test_day_url2 is a separate value from test_day_url, and nothing here links the two.
     */
    private String test_day_url2;
    private TestDayShareBean test_day_share;
    /**
     * The nav entries use HomeNavBean from the home package.
     */
    private List<HomeNavBean> nav_info;

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public List<HomeTestSubjectBean> getSubject_info() {
        return subject_info;
    }

    public void setSubject_info(List<HomeTestSubjectBean> subject_info) {
        this.subject_info = subject_info;
    }

    public List<HomeTestBannerBean> getBannerimg() {
        return bannerimg;
    }

    public void setBannerimg(List<HomeTestBannerBean> bannerimg) {
        this.bannerimg = bannerimg;
    }

    public String getTest_day_url() {
        return test_day_url;
    }

    public void setTest_day_url(String test_day_url) {
        this.test_day_url = test_day_url;
    }

    public String getTest_day_url2() {
        return test_day_url2;
    }

    public void setTest_day_url2(String test_day_url2) {
        this.test_day_url2 = test_day_url2;
    }

    public TestDayShareBean getTest_day_share() {
        return test_day_share;
    }

    public void setTest_day_share(TestDayShareBean test_day_share) {
        this.test_day_share = test_day_share;
    }

    public List<HomeNavBean> getNav_info() {
        return nav_info;
    }

    public void setNav_info(List<HomeNavBean> nav_info) {
        this.nav_info = nav_info;
    }

    /**
     * Declared static, so a share record can be created and filled without a HomeTestBean
     * instance.
     */
    public static class TestDayShareBean {
        private String test_day_title;
        private String test_day_desc;
        /**
         * This is its own test_day_url, separate from the outer bean's field of the same name, so
         * setting one leaves the other unchanged.
         */
        private String test_day_url;
        private String test_day_image;

        public String getTest_day_title() {
            return test_day_title;
        }

        public void setTest_day_title(String test_day_title) {
            this.test_day_title = test_day_title;
        }

        public String getTest_day_desc() {
            return test_day_desc;
        }

        public void setTest_day_desc(String test_day_desc) {
            this.test_day_desc = test_day_desc;
        }

        public String getTest_day_url() {
            return test_day_url;
        }

        public void setTest_day_url(String test_day_url) {
            this.test_day_url = test_day_url;
        }

        public String getTest_day_image() {
            return test_day_image;
        }

        public void setTest_day_image(String test_day_image) {
            this.test_day_image = test_day_image;
        }
    }
}
