/*
 * Holds one school's id, its "school_name" and its "school_src" value read from a JSON object. It
 * can be copied with clone or sent through a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order: int, string, string.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class CollegeBean implements IApiData, Cloneable, Parcelable {
    public int id;
    public String title;
    public String src;

    @Override
    public CollegeBean parse(JSONObject obj) {
        // A null object leaves all fields at Java defaults (0 and null), unlike missing keys,
        // which give -1 and "".
        if (obj == null) {
            return this;
        }
        id = obj.optInt("sid",-1);
        title = obj.optString("school_name","");
        src = obj.optString("school_src","");
        return this;
    }

    @Override
    public CollegeBean clone() {
        CollegeBean courseBean = null;
        try {
            // Object.clone makes a shallow copy, so the two strings are shared with the original.
            courseBean = (CollegeBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return courseBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.src);
    }

    public CollegeBean() {
    }

    private CollegeBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.src = in.readString();

    }

    public static final Creator<CollegeBean> CREATOR = new Creator<CollegeBean>() {
        @Override
        public CollegeBean[] newArray(int size) {
            return new CollegeBean[size];
        }

        @Override
        public CollegeBean createFromParcel(Parcel in) {
            return new CollegeBean(in);
        }
    };
}
