/*
 * Holds one series entry (image source, id, name and tag) parsed from JSON. It can be copied
 * through clone and is passed between components as a Parcelable whose field order is fixed by
 * writeToParcel.
 */
package cn.com.garrivo.success.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class HomeSeriesBean implements IApiData, Cloneable, Parcelable {
    /**
     * src :
     * id : -1
     * title :
     * tag :
     */
    public String src;
    public int id;
    public String title;
    public String tag;

    public HomeSeriesBean() {
    }

    private HomeSeriesBean(Parcel in) {
        // Reads src, id, title and tag, in the order writeToParcel writes them. A field added on one side
        // must be added on the other at the same position.
        src = in.readString();
        id = in.readInt();
        title = in.readString();
        tag = in.readString();
    }

    @Override
    public HomeSeriesBean parse(JSONObject json) {
        if (json == null) return this;
        // Each field falls back to a default when its key is absent: "" for the three strings and
        // -1 for "series_id". A null object instead leaves all strings null and id 0.
        src = json.optString("series_min_src", "");
        id = json.optInt("series_id", -1);
        title = json.optString("series_name", "");
        tag = json.optString("series_tag", "");
        return this;
    }

    @Override
    public HomeSeriesBean clone() 	{
        HomeSeriesBean o=null;
        try{
            // Makes a shallow field copy, which is enough because all three String fields are
            // immutable. The catch never runs since the class implements Cloneable.
            o=(HomeSeriesBean)super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeSeriesBean> CREATOR = new Creator<HomeSeriesBean>() {
        @Override
        public HomeSeriesBean[] newArray(int size) {
            return new HomeSeriesBean[size];
        }

        @Override
        public HomeSeriesBean createFromParcel(Parcel in) {
            return new HomeSeriesBean(in);
        }
    };
}
