/*
 * Holds one row of marks from a JSON object: the year, english, synthesize and total_points
 * integers, plus the "grade" string kept in title. It uses the same number keys as CollegeLine
 * with one added text, and is the element type of CollegeLineList. It can be cloned or passed
 * through a Parcel.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class MoreLineBean implements IApiData, Cloneable, Parcelable {
    public int year;
    public int english;
    public int synthesize;
    public int total_points;
    public String title;

    @Override
    public MoreLineBean parse(JSONObject obj) {
        // With a null object all fields stay at Java defaults (0 and null); with a non-null one,
        // missing numbers become -1 and a missing grade becomes "".
        if (obj == null) {
            return this;
        }
        year = obj.optInt("mark_year",-1);
        english = obj.optInt("english",-1);
        synthesize = obj.optInt("synthesize",-1);
        total_points=obj.optInt("total_points",-1);
        title=obj.optString("grade","");
        return this;
    }

    @Override
    public MoreLineBean clone() {
        MoreLineBean courseBean = null;
        // The copy is shallow: title is shared with the original, while the ints are copied.
        try {
            courseBean = (MoreLineBean) super.clone();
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
        // title is written last, after the four ints, and the Parcel constructor reads it last as
        // well; CollegeLineList relies on this pairing when it rebuilds its elements.
        dest.writeString(this.title);
    }

    public MoreLineBean() {
    }

    private MoreLineBean(Parcel in) {
        this.year = in.readInt();
        this.english = in.readInt();
        this.synthesize = in.readInt();
        this.total_points=in.readInt();
        this.title=in.readString();
    }

    public static final Creator<MoreLineBean> CREATOR = new Creator<MoreLineBean>() {
        @Override
        public MoreLineBean[] newArray(int size) {
            return new MoreLineBean[size];
        }

        @Override
        public MoreLineBean createFromParcel(Parcel in) {
            return new MoreLineBean(in);
        }
    };
}
