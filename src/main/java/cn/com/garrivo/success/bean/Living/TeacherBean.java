/*
 * Holds name and src strings read from the lecturer_name and lecturer_src keys. Each defaults to
 * "" when its key is absent, and both are left untouched on a null object. The bean copies
 * shallowly through clone and crosses a Parcel as two Strings.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class TeacherBean implements IApiData, Cloneable, Parcelable {
    public String name;
    public String src;

    public TeacherBean() {
    }

    @Override
    public TeacherBean parse(JSONObject jsonObject) {
        if (jsonObject== null) return this;

        name = jsonObject.optString("lecturer_name","");
        src = jsonObject.optString("lecturer_src","");
        return this;
    }

    @Override
    public TeacherBean clone() {
        // super.clone succeeds because the class implements Cloneable, and the copy shares the
        // same immutable Strings.
        TeacherBean o = null;
        try {
            o = (TeacherBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Reads name, then src, the order in which writeToParcel writes them; swapping either side
     * would exchange the two values.
     */
    private TeacherBean(Parcel in) {
        name = in.readString();
        src = in.readString();
    }

    public static final Creator<TeacherBean> CREATOR = new Creator<TeacherBean>() {
        @Override
        public TeacherBean createFromParcel(Parcel in) {
            return new TeacherBean(in);
        }

        @Override
        public TeacherBean[] newArray(int size) {
            return new TeacherBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
