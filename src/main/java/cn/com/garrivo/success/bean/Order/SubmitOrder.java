/*
 * Reads the response to an order submission. Status, pay type and order number are always read,
 * then a payment payload is chosen by pay type. Type 1 stores the "orderInfo" string in
 * orderInfo1, type 2 parses "responseData" then "app_response" into a WXorder, and any other type
 * leaves both unset. clone is shallow.
 */
package cn.com.garrivo.success.bean.Order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class SubmitOrder implements IApiData, Cloneable, Parcelable {
    public int status;
    public String ordernum;
    public int type;
    public String orderInfo1;
    public String orderInfo2;
    public WXorder wXorder;

    private SubmitOrder(Parcel in) {
    }

    public SubmitOrder() {
    }

    public static final Creator<SubmitOrder> CREATOR = new Creator<SubmitOrder>() {
        @Override
        public SubmitOrder createFromParcel(Parcel in) {
            return new SubmitOrder(in);
        }

        @Override
        public SubmitOrder[] newArray(int size) {
            return new SubmitOrder[size];
        }
    };

    @Override
    public SubmitOrder parse(JSONObject jsonObject) {
        if (jsonObject == null)
            return this;
        status = jsonObject.optInt("status", -1);
        type = jsonObject.optInt("paytype", -1);
        ordernum = jsonObject.optString("ordernum", "");
        // For example, paytype 1 fills orderInfo1 and leaves wXorder null, and paytype 2 fills
        // wXorder and leaves orderInfo1 null. A missing paytype gives -1, which fills neither.
        if (type == 1) {
            orderInfo1 = jsonObject.optString("orderInfo","");
        } else if(type==2){
              wXorder=new WXorder().parse(jsonObject.optJSONObject("responseData")
                      .optJSONObject("app_response"));
        }
       return this;
    }

    @Override
    public SubmitOrder clone() {
        SubmitOrder submitOrder = null;
        try {
            // The clone shares the same WXorder instance with the original, so changing its fields
            // through one object shows through the other.
            submitOrder = (SubmitOrder) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return submitOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
