/*
 * Holds one year's set of marks: the "mark_year", "english", "synthesize" and "total_points"
 * integers of a JSON object. It serves as the nested "mark" part of CollegeInfo. It can be cloned
 * or sent through a Parcel as four ints in a fixed order.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class CollegeLine implements IApiData, Cloneable, Parcelable {
    public int year;
    public int english;
    public int synthesize;
    public int total_points;

    @Override
    public CollegeLine parse(JSONObject obj) {
        // A null object leaves every field at 0, while a non-null object turns each missing key
        // into -1. As a result, a CollegeInfo without "mark" shows 0, and one with an empty "mark"
        // shows -1.
        if (obj == null) {
            return this;
        }
        year = obj.optInt("mark_year",-1);
        english = obj.optInt("english",-1);
        synthesize = obj.optInt("synthesize",-1);
        total_points=obj.optInt("total_points",-1);
        return this;
    }

    @Override
    public CollegeLine clone() {
        CollegeLine courseBean = null;
        try {
            // All fields are ints, so the shallow copy from Object.clone is a fully independent
            // copy.
            courseBean = (CollegeLine) super.clone();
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
        dest.writeInt(this.year);
        dest.writeInt(this.english);
        dest.writeInt(this.synthesize);
        dest.writeInt(this.total_points);

    }

    public CollegeLine() {
    }

    /**
     * Reads the four ints in the order writeToParcel wrote them; swapping two lines would silently
     * swap values such as english and synthesize.
     */
    private CollegeLine(Parcel in) {
        this.year = in.readInt();
        this.english = in.readInt();
        this.synthesize = in.readInt();
        this.total_points=in.readInt();

    }

    public static final Creator<CollegeLine> CREATOR = new Creator<CollegeLine>() {
        @Override
        public CollegeLine[] newArray(int size) {
            return new CollegeLine[size];
        }

        @Override
        public CollegeLine createFromParcel(Parcel in) {
            return new CollegeLine(in);
        }
    };
}
