/*
 * Builds CollegeBean items from the "list" array of a response and passes them on as one
 * Parcelable. The list field is set by parse, extended by addAll and emptied by clear. All three
 * work on the same field, so call order decides the contents: a parse after addAll discards the
 * added items.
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

public class CollegeList implements IApiData, Parcelable {
    public List<CollegeBean> collegeBeanList;



    @Override
    public CollegeList parse(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        // Only a non-null obj reaches this line; an object lacking "list" still ends with an
        // empty, non-null list.
        collegeBeanList = new ArrayList<>();
        JSONArray modules = obj.optJSONArray("list");
        if (modules != null) {
            for (int i = 0; i < modules.length(); i++) {
                JSONObject temps = null;
                try {
                    // For a non-object entry temps stays null, so CollegeBean.parse returns a
                    // blank bean with id 0. For example, [{"sid":5}, 7] gives two beans, with ids
                    // 5 and 0.
                    temps = modules.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                collegeBeanList.add(new CollegeBean().parse(temps));
            }
        }

        return this;
    }
    /**
     * A null list is created first, so addAll works before any parse; the caller's items are
     * shared, not copied.
     */
    public void addAll(List<CollegeBean> list) {
        if (list != null) {
            if (this.collegeBeanList == null) {
                this.collegeBeanList = new ArrayList<>();
            }
            this.collegeBeanList.addAll(list);
        }
    }

    /**
     * Keeps the list object itself, so any reference a caller holds to it sees it emptied.
     */
    public void clear() {
        if (this.collegeBeanList != null) {
            this.collegeBeanList.clear();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null by readArrayList.
        dest.writeList(this.collegeBeanList);

    }

    public CollegeList() {
    }

    private CollegeList(Parcel in) {
       this.collegeBeanList = in.readArrayList(CollegeBean.class.getClassLoader());

    }

    public static final Creator<CollegeList> CREATOR = new Creator<CollegeList>() {
        @Override
        public CollegeList[] newArray(int size) {
            return new CollegeList[size];
        }

        @Override
        public CollegeList createFromParcel(Parcel in) {
            return new CollegeList(in);
        }
    };
}
