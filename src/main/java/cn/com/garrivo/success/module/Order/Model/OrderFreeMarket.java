/*
 * Promotion data attached to an OrderFreeBean. The result activity reads type to choose the action
 * label and the button behavior, and reads the description, button text, image URL, password and
 * Android secret to fill the promotion block. It is Serializable because it travels inside the
 * intent extra.
 */
package cn.com.garrivo.success.module.Order.Model;

import java.io.Serializable;

public class OrderFreeMarket implements Serializable {

    private int id;
    private int market_url_id;
    private String market_desc;
    /**
     * Shown in brackets in the action text; for type 1 it is also copied to the clipboard.
     */
    private String market_pwd;
    /**
     * This and the other Object fields must hold serializable values at runtime, or passing the
     * result as an extra fails with NotSerializableException.
     */
    private Object market_num;
    private Object market_name;
    /**
     * Used as the key in the QQ join link when type is 2.
     */
    private String android_secret;
    private Object iso_secret;
    /**
     * Picks the activity's branch: 1 copies the phrase and opens WeChat, 2 opens a QQ join link, 3
     * saves the market_url image and opens WeChat, and any other value does nothing.
     */
    private int type;
    private String button_desc;
    /**
     * Loaded into the promotion icon; for type 3 it is loaded again and saved to the gallery.
     */
    private String market_url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getButton_desc() {
        return button_desc;
    }

    public void setButton_desc(String button_desc) {
        this.button_desc = button_desc;
    }

    public int getMarket_url_id() {
        return market_url_id;
    }

    public void setMarket_url_id(int market_url_id) {
        this.market_url_id = market_url_id;
    }

    public String getMarket_desc() {
        return market_desc;
    }

    public void setMarket_desc(String market_desc) {
        this.market_desc = market_desc;
    }

    public String getMarket_pwd() {
        return market_pwd;
    }

    public void setMarket_pwd(String market_pwd) {
        this.market_pwd = market_pwd;
    }

    public Object getMarket_num() {
        return market_num;
    }

    public void setMarket_num(Object market_num) {
        this.market_num = market_num;
    }

    public Object getMarket_name() {
        return market_name;
    }

    public void setMarket_name(Object market_name) {
        this.market_name = market_name;
    }

    public String getAndroid_secret() {
        return android_secret;
    }

    public void setAndroid_secret(String android_secret) {
        this.android_secret = android_secret;
    }

    public Object getIso_secret() {
        return iso_secret;
    }

    public void setIso_secret(Object iso_secret) {
        this.iso_secret = iso_secret;
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getMarket_url() { return market_url; }

    public void setMarket_url(String market_url) { this.market_url = market_url; }
}
