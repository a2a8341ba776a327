/*
 * Pairs a source string with a numeric id. The pair is filled from JSON by parse or from an
 * Android Parcel through CREATOR, and clone returns a shallow copy.
 */
package cn.com.garrivo.success.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class HomeSchoolIcon implements IApiData, Cloneable, Parcelable {
    public String src;
    public int id;

    public HomeSchoolIcon() {
    }

    /**
     * Reads schoollogo into src and school_id into id. Absent keys give "" and -1, and a null json
     * leaves both fields as they were.
     */
    @Override
    public HomeSchoolIcon parse(JSONObject json) {
        if (json == null) return this;
        src = json.optString("schoollogo", "");//学校logo
        id = json.optInt("school_id", -1);//学校Id
        return this;
    }

    @Override
    public HomeSchoolIcon clone() {
        HomeSchoolIcon bean = null;
        try {
            bean = (HomeSchoolIcon) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Reads src and then id, the order writeToParcel writes them; swapping either side breaks
     * unparceling.
     */
    private HomeSchoolIcon(Parcel in) {
        src = in.readString();
        id = in.readInt();
    }

    public static final Creator<HomeSchoolIcon> CREATOR = new Creator<HomeSchoolIcon>() {
        @Override
        public HomeSchoolIcon[] newArray(int size) {
            return new HomeSchoolIcon[size];
        }

        @Override
        public HomeSchoolIcon createFromParcel(Parcel in) {
            return new HomeSchoolIcon(in);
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
    }
}
