/*
 * Holds an order line with a title and write_newsprice; the price is a String, so no parsing or
 * rounding happens here.
 */
package cn.com.garrivo.success.bean.Order;

import java.io.Serializable;

public class MokaoWriteOrder implements Serializable {
    private String title;
    private String write_newsprice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWrite_newsprice() {
        return write_newsprice;
    }

    public void setWrite_newsprice(String write_newsprice) {
        this.write_newsprice = write_newsprice;
    }
}
