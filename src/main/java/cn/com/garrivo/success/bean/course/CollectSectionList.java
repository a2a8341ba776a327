/*
 * Paged list of collected lessons. parse reads the num count into size and builds a
 * CollectSectionBean for each element of the list array. addAll and clear let a caller append
 * further pages or empty the list in place. The Parcelable form writes the list and then size, and
 * reads them back in that order.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectSectionList implements IApiData, Parcelable {

    public List<CollectSectionBean> CourseList;
    public int size;

    public CollectSectionList() {
    }

    @Override
    public CollectSectionList parse(JSONObject json) {
        if (json == null) return this;

        // size is the server's num value, not CourseList.size(), and it defaults to -1 when
        // absent.
        size = json.optInt("num", -1);

        CourseList = new ArrayList<>();
        JSONArray array = json.optJSONArray("list");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CollectSectionBean item = new CollectSectionBean().parse(jsonObject);
               CourseList.add(item);
            }
        }

        return this;
    }

    public void addAll(List<CollectSectionBean> item) {
        if (item != null) {
            // Creates the list lazily so that appending works even before parse. A null argument
            // is ignored.
            if (CourseList == null) {
                CourseList = new ArrayList<>();
            }

            CourseList.addAll(item);
        }
    }

    public void clear() {
        if (CourseList != null)
            CourseList.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeList(this.CourseList);
        dest.writeInt(this.size);
    }

    private CollectSectionList(Parcel source) {
        this.CourseList = source.readArrayList(CollectSectionBean.class.getClassLoader());
        this.size = source.readInt();
    }

    public static final Parcelable.Creator<CollectSectionList> CREATOR = new Parcelable.Creator<CollectSectionList>() {
        public CollectSectionList createFromParcel(Parcel source) {
            return new CollectSectionList(source);
        }

        public CollectSectionList[] newArray(int size) {
            return new CollectSectionList[size];
        }

    };
}
