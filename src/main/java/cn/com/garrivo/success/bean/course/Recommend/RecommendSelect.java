/*
 * Fills public fields from a JSON object, can be shallow-copied with clone, and can be sent
 * through an Android Parcel, though only the image source survives that trip.
 */
package cn.com.garrivo.success.bean.course.Recommend;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class RecommendSelect implements IApiData, Cloneable, Parcelable {

    public String src;
    public int suit_id;
    public String title;
    public String tag;
    public String minSrc;

    @Override
    public RecommendSelect parse(JSONObject json) {
        // A null object leaves every field as it was and still returns this, so chained calls keep
        // working.
        if (json == null) {
            return this;
        }
        src = json.optString("img", "");
        // A missing or non-numeric suit_id becomes -1, and missing string keys become empty
        // strings.
        suit_id = json.optInt("suit_id", -1);
        title = json.optString("suit_name", "");
        tag = json.optString("recommend_tag", "");
        minSrc = json.optString("suit_min_src", "");
        return this;
    }

    @Override
    public RecommendSelect clone() {
        RecommendSelect select = null;
        try {
            // Object.clone copies field by field, and since the fields are Strings and ints the
            // copy shares no mutable state with the source; the class implements Cloneable, so the
            // catch branch with its null result is not reached.
            select = (RecommendSelect) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only src is written to and read from the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.src);
    }

    public RecommendSelect() {
    }

    /**
     * Only src is read back, so after unparceling suit_id is 0 and title, tag and minSrc are null,
     * unlike the -1 and empty-string defaults that parse gives.
     */
    private RecommendSelect(Parcel in) {
        this.src = in.readString();
    }

    public static final Creator<RecommendSelect> CREATOR = new Creator<RecommendSelect>() {
        @Override
        public RecommendSelect createFromParcel(Parcel source) {
            return new RecommendSelect(source);
        }

        @Override
        public RecommendSelect[] newArray(int size) {
            return new RecommendSelect[size];
        }
    };
}
