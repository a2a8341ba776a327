/*
 * Wraps a single int, read from the JSON key "day" into the field date, with clone support and
 * Parcelable transport of that one int.
 */
package cn.com.garrivo.success.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class HomeYearBean implements IApiData,Cloneable, Parcelable {

    /**
     * date : -1
     */
    public int date;

    public HomeYearBean() {
    }

    private HomeYearBean(Parcel in) {
        date = in.readInt();
    }

    @Override
    public HomeYearBean parse(JSONObject json) {
        if (json == null) return this;
        // An absent "day" gives -1, while a null object leaves date at its initial 0, so the two
        // cases can be told apart.
        date = json.optInt("day", -1);
        return this;
    }

    @Override
    public HomeYearBean clone() 	{
        HomeYearBean o=null;
        try{
            // Copies the one int field. The catch never runs because the class implements
            // Cloneable.
            o=(HomeYearBean)super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeYearBean> CREATOR = new Creator<HomeYearBean>() {
        @Override
        public HomeYearBean[] newArray(int size) {
            return new HomeYearBean[size];
        }

        @Override
        public HomeYearBean createFromParcel(Parcel in) {
            return new HomeYearBean(in);
        }
    };
}
