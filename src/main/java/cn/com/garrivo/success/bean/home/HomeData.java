/*
 * Holds many independent pieces of data in one mutable object: banner, live-class, book, post,
 * navigation and pack lists, a course list, an activity object, two page counters, several URL
 * strings and a nested share record. Each field is reached only through its own getter and setter,
 * and none of them validates, copies or derives anything. Implementing Serializable lets the whole
 * object graph be written with Java serialization. That only succeeds if every object reached
 * through these fields is itself serializable, or writing throws NotSerializableException.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes copies serialized earlier fail to read with InvalidClassException.
 */
public class HomeData implements Serializable {
    private HomeBigBanner bannerimg;
    private List<HomeLiveClassBean> live_class;
    private List<ImgBanners> imgbanners;
    private List<HomeBookBean> book_info;
    private List<HomePostBean> posts_list;//动态
    /**
     * coursePage and postPage are plain ints, so they read 0 until set, and nothing here ties them
     * to course_list or posts_list.
     */
    private int coursePage;
    private int postPage;
    private HomeCourseListBean course_list;
    private HomeAdBean activity_info;
    /**
     * test_day_url and test_day_url2 are separate from TestDayShareBean's own test_day_url;
     * setting one never updates the others.
     */
    private String test_day_url;
    private String test_day_url2;
    private TestDayShareBean test_day_share;
    private List<HomeNavBean> nav_info;
    private List<HomePackList> pack_info;

    public HomeBigBanner getBannerimg() {
        return bannerimg;
    }

    public void setBannerimg(HomeBigBanner bannerimg) {
        this.bannerimg = bannerimg;
    }

    /**
     * Getters return the stored reference itself, not a copy, so a list read here and then changed
     * by the caller changes this object too. A list that was never set comes back as null, not
     * empty.
     */
    public List<HomeLiveClassBean> getLive_class() {
        return live_class;
    }

    public void setLive_class(List<HomeLiveClassBean> live_class) {
        this.live_class = live_class;
    }

    public List<ImgBanners> getImgbanners() {
        return imgbanners;
    }

    public void setImgbanners(List<ImgBanners> imgbanners) {
        this.imgbanners = imgbanners;
    }

    public List<HomeBookBean> getBook_info() {
        return book_info;
    }

    public void setBook_info(List<HomeBookBean> book_info) {
        this.book_info = book_info;
    }

    public List<HomePostBean> getPosts_list() {
        return posts_list;
    }

    public void setPosts_list(List<HomePostBean> posts_list) {
        this.posts_list = posts_list;
    }

    public int getCoursePage() {
        return coursePage;
    }

    public void setCoursePage(int coursePage) {
        this.coursePage = coursePage;
    }

    public int getPostPage() {
        return postPage;
    }

    public void setPostPage(int postPage) {
        this.postPage = postPage;
    }

    public HomeCourseListBean getCourse_list() {
        return course_list;
    }

    public void setCourse_list(HomeCourseListBean course_list) {
        this.course_list = course_list;
    }

    public HomeAdBean getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(HomeAdBean activity_info) {
        this.activity_info = activity_info;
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

    public List<HomePackList> getPack_info() {
        return pack_info;
    }

    public void setPack_info(List<HomePackList> pack_info) {
        this.pack_info = pack_info;
    }

    /**
     * chat_server_url sits below the accessors but is an ordinary instance field, serialized along
     * with the rest.
     */
    private String chat_server_url;

    public String getChat_server_url() {
        return chat_server_url;
    }

    public void setChat_server_url(String chat_server_url) {
        this.chat_server_url = chat_server_url;
    }

    /**
     * Being a static nested class, it holds no hidden reference to an enclosing HomeData and can
     * be built or serialized on its own. Its four strings read null until set.
     */
    public static class TestDayShareBean implements Serializable {

        private String test_day_title;
        private String test_day_desc;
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
