/*
 * Turns a JSON object into a list of HelpFriendBean entries, one for each slot of its "info"
 * array, and exposes them through usedBeans. The Parcelable members let the object travel between
 * Android components, and writeToParcel writes that list.
 */
package cn.com.garrivo.success.bean.help;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpFriend implements IApiData, Parcelable {
    /**
     * Null until parse runs with a non-null object; after that it is never null, and it is empty
     * when "info" is missing.
     */
    public List<HelpFriendBean> usedBeans;

    @Override
    public HelpFriend parse(JSONObject jObject) {
        if (null == jObject) {
            return this;
        }
        // A new list is made on every call, so parsing twice replaces the earlier entries instead
        // of appending to them.
        usedBeans = new ArrayList<>();
        JSONArray infoArray = jObject.optJSONArray("info");
        JSONObject infoData;
        if (null!=infoArray){
        for (int i=0;i<infoArray.length();i++){
            // Reset on each pass so that a failed read leaves null, not the previous element.
            // HelpFriendBean.parse(null) then returns a bean with Java defaults, and that bean is
            // still added, so the list length equals the array length.
            infoData = null;
            try {
                infoData = infoArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            usedBeans.add(new HelpFriendBean().parse(infoData));
        }
        }

        return this;
    }

    public static final Creator<HelpFriend> CREATOR = new Creator<HelpFriend>() {
        @Override
        public HelpFriend createFromParcel(Parcel in) {
            return new HelpFriend(in);
        }

        @Override
        public HelpFriend[] newArray(int size) {
            return new HelpFriend[size];
        }
    };

    public HelpFriend(){

    }
    private HelpFriend(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(usedBeans);
    }
}
