/*
 * Parses one entry of an order list and carries it between Android components. parse reads every
 * field from flat top-level keys, using "" for missing strings and -1 for missing ints, and leaves
 * all fields untouched when given null. The private Parcel constructor and writeToParcel must list
 * the same eighteen fields in the same order. uc_id is the one field parse fills that the parcel
 * does not carry, so a bean rebuilt from a Parcel has uc_id 0. OrderList builds these beans, and
 * clone makes shallow copies.
 */
package cn.com.garrivo.success.bean.Order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class OrderBean implements IApiData, Cloneable, Parcelable {
    public String name;
    public int date;
    public int id;
    public int time;
    public String price;
    public String src;
    public String ordernum;
    public int status;
    public int count;
    public String freight;
    public int type;
    public String tag;
    public String addressName;
    public int addressid;
    public String unitprice;
    public int amount;
    public int couponId;
    public int uc_id;
    public int isaddress;

    /**
     * The read order differs from the declaration order (price before time, tag before type) and
     * follows writeToParcel exactly. Adding a field to only one of the two methods would shift
     * every later read.
     */
    private OrderBean(Parcel in) {
        name = in.readString();
        src = in.readString();
        id = in.readInt();
        date=in.readInt();
        price=in.readString();
        time=in.readInt();
        ordernum=in.readString();
        status=in.readInt();
        count=in.readInt();
        freight=in.readString();
        tag=in.readString();
        type=in.readInt();
        isaddress=in.readInt();
        addressName=in.readString();
        addressid=in.readInt();
        unitprice=in.readString();
        amount=in.readInt();
        couponId=in.readInt();

    }

    public OrderBean() {
    }

    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    @Override
    public OrderBean parse(JSONObject jsonObject) {
        // OrderList passes null here when an array element is not an object, which yields a bean
        // with Java defaults rather than -1 and "".
        if (jsonObject != null) {
            id = jsonObject.optInt("suit_id", -1);
            name = jsonObject.optString("total_title", "");
            src = jsonObject.optString("total_min_src", "");
            date = jsonObject.optInt("suit_expiry_time", -1);
            price = jsonObject.optString("payprice", "");
            time = jsonObject.optInt("ordertime", -1);
            ordernum = jsonObject.optString("ordernum", "");
            status = jsonObject.optInt("orderstatus", -1);
            count = jsonObject.optInt("good_num", -1);
            freight = jsonObject.optString("exp_fee", "");
            tag = jsonObject.optString("order_tag", "");
            type = jsonObject.optInt("order_type", -1);
            // is_exp goes into isaddress and exp_id into addressid. Field names differ from the
            // keys, so trace the data by key.
            isaddress = jsonObject.optInt("is_exp", -1);
            addressName = jsonObject.optString("consignee", "");
            addressid = jsonObject.optInt("exp_id", -1);
            unitprice = jsonObject.optString("unit_price", "");
            amount = jsonObject.optInt("coupon_amount", -1);
            couponId = jsonObject.optInt("coupon_id", -1);
            uc_id = jsonObject.optInt("uc_id", -1);
        }
        return this;
    }

    @Override
    public OrderBean clone() {
        OrderBean orderBean = null;
        try {
            // Shallow copy: the ints are copied and the string references are shared with the
            // original.
            orderBean = (OrderBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return orderBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(src);
        parcel.writeInt(id);
        parcel.writeInt(date);
        parcel.writeString(price);
        parcel.writeInt(time);
        parcel.writeString(ordernum);
        parcel.writeInt(status);
        parcel.writeInt(count);
        parcel.writeString(freight);
        parcel.writeString(tag);
        parcel.writeInt(type);
        parcel.writeInt(isaddress);
        parcel.writeString(addressName);
        parcel.writeInt(addressid);
        parcel.writeString(unitprice);
        parcel.writeInt(amount);
        parcel.writeInt(couponId);

    }
}
