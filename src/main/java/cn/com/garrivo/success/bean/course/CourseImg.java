/*
 * One image entry parsed from JSON with its source and height. It can be shallow-copied with clone
 * and passed as a Parcelable that writes and reads src, then height.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class CourseImg implements IApiData, Cloneable, Parcelable {

    public String src;
    public String height;


    public CourseImg() {
    }

    @Override
    public CourseImg parse(JSONObject json) {
        // A null object leaves both fields null instead of empty.
        if (json == null) return this;

        src = json.optString("img", "");
        // height stays a string as sent and defaults to empty when absent, so callers must convert
        // it before using it as a number.
        height = json.optString("height", "");
        return this;
    }

    @Override
    public CourseImg clone() {
        try {
            return (CourseImg) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeString(this.src);
        dest.writeString(this.height);
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    private CourseImg(Parcel source) {
        this.src = source.readString();
        this.height = source.readString();
    }

    public static final Parcelable.Creator<CourseImg> CREATOR = new Parcelable.Creator<CourseImg>() {
        public CourseImg createFromParcel(Parcel source) {
            return new CourseImg(source);
        }

        public CourseImg[] newArray(int size) {
            return new CourseImg[size];
        }

    };
}
