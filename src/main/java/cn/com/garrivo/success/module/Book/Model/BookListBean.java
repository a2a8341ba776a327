/*
 * Holds one book-list entry as a mutable record: an int id and six string fields, each read and
 * written through a plain getter/setter pair with no checks or conversion.
 */
package cn.com.garrivo.success.module.Book.Model;

public class BookListBean {

    /**
     * Defaults to 0 until setId is called, so 0 cannot be told apart from an unset id.
     */
    private int id;
    private String good_name;
    /**
     * Both prices stay strings, so any parsing, comparison or formatting is left to callers.
     */
    private String good_original_price;
    private String good_present_price;
    private String tm_link;
    /**
     * Kept as given; no date parsing or validation happens here.
     */
    private String create_time;
    private String good_src;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public String getGood_original_price() {
        return good_original_price;
    }

    public void setGood_original_price(String good_original_price) {
        this.good_original_price = good_original_price;
    }

    public String getGood_present_price() {
        return good_present_price;
    }

    public void setGood_present_price(String good_present_price) {
        this.good_present_price = good_present_price;
    }

    public String getTm_link() {
        return tm_link;
    }

    public void setTm_link(String tm_link) {
        this.tm_link = tm_link;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGood_src() {
        return good_src;
    }

    public void setGood_src(String good_src) {
        this.good_src = good_src;
    }
}
