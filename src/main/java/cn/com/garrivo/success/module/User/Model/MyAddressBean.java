/*
 * Serializable as a whole, with its six fields; only is_default can be changed after creation, so
 * the default flag can be moved between addresses in place.
 */
package cn.com.garrivo.success.module.User.Model;

import java.io.Serializable;

/**
 * A shipping address; is_default 1 marks the default one.
 */
public class MyAddressBean implements Serializable {
    /**
     * The class declares no serialVersionUID, so Java computes one from the class shape, and
     * adding or removing fields changes it.
     */
    private int id;
    private String consignee;
    private String mobile;
    private String region;
    private String street;
    /**
     * An int defaulting to 0, so a new instance counts as non-default until setIs_default(1) is
     * called.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegion() {
        return region;
    }

    public String getStreet() {
        return street;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
