/*
 * Holds one school entry read from a JSON object, using the same "sid", "school_name" and
 * "school_src" keys as CollegeBean, plus an isattention flag. It can be copied with clone or
 * passed through a Parcel. The Parcel constructor must read the four fields in the order
 * writeToParcel writes them.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class AttentionSchoolBean implements IApiData, Cloneable, Parcelable {
    public int id;
    public String title;
    public String src;
    public int isattention;

    @Override
    public AttentionSchoolBean parse(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        // Missing keys fall back to -1 for id and to empty strings for the texts.
        id = obj.optInt("sid",-1);
        title = obj.optString("school_name","");
        src = obj.optString("school_src","");
        // parse sets isattention to 1 for every non-null object, whatever the JSON holds; a null
        // object leaves it at its default 0.
        isattention=1;
        return this;
    }

    @Override
    public AttentionSchoolBean clone() {
        AttentionSchoolBean courseBean = null;
        try {
            // Object.clone makes a shallow copy; null is returned only if this call throws.
            courseBean = (AttentionSchoolBean) super.clone();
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
        dest.writeInt(this.isattention);
    }

    public AttentionSchoolBean() {
    }

    private AttentionSchoolBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.src = in.readString();
        this.isattention=in.readInt();

    }

    public static final Creator<AttentionSchoolBean> CREATOR = new Creator<AttentionSchoolBean>() {
        @Override
        public AttentionSchoolBean[] newArray(int size) {
            return new AttentionSchoolBean[size];
        }

        @Override
        public AttentionSchoolBean createFromParcel(Parcel in) {
            return new AttentionSchoolBean(in);
        }
    };
}
