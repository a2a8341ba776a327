/*
 * Collects MoreLineBean rows from the "list" array of a response and carries them through a
 * Parcel. parse replaces the list, while addAll and clear change the current list in place, so the
 * order of calls decides what it holds.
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

public class CollegeLineList implements IApiData, Parcelable {
    public List<MoreLineBean> collegeLineList;



    @Override
    public CollegeLineList parse(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        // A fresh list on each parse drops anything added earlier by addAll; a null obj returns
        // before this and keeps the current list.
        collegeLineList = new ArrayList<>();
        JSONArray modules = obj.optJSONArray("list");
        if (modules != null) {
            for (int i = 0; i < modules.length(); i++) {
                JSONObject temps = null;
                try {
                    // A non-object entry leaves temps null and adds a MoreLineBean with every
                    // field at its Java default, so the list size always equals the array length.
                    temps = modules.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                collegeLineList.add(new MoreLineBean().parse(temps));
            }
        }

        return this;
    }
    /**
     * Creates the list on first use and ignores a null argument. The given items are appended by
     * reference, not copied.
     */
    public void addAll(List<MoreLineBean> list) {
        if (list != null) {
            if (this.collegeLineList == null) {
                this.collegeLineList = new ArrayList<>();
            }
            this.collegeLineList.addAll(list);
        }
    }

    /**
     * Empties the list but keeps the same object; a null list stays null.
     */
    public void clear() {
        if (this.collegeLineList != null) {
            this.collegeLineList.clear();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.collegeLineList);

    }

    public CollegeLineList() {
    }

    private CollegeLineList(Parcel in) {
       // readArrayList returns an ArrayList, and the MoreLineBean class loader lets it rebuild
       // each element.
       this.collegeLineList = in.readArrayList(MoreLineBean.class.getClassLoader());

    }

    public static final Creator<CollegeLineList> CREATOR = new Creator<CollegeLineList>() {
        @Override
        public CollegeLineList[] newArray(int size) {
            return new CollegeLineList[size];
        }

        @Override
        public CollegeLineList createFromParcel(Parcel in) {
            return new CollegeLineList(in);
        }
    };
}
