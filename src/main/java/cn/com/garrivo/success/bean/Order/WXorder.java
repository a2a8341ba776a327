/*
 * Holds the fields of a payment request, parsed from the "app_response" object that SubmitOrder
 * passes in. These are noncestr, package, partnerid, prepayid, timestamp, sign and packagestr,
 * each kept as a string with "" when absent. clone returns a shallow copy.
 */
package cn.com.garrivo.success.bean.Order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class WXorder implements IApiData, Cloneable, Parcelable {
    public String noncestr;
    public String package1;
    public String partnerid;
    public String prepayid;
    public String timestamp;
    public String sign;
    public String packagestr;
    private WXorder(Parcel in) {
    }

    public WXorder() {
    }

    public static final Creator<WXorder> CREATOR = new Creator<WXorder>() {
        @Override
        public WXorder createFromParcel(Parcel in) {
            return new WXorder(in);
        }

        @Override
        public WXorder[] newArray(int size) {
            return new WXorder[size];
        }
    };

    @Override
    public WXorder parse(JSONObject jsonObject) {
        // SubmitOrder passes null here when "responseData" has no "app_response" object; the bean
        // then keeps every field null.
        if (jsonObject==null)
            return this;
        noncestr=jsonObject.optString("noncestr","");
        // The "package" key is stored in package1 because package is a reserved word in Java.
        // "packagestr" is a separate key with its own field.
        package1=jsonObject.optString("package","");
        partnerid=jsonObject.optString("partnerid","");
        prepayid=jsonObject.optString("prepayid","");
        // timestamp is kept as a string exactly as given, so no number parsing happens and none
        // can fail here.
        timestamp=jsonObject.optString("timestamp","");
        sign=jsonObject.optString("sign","");
        packagestr=jsonObject.optString("packagestr","");
        return this;
    }

    @Override
    public WXorder clone() {
        WXorder wXorder=null;
        try {
            // Shallow copy: all seven string references are shared with the original.
            wXorder=(WXorder) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return wXorder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
