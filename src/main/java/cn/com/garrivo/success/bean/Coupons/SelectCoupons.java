/*
 * Parses the "info" array of a JSON object into SelectCouponsBean items, one per element, and
 * parcels the resulting list as a whole. Only the list is kept, with no counts or grouping.
 */
package cn.com.garrivo.success.bean.Coupons;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCoupons implements IApiData, Parcelable {

    public List<SelectCouponsBean> usedBeans;

    public SelectCoupons() {}

    private SelectCoupons(Parcel in){
        usedBeans = in.readArrayList(SelectCouponsBean.class.getClassLoader());
    }


    @Override
    public SelectCoupons parse(JSONObject json) {
        if (json == null)
            return this;

        // The list is replaced on every parse; without an "info" array it is empty rather than
        // null.
        usedBeans = new ArrayList<>();
        JSONArray Array = json.optJSONArray("info");
        if(Array != null){
            for (int i = 0; i < Array.length(); i++){
                JSONObject itemJson = null;

                try {
                    // A non-object element leaves itemJson null, and a bean with default values
                    // (null strings, ints 0) is still added, which keeps one entry per array
                    // element.
                    itemJson = Array.getJSONObject(i);
                }catch (JSONException e){
                    e.printStackTrace();
                }

                usedBeans.add(new SelectCouponsBean().parse(itemJson));
            }
        }

        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The private constructor reads this back with SelectCouponsBean's class loader, so its
        // CREATOR rebuilds each item.
        dest.writeList(usedBeans);
    }

    public static final Creator<SelectCoupons> CREATOR = new Creator<SelectCoupons>() {
        @Override
        public SelectCoupons createFromParcel(Parcel source) {
            return new SelectCoupons(source);
        }

        @Override
        public SelectCoupons[] newArray(int size) {
            return new SelectCoupons[size];
        }
    };
}
