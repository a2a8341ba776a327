/*
 * Carries just an order number. parse reads "ordernum" ("" when the key is absent, unchanged on
 * null input), the Parcel constructor and writeToParcel move that one string, and clone returns a
 * shallow copy.
 */
package cn.com.garrivo.success.bean.Order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class OrderNumBean implements IApiData,Cloneable,Parcelable{

    private OrderNumBean(Parcel in) {
        ordernum = in.readString();
    }

    public OrderNumBean() {
    }

    public static final Creator<OrderNumBean> CREATOR = new Creator<OrderNumBean>() {
        @Override
        public OrderNumBean createFromParcel(Parcel in) {
            return new OrderNumBean(in);
        }

        @Override
        public OrderNumBean[] newArray(int size) {
            return new OrderNumBean[size];
        }
    };

    /**
     * The field is public and mutable; it is null until parse or unparceling sets it.
     */
    public String ordernum;

    @Override
    public OrderNumBean parse(JSONObject jsonObject) {
        if (jsonObject==null)
            return this;
        ordernum=jsonObject.optString("ordernum","");
        return this;
    }

    @Override
    public OrderNumBean clone() {
        OrderNumBean orderNumBean=null;
        try {
            // Only the string reference is copied, and it is shared with the original.
            orderNumBean=(OrderNumBean)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return orderNumBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ordernum);
    }
}
