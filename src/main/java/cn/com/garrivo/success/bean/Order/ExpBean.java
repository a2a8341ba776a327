/*
 * Holds one tracking step, read by parse from the "AcceptStation" and "AcceptTime" keys with ""
 * when a key is absent. ExpOrderBean builds its list out of these, and clone gives a shallow copy.
 */
package cn.com.garrivo.success.bean.Order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class ExpBean implements IApiData, Cloneable, Parcelable {
    public String address;
    public String time;

    private ExpBean(Parcel in) {
    }

    public ExpBean() {
    }

    public static final Creator<ExpBean> CREATOR = new Creator<ExpBean>() {
        @Override
        public ExpBean createFromParcel(Parcel in) {
            return new ExpBean(in);
        }

        @Override
        public ExpBean[] newArray(int size) {
            return new ExpBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
    @Override
    public ExpBean parse(JSONObject jsonObject) {
        if (jsonObject == null)
            return this;
        address = jsonObject.optString("AcceptStation", "");
        time = jsonObject.optString("AcceptTime", "");
        return this;
    }
    @Override
    public ExpBean clone() {
        ExpBean expBean = null;
        try {
            // Only the two string references are copied, and they are shared with the original.
            expBean = (ExpBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return expBean;
    }
}
