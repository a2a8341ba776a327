/*
 * Represents one entry in the user's list of live courses, parsed from a JSON object with "" and
 * -1 defaults. Its parcel form holds name, id, tag and src in that order. The private constructor
 * reads them back in the same order, so status, date and color are not restored from a parcel.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

//我的直播课程
public class MyListBean implements IApiData,Cloneable,Parcelable{

    /**
     * -1 means "live_status" was absent. The documented values are 1 (valid) and 2 (expired).
     */
    public int status;//1 有效，2过期
    public int date;//剩余日期时为毫秒值
    public String name;
    public String src;
    public int id;
    public String tag;//直播时间
    public String color;//标签颜色

    public MyListBean(){
        super();
    }

    @Override
    public MyListBean parse(JSONObject body) {
        if(body == null) return this;
        // The id comes from "live_id" and is -1 when absent.
        this.id = body.optInt("live_id",-1);
        this.name = body.optString("live_name","");
        this.src = body.optString("live_min_src","");
        this.tag = body.optString("enter_num","");
        // date comes from "expirytime" and is -1 when absent.
        this.date = body.optInt("expirytime",-1);
        // After parse, tag holds the "live_label" string, or "" when that key is absent.
        this.tag = body.optString("live_label","");
        // The color string comes from the key spelled "live_label_corlor".
        this.color = body.optString("live_label_corlor","");
        this.status = body.optInt("live_status",-1);
        return this;
    }
    @Override
    public MyListBean clone(){
        MyListBean clone = null;
        try { clone = (MyListBean)super.clone();} catch (CloneNotSupportedException e) {e.printStackTrace();}
        if(clone == null) return null;
        return clone;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is string, int, string, string. It must match the reads in the
        // constructor below exactly.
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.tag);
        dest.writeString(this.src);
    }
    private MyListBean(Parcel in){
        this.name = in.readString();
        this.id = in.readInt();
        this.tag = in.readString();
        this.src = in.readString();
    }
    public static final Creator<MyListBean> CREATOR = new Creator<MyListBean>() {
        @Override
        public MyListBean createFromParcel(Parcel source) {
            return new MyListBean(source);
        }
        @Override
        public MyListBean[] newArray(int size) {
            return new MyListBean[size];
        }
    };
}
