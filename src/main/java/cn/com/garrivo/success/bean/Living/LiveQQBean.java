/*
 * Carries the qq_group and qq_group_name strings parsed from JSON. It supports cloning and has a
 * Parcel constructor that reads qq_group and then qq_group_name.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class LiveQQBean implements IApiData, Cloneable, Parcelable
{
    public String qq_group;
    public String qq_group_name;

    public LiveQQBean()
    {
    }

    protected LiveQQBean(Parcel in)
    {
        qq_group = in.readString();
        qq_group_name = in.readString();
    }

    public LiveQQBean parse(JSONObject obj)
    {
        if(obj == null)
        {
            return this;
        }
        // optString falls back to an empty string, so missing keys leave empty strings rather than
        // null; a null object leaves both fields unchanged.
        qq_group = obj.optString("qq_group", "");
        qq_group_name = obj.optString("qq_group_name", "");
        return this;
    }

    @Override
    public LiveQQBean clone()
    {
        LiveQQBean obj = null;
        try
        {
            // Both fields are immutable Strings, so the shallow copy from Object.clone does not
            // depend on the original.
            obj = (LiveQQBean)super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return obj;
    }

    public static final Creator<LiveQQBean> CREATOR = new Creator<LiveQQBean>() {
        @Override
        public LiveQQBean createFromParcel(Parcel in) {
            return new LiveQQBean(in);
        }

        @Override
        public LiveQQBean[] newArray(int size) {
            return new LiveQQBean[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }
}
