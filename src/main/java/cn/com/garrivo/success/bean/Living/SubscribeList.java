/*
 * Builds a list of OpenLivingBean from the info array of a JSON object and can pass that list
 * through a Parcel.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;
import cn.com.garrivo.success.bean.home.HomeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeList implements IApiData, Parcelable {
    private static final String TAG = HomeBean.class.getSimpleName();

    public List<OpenLivingBean> lists;

    public SubscribeList() {
    }

    @Override
    public SubscribeList parse(JSONObject jsonObject) {
        if (jsonObject== null) return this;

        // Each parse replaces any earlier list, and a missing or empty info array yields an empty
        // list rather than null.
        lists = new ArrayList<>();
        JSONArray jsonA = jsonObject.optJSONArray("info");
        if (jsonA != null && jsonA.length() > 0) {
            for (int i = 0; i < jsonA.length(); i++) {
                JSONObject jsonO = null;
                try {
                    // If element i is not an object, the exception is printed and jsonO stays
                    // null. parse(null) then adds a bean with default fields, so the list keeps
                    // one entry per array element; for [{...}, 5] it holds two beans.
                    jsonO = jsonA.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                lists.add(new OpenLivingBean().parse(jsonO));
            }
        }
        return this;
    }

    private SubscribeList(Parcel in) {
        // Passing the OpenLivingBean class loader lets readArrayList find that class's CREATOR for
        // each entry that writeList wrote.
        lists = in.readArrayList(OpenLivingBean.class.getClassLoader());
    }

    public static final Creator<SubscribeList> CREATOR = new Creator<SubscribeList>() {
        @Override
        public SubscribeList createFromParcel(Parcel in) {
            return new SubscribeList(in);
        }

        @Override
        public SubscribeList[] newArray(int size) {
            return new SubscribeList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(lists);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
