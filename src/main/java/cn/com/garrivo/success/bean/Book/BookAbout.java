/*
 * Holds one book's listing data as plain fields with getters and setters, and can go through Java
 * serialization because it implements Serializable. Field names match the snake_case JSON keys
 * used elsewhere for books, such as book_newsprice and book_sales, so a name-based mapper can fill
 * it. BookInfo keeps a list of these objects in its recommend field.
 */
package cn.com.garrivo.success.bean.Book;

import java.io.Serializable;

/**
 * Every field starts at null or 0 until a setter runs, and nothing is validated, so a missing bid
 * reads back as 0 rather than the -1 that BookBean.parse uses.
 */
public class BookAbout implements Serializable {
    private String book_min_src;
    private String book_name;
    /**
     * Prices are kept as strings exactly as received, so no numeric parsing or rounding happens
     * here; callers that compare or add prices must convert them first.
     */
    private String book_sprice;
    private String book_newsprice;
    /**
     * Sales, the two int flags below and bid are primitive ints, so an absent value cannot be told
     * apart from a real 0.
     */
    private int book_sales;
    private String book_edit;
    private String book_info;
    private String book_catalog;
    private String book_share;
    private String book_src;
    private String book_city;
    private String express_fee;
    private int is_exp;
    private int book_isshelf;
    /**
     * Stored under book_author here, while BookBean.parse reads the author from an authors key and
     * BookInfo has an authors field.
     */
    private String book_author;
    private int bid;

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

    public String getBook_author() {
        return book_author;
    }

    public void setBook_author(String book_author) {
        this.book_author = book_author;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }
}
