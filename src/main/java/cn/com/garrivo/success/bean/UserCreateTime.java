/*
 * Holds one integer time read from the "createtime" key of a JSON object, and can be cloned or
 * passed through a Parcel. parse updates time in place and returns this. A null object leaves time
 * unchanged.
 */
package cn.com.garrivo.success.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class UserCreateTime implements IApiData, Cloneable, Parcelable {

    public int time;

    public UserCreateTime() {
    }

    private UserCreateTime(Parcel in) {
        this.time = in.readInt();
    }

    @Override
    public UserCreateTime parse(JSONObject object) {
        if (object == null) {
            return this;
        }
        // A missing or non-numeric value sets -1, so -1 marks an absent time. 0 is only the
        // default before parse runs.
        time = object.optInt("createtime", -1);
        return this;
    }

    @Override
    public UserCreateTime clone() {
        UserCreateTime clone = null;
        // The copy is field by field. With a single int field, the clone is fully independent.
        try {
            clone = (UserCreateTime) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    public static final Creator<UserCreateTime> CREATOR = new Creator<UserCreateTime>() {
        @Override
        public UserCreateTime createFromParcel(Parcel in) {
            return new UserCreateTime(in);
        }

        @Override
        public UserCreateTime[] newArray(int size) {
            return new UserCreateTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single int is exactly what the private constructor reads back. Writing anything
        // more here requires a matching read there.
        dest.writeInt(time);
    }
}
