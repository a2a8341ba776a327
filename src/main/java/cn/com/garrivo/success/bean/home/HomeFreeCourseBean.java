/*
 * Describes a course by a cover source, a numeric id and a title. The fields are filled either
 * from a JSON object through parse or from an Android Parcel through CREATOR. parse, clone,
 * writeToParcel and the Parcel constructor all work on the same three public fields, so a new
 * field must be handled in each of them.
 */
package cn.com.garrivo.success.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class HomeFreeCourseBean implements IApiData, Cloneable, Parcelable {
    public String src;
    public int id;
    public String title;

    public HomeFreeCourseBean() {
    }

    /**
     * Reads suit_src, suit_id and suit_name, with defaults for absent keys. For example,
     * {"suit_id":7} gives src "", id 7 and title "". A null json leaves the fields as they were,
     * and returning this allows one-line use after construction.
     */
    @Override
    public HomeFreeCourseBean parse(JSONObject json) {
        if (json == null) return this;
        src = json.optString("suit_src", "");//封面
        id = json.optInt("suit_id", -1);//课程id
        title = json.optString("suit_name", "");//课程名称
        return this;
    }

    /**
     * Object.clone gives a shallow copy; the strings are shared, which is harmless since String is
     * immutable.
     */
    @Override
    public HomeFreeCourseBean clone() {
        HomeFreeCourseBean bean = null;
        try {
            bean = (HomeFreeCourseBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Reads must follow the order writeToParcel writes: src, then id, then title.
     */
    private HomeFreeCourseBean(Parcel in) {
        src = in.readString();
        id = in.readInt();
        title = in.readString();
    }

    /**
     * Android looks this static field up by the exact name CREATOR when unparceling, so renaming
     * it breaks reading.
     */
    public static final Creator<HomeFreeCourseBean> CREATOR = new Creator<HomeFreeCourseBean>() {
        @Override
        public HomeFreeCourseBean[] newArray(int size) {
            return new HomeFreeCourseBean[size];
        }

        @Override
        public HomeFreeCourseBean createFromParcel(Parcel in) {
            return new HomeFreeCourseBean(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeInt(id);
        dest.writeString(title);
    }
}
