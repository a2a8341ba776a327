/*
 * Builds a confirm-order model from a JSON response and passes part of it between Android
 * components. parse reads course data from the nested "suit" object and the lecturer name from
 * "lecturer". It reads counts, order number, pay status, coupon values, uc_id and the note from
 * the top level, falling back to "" or -1 when a key is absent. The private Parcel constructor and
 * writeToParcel are a pair that must move the same eight fields in the same order. clone makes a
 * shallow field-by-field copy.
 */
package cn.com.garrivo.success.bean.Order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class ConfirmOrder implements IApiData,Cloneable,Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: two strings, two ints, two strings, two
     * ints. A mismatch would shift every later value. Fields not read here keep their Java
     * defaults (null or 0).
     */
    private ConfirmOrder(Parcel in) {
        title = in.readString();
        src = in.readString();
        id = in.readInt();
        date = in.readInt();
        teacher = in.readString();
        price = in.readString();
        canNum = in.readInt();
        notNum = in.readInt();
    }

    public ConfirmOrder() {
    }

    public static final Creator<ConfirmOrder> CREATOR = new Creator<ConfirmOrder>() {
        @Override
        public ConfirmOrder createFromParcel(Parcel in) {
            return new ConfirmOrder(in);
        }

        @Override
        public ConfirmOrder[] newArray(int size) {
            return new ConfirmOrder[size];
        }
    };

    public String title;
    public String src;
    public int id;
    public int date;
    public String teacher;
    public String price;
    public int canNum;
    public int notNum;
    public String orderNum;
    public int status;
    public String couponTitle;
    public int couponId;
    public int amout;
    public int uc_id;
    public String order_note;

    @Override
    public ConfirmOrder parse(JSONObject jsonObject) {
        // A null input leaves every field as it was and still returns this, so calls like new
        // ConfirmOrder().parse(x) can be chained.
        if (jsonObject == null)
            return this;
        JSONObject object = jsonObject.optJSONObject("suit");
        // A missing nested object is swapped for an empty one so the optX calls below return their
        // defaults instead of failing. For example, with no "suit" key title becomes "" and id
        // becomes -1.
        if (object == null) object = new JSONObject();
        JSONObject object1=jsonObject.optJSONObject("lecturer");
        if (object1 == null) object1 = new JSONObject();
        title = object.optString("suit_name", "");
        src = object.optString("suit_src", "");
        id = object.optInt("suit_id", -1);
        date = object.optInt("suit_expiry_time", -1);
        teacher = object1.optString("lecturer_name", "");
        price = object.optString("suit_newprice", "");
        canNum = jsonObject.optInt("yes_num", -1);
        notNum = jsonObject.optInt("no_num", -1);
        orderNum = jsonObject.optString("ordernum", "");
        status = jsonObject.optInt("pay_status", -1);
        couponTitle = jsonObject.optString("coupon_title", "");
        couponId = jsonObject.optInt("coupon_id", -1);
        amout = jsonObject.optInt("coupon_amount", -1);
        uc_id = jsonObject.optInt("uc_id", -1);
        order_note = jsonObject.optString("festival_info", "");
        return this;
    }

    @Override
    public ConfirmOrder clone() {
        ConfirmOrder confirmOrder = null;
        try {
            // Object.clone copies fields shallowly, so the strings are shared with the original.
            // Because the class implements Cloneable, Object.clone does not throw here, and the
            // null return in the catch is not taken.
            confirmOrder = (ConfirmOrder) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return confirmOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(src);
        parcel.writeInt(id);
        parcel.writeInt(date);
        parcel.writeString(teacher);
        parcel.writeString(price);
        parcel.writeInt(canNum);
        parcel.writeInt(notNum);

    }
}
