/*
 * A plain Serializable holder for one book listing, with private fields and one getter/setter pair
 * per field. Values are set by callers or by deserialization, and none are checked or converted.
 * No serialVersionUID is declared, so changing the fields breaks reading copies serialized
 * earlier.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;

public class HomeBookBean implements Serializable {

    /**
     * bid and book_sales are ints that default to 0 when never set.
     */
    private int bid;
    private String book_min_src;
    /**
     * Prices and the express fee are kept as Strings, so no numeric parsing or rounding happens
     * here. Any arithmetic must convert them first, and that conversion can fail on values such as
     * "".
     */
    private String book_sprice;
    private String book_name;
    private String book_newsprice;
    private int book_sales;
    private String book_share;
    private String book_city;
    private String express_fee;
    /**
     * Held as one string, with no splitting of multiple names.
     */
    private String authors;
    /**
     * Null until set, like every other String field here.
     */
    private String book_home_banner;

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public String getBook_min_src() {
        return book_min_src;
    }

    public void setBook_min_src(String book_min_src) {
        this.book_min_src = book_min_src;
    }

    public String getBook_sprice() {
        return book_sprice;
    }

    public void setBook_sprice(String book_sprice) {
        this.book_sprice = book_sprice;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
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

    public String getBook_share() {
        return book_share;
    }

    public void setBook_share(String book_share) {
        this.book_share = book_share;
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

    public String getAuthors() {
        return authors;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public String getBook_home_banner() {
        return book_home_banner;
    }

    public void setBook_home_banner(String book_home_banner) {
        this.book_home_banner = book_home_banner;
    }
}
