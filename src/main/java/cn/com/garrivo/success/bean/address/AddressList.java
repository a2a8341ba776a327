/*
 * Builds a list of AddressBean from the JSON array under "list" and lets callers append more beans
 * or empty the list. parse always starts a new list, while addAll and clear act on whatever list
 * already exists. Parceling writes and reads nothing, so a recreated AddressList has
 * addressBeanList null.
 */
package cn.com.garrivo.success.bean.address;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressList implements IApiData, Parcelable {
    public List<AddressBean> addressBeanList;

    private AddressList(Parcel source) {

    }

    public static final Parcelable.Creator<AddressList> CREATOR = new Parcelable.Creator<AddressList>() {
        public AddressList[] newArray(int size) {
            return new AddressList[size];
        }

        public AddressList createFromParcel(Parcel source) {
            return new AddressList(source);
        }
    };

    public AddressList() {

    }

    @Override
    public AddressList parse(JSONObject json) {
        if (json == null) return this;
        // A fresh list on every call drops earlier entries, even when "list" is missing or empty.
        addressBeanList = new ArrayList<>();
        JSONArray jsonArray = json.optJSONArray("list");
        if (jsonArray != null && jsonArray.length()>0){
            for (int i = 0; i < jsonArray.length(); i++) {
                // If element i is not an object, getJSONObject throws and jsonObj stays null, and
                // parse(null) then adds a bean with default fields, so the list keeps one entry
                // per array index.
                JSONObject jsonObj = null;
                try {
                    jsonObj = jsonArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                addressBeanList.add(new AddressBean().parse(jsonObj));
            }
        }
        return this;
    }

    public void addAll(List<AddressBean> datas) {
        if (datas != null) {
            // The list is created lazily, so addAll works before any parse; a null datas is
            // ignored.
            if (addressBeanList == null) {
                addressBeanList = new ArrayList<>();
            }
            addressBeanList.addAll(datas);
        }
    }

    /**
     * Empties the existing list in place rather than dropping it, and does nothing if no list
     * exists yet.
     */
    public void clear() {
        if (addressBeanList != null) {
            addressBeanList.clear();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
