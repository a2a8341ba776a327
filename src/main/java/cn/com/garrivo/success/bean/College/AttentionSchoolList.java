/*
 * Turns the "list" array of a response object into AttentionSchoolBean items and carries them
 * across a Parcel as one list. parse builds a fresh list on each call, so earlier contents are
 * dropped.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttentionSchoolList implements IApiData, Parcelable {
    public List<AttentionSchoolBean> lists;



    @Override
    public AttentionSchoolList parse(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        // This runs only after the null check. A null obj leaves lists as it was, which is null on
        // a new object, while an object without a "list" array yields an empty list.
        lists = new ArrayList<>();
        JSONArray modules = obj.optJSONArray("list");
        if (modules != null) {
            for (int i = 0; i < modules.length(); i++) {
                JSONObject temps = null;
                try {
                    // An entry that is not a JSON object throws here and leaves temps null. The
                    // bean's parse then returns it unfilled, so the list still gets one item per
                    // array slot: an array of 3 with one string gives 3 beans, one of them with id
                    // 0, null texts and isattention 0.
                    temps = modules.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                lists.add(new AttentionSchoolBean().parse(temps));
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
        // writeList stores each element together with its class, and stores a null list as a
        // marker that readArrayList turns back into null.
        dest.writeList(this.lists);

    }

    public AttentionSchoolList() {
    }

    private AttentionSchoolList(Parcel in) {
        // The class loader lets readArrayList rebuild the AttentionSchoolBean elements through
        // their CREATOR.
        this.lists = in.readArrayList(AttentionSchoolBean.class.getClassLoader());

    }

    public static final Creator<AttentionSchoolList> CREATOR = new Creator<AttentionSchoolList>() {
        @Override
        public AttentionSchoolList[] newArray(int size) {
            return new AttentionSchoolList[size];
        }

        @Override
        public AttentionSchoolList createFromParcel(Parcel in) {
            return new AttentionSchoolList(in);
        }
    };
}
