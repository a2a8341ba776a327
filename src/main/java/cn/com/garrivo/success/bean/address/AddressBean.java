/*
 * Holds one address record filled from a JSON object, along with order, coupon and count fields
 * read from the same object. parse sets each field from a fixed key and returns this, so new
 * AddressBean().parse(json) builds a bean in one expression. Only name, id, part, address, phone,
 * status and uc_id go through a Parcel, so the order and coupon fields come back null or 0 after
 * parceling. clone returns a shallow field-by-field copy.
 */
package cn.com.garrivo.success.bean.address;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class AddressBean implements IApiData, Cloneable, Parcelable {
    public String name;
    public int id;
    public String part;
    public String address;
    public String phone;
    public int status;
    public int uc_id;

    public String order_note;
    public int canNum;
    public int notNum;
    public String orderNum;
    public int orderstatus;
    public String couponTitle;
    public int couponId;
    public int amout;

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }

        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }
    };

    public AddressBean() {

    }

    /**
     * Reads a string, an int, three strings, then two ints; swapping any step shifts every later
     * value into the wrong field.
     */
    private AddressBean(Parcel source) {
        name = source.readString();
        id = source.readInt();
        part = source.readString();
        address = source.readString();
        phone = source.readString();
        status = source.readInt();
        uc_id = source.readInt();

    }

    @Override
    public AddressBean parse(JSONObject json) {
        // A null object leaves every field untouched and still returns this, so callers never get
        // null back from parse.
        if (json == null) {
            return this;
        }

        // Missing keys fall back to -1 for ints and an empty string for Strings, so an absent
        // exp_id reads as -1, not 0.
        id = json.optInt("exp_id", -1);
        name = json.optString("consignee", "");
        part = json.optString("exp_region", "");
        address = json.optString("exp_street", "");
        phone = json.optString("exp_phone", "");
        status = json.optInt("exp_status", -1);

        order_note = json.optString("festival_info", "");
        canNum = json.optInt("yes_num", -1);
        notNum = json.optInt("no_num", -1);
        orderNum = json.optString("ordernum", "");
        orderstatus = json.optInt("pay_status", -1);

        couponTitle = json.optString("coupon_title", "");
        couponId = json.optInt("coupon_id", -1);
        amout = json.optInt("coupon_amount", -1);

        uc_id = json.optInt("uc_id", -1);

        return this;
    }

    @Override
    public AddressBean clone() {
        // The class implements Cloneable, so super.clone normally succeeds; only if it threw would
        // this method return null.
        AddressBean clone = null;
        try {
            clone = (AddressBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Must mirror the read order of the Parcel constructor
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeString(part);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeInt(status);
        dest.writeInt(uc_id);
    }
}
