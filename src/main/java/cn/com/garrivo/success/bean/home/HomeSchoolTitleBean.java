/*
 * Holds one school entry, a title and an id, read from JSON and passed between components as a
 * Parcelable.
 */
package cn.com.garrivo.success.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class HomeSchoolTitleBean implements IApiData,Cloneable, Parcelable {

    /**
     * title :
     * id : -1
     */
    public String title;
    public int id;

    public HomeSchoolTitleBean() {
    }

    private HomeSchoolTitleBean(Parcel in) {
        title = in.readString();
        id = in.readInt();
    }

    @Override
    public HomeSchoolTitleBean parse(JSONObject json) {
        if (json == null) return this;
        // Missing keys give defaults: an absent "school_name" yields "" and an absent "sid" yields
        // -1. A null object instead leaves title null and id 0.
        title = json.optString("school_name", "");
        id = json.optInt("sid", -1);
        return this;
    }

    @Override
    public HomeSchoolTitleBean clone() 	{
        // super.clone() copies both fields, and title is an immutable String. The catch cannot run
        // because the class implements Cloneable, so null is never returned.
        HomeSchoolTitleBean o=null;
        try{
            o=(HomeSchoolTitleBean)super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeSchoolTitleBean> CREATOR = new Creator<HomeSchoolTitleBean>() {
        @Override
        public HomeSchoolTitleBean[] newArray(int size) {
            return new HomeSchoolTitleBean[size];
        }

        @Override
        public HomeSchoolTitleBean createFromParcel(Parcel in) {
            return new HomeSchoolTitleBean(in);
        }
    };
}
