/*
 * Holds the detail data of one news article: title, thumbnail, description, link, comment count, a
 * list of recommended items, and the current user's collect and agree flags. All of these go
 * through plain getters and setters that apply no checks or defaults.
 */
package cn.com.garrivo.success.bean.News;

import java.util.List;

public class NewsInfoBean {

    /**
     * news_title : 一定要了解的质量行业资料！这里都有！
     * desc_info : 一网打尽，五场直播，听专家面对面讲解智能再造时代质量人技能与知识进阶模型；8大分论坛，助力打造数字化、精益化、纵横协同、全链质量管控新能力；讲堂大咖云集，近180位质量大咖分享智能化时代~
     * comment_num : 0
     * user_collect : 1
     * user_agree : 1
     */

    private String news_title;
    /**
     * news_thumb and news_url do not appear in the sample above; both stay null until set.
     */
    private String news_thumb;
    private String desc_info;
    private String news_url;
    /**
     * A count held as int, with no check against negative values.
     */
    private int comment_num;

    /**
     * Null until set; the getter returns the stored reference, not a copy.
     */
    private List<NewsRecommendBean> recommend;
    /**
     * Both user flags are ints, so this class does not restrict them to 0 or 1.
     */
    private int user_collect;
    private int user_agree;

    public int getUser_agree() {
        return user_agree;
    }

    public void setUser_agree(int user_agree) {
        this.user_agree = user_agree;
    }

    public int getUser_collect() {
        return user_collect;
    }

    public void setUser_collect(int user_collect) {
        this.user_collect = user_collect;
    }

    public List<NewsRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NewsRecommendBean> recommend) {
        this.recommend = recommend;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_thumb() {
        return news_thumb;
    }

    public void setNews_thumb(String news_thumb) {
        this.news_thumb = news_thumb;
    }

    public String getDesc_info() {
        return desc_info;
    }

    public void setDesc_info(String desc_info) {
        this.desc_info = desc_info;
    }

    public String getNews_url() {
        return news_url;
    }

    public void setNews_url(String news_url) {
        this.news_url = news_url;
    }
}
