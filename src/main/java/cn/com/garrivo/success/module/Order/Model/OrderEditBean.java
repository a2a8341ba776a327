/*
 * Plain data holder whose fields use snake_case names, kept apart from the getter and setter
 * names. Prices are held as strings, so any parsing or arithmetic on them is left to whoever reads
 * them. The is-style fields and expirytime are plain ints rather than booleans or dates.
 * OrderEditResult carries one instance as its data field.
 */
package cn.com.garrivo.success.module.Order.Model;

public class OrderEditBean {

    private int live_id;
    private String live_name;
    private String live_min_src;
    /**
     * Kept as text, so a value is shown exactly as received, without number formatting.
     */
    private String live_price;
    private String live_newprice;
    private int live_isvip;
    private int live_isshelf;
    private int live_isfree;
    private int live_isexpiry;
    private int expirytime;

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getLive_name() {
        return live_name;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public String getLive_min_src() {
        return live_min_src;
    }

    public void setLive_min_src(String live_min_src) {
        this.live_min_src = live_min_src;
    }

    public String getLive_price() {
        return live_price;
    }

    public void setLive_price(String live_price) {
        this.live_price = live_price;
    }

    public String getLive_newprice() {
        return live_newprice;
    }

    public void setLive_newprice(String live_newprice) {
        this.live_newprice = live_newprice;
    }

    public int getLive_isvip() {
        return live_isvip;
    }

    public void setLive_isvip(int live_isvip) {
        this.live_isvip = live_isvip;
    }

    public int getLive_isshelf() {
        return live_isshelf;
    }

    public void setLive_isshelf(int live_isshelf) {
        this.live_isshelf = live_isshelf;
    }

    public int getLive_isfree() {
        return live_isfree;
    }

    public void setLive_isfree(int live_isfree) {
        this.live_isfree = live_isfree;
    }

    public int getLive_isexpiry() {
        return live_isexpiry;
    }

    public void setLive_isexpiry(int live_isexpiry) {
        this.live_isexpiry = live_isexpiry;
    }

    public int getExpirytime() {
        return expirytime;
    }

    public void setExpirytime(int expirytime) {
        this.expirytime = expirytime;
    }
}
