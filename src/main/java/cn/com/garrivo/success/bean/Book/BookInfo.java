/*
 * Carries the full detail of one book for a detail view: the same listing fields as BookAbout plus
 * publisher, author picture, score and comment count, together with nested lists of images,
 * comments and recommended books. It is a getter and setter bean with no logic, and implements
 * Serializable so it can be written with Java object streams. Serializing an instance succeeds
 * only when every non-null nested object, including the list elements and boutique, is itself
 * serializable; otherwise a NotSerializableException is thrown.
 */
package cn.com.garrivo.success.bean.Book;

import cn.com.garrivo.success.bean.course.CommentData.CommentBean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields default to null or 0. None of the getters copy or guard their lists, so callers receive,
 * and may change, the same list instance that was set.
 */
public class BookInfo implements Serializable {
    private String book_min_src;
    private String book_name;
    private String book_sprice;
    private String book_newsprice;
    private int book_sales;//销量
    private String book_edit;
    private String book_info;
    private String book_catalog;
    private String book_share;
    private String book_src;
    private String book_city;
    /**
     * Postage is a string as received, separate from the is_exp flag below, and the two are not
     * checked against each other here.
     */
    private String express_fee;
    private int is_exp;
    private int book_isshelf;
    /**
     * Named authors here, matching the key BookBean.parse reads, whereas BookAbout uses
     * book_author.
     */
    private String authors;//作者
    private String author_src;
    private String book_publish;//出版社
    /**
     * Declared as Object, so whatever value fills it keeps its runtime type, and callers must
     * check or cast it before use.
     */
    private Object boutique;
    /**
     * Stored independently of comment_info, so nothing here keeps it equal to that list's size.
     */
    private int comment_num;

    private List<BookImgBean> image_info;
    private List<CommentBean> comment_info;
    /**
     * Each recommendation uses the lighter BookAbout shape, which has its own bid but no nested
     * lists.
     */
    private List<BookAbout> recommend;
    /**
     * Held as an int, so this field cannot carry a fractional score.
     */
    private int book_score;

    public String getBook_min_src() {
        return book_min_src;
    }

    public void setBook_min_src(String book_min_src) {
        this.book_min_src = book_min_src;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getBook_sprice() {
        return book_sprice;
    }

    public void setBook_sprice(String book_sprice) {
        this.book_sprice = book_sprice;
    }

    public String getBook_newsprice() {
        return book_newsprice;
    }

    public void setBook_newsprice(String book_newsprice) {
        this.book_newsprice = book_newsprice;
    }

    public int getBook_sales() {
        return book_sales;
    }

    public void setBook_sales(int book_sales) {
        this.book_sales = book_sales;
    }

    public String getBook_edit() {
        return book_edit;
    }

    public void setBook_edit(String book_edit) {
        this.book_edit = book_edit;
    }

    public String getBook_info() {
        return book_info;
    }

    public void setBook_info(String book_info) {
        this.book_info = book_info;
    }

    public String getBook_catalog() {
        return book_catalog;
    }

    public void setBook_catalog(String book_catalog) {
        this.book_catalog = book_catalog;
    }

    public String getBook_share() {
        return book_share;
    }

    public void setBook_share(String book_share) {
        this.book_share = book_share;
    }

    public String getBook_src() {
        return book_src;
    }

    public void setBook_src(String book_src) {
        this.book_src = book_src;
    }

    public String getBook_city() {
        return book_city;
    }

    public void setBook_city(String book_city) {
        this.book_city = book_city;
    }

    public String getExpress_fee() {
        return express_fee;
    }

    public void setExpress_fee(String express_fee) {
        this.express_fee = express_fee;
    }

    public int getIs_exp() {
        return is_exp;
    }

    public void setIs_exp(int is_exp) {
        this.is_exp = is_exp;
    }

    public int getBook_isshelf() {
        return book_isshelf;
    }

    public void setBook_isshelf(int book_isshelf) {
        this.book_isshelf = book_isshelf;
    }

    public String getAuthors() {
        return authors;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public String getAuthor_src() {
        return author_src;
    }

    public void setAuthor_src(String author_src) {
        this.author_src = author_src;
    }

    public Object getBoutique() {
        return boutique;
    }

    public void setBoutique(Object boutique) {
        this.boutique = boutique;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public List<BookImgBean> getImage_info() {
        return image_info;
    }

    public void setImage_info(List<BookImgBean> image_info) {
        this.image_info = image_info;
    }

    public List<CommentBean> getComment_info() {
        return comment_info;
    }

    public void setComment_info(List<CommentBean> comment_info) {
        this.comment_info = comment_info;
    }

    public List<BookAbout> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<BookAbout> recommend) {
        this.recommend = recommend;
    }

    public int getBook_score() {
        return book_score;
    }

    public void setBook_score(int book_score) {
        this.book_score = book_score;
    }

    public String getBook_publish() {
        return book_publish;
    }

    public void setBook_publish(String book_publish) {
        this.book_publish = book_publish;
    }
}
