/*
 * Holds one activity entry. parse copies JSON values into public fields and falls back to "" for
 * missing strings and -1 for missing numbers. clone makes a shallow copy. The Parcel constructor
 * reads eleven values in a fixed order, and whatever writes the parcel must produce them in that
 * same order.
 */
package cn.com.garrivo.success.bean.help;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class HelpFriendBean implements IApiData, Cloneable, Parcelable {

    public String info;
    public String title;
    public int id;
    public String src;
    public int shoptype;
    public int starttime;
    public int endtime;
    public String invite_url;
    public String binvite_url;
    public int status;
    public int progress;

    @Override
    public HelpFriendBean parse(JSONObject jObject) {
        // A null object leaves every field at its Java default (null or 0), which differs from the
        // ""/-1 fallbacks used below.
        if(null==jObject) return this;
        // JSON keys differ from the field names: "activity_id" goes to id, "picture" to src,
        // "desc_info" to info, "category_id" to shoptype, and "user_status" to status.
        id = jObject.optInt("activity_id",-1);
        title = jObject.optString("title","");
        src = jObject.optString("picture","");
        info = jObject.optString("desc_info","");
        // optInt also converts numeric strings, so "1500" gives 1500. A value that cannot be read
        // as a number falls back to -1.
        starttime = jObject.optInt("start_time",-1);
        endtime = jObject.optInt("end_time",-1);
        invite_url = jObject.optString("invite_url","");
        binvite_url = jObject.optString("binvite_url","");
        shoptype = jObject.optInt("category_id",-1);
        progress = jObject.optInt("progress",-1);
        status = jObject.optInt("user_status",-1);
        return this;
    }

    public static final Creator<HelpFriendBean> CREATOR = new Creator<HelpFriendBean>() {
        @Override
        public HelpFriendBean createFromParcel(Parcel in) {
            return new HelpFriendBean(in);
        }

        @Override
        public HelpFriendBean[] newArray(int size) {
            return new HelpFriendBean[size];
        }
    };

    public HelpFriendBean(){
    }

    /**
     * Order of reads: info, title, id, src, shoptype, starttime, endtime, invite_url, binvite_url,
     * status, progress. Swapping two reads shifts values into the wrong fields.
     */
    private HelpFriendBean(Parcel in) {
        this.info = in.readString();
        this.title = in.readString();
        this.id = in.readInt();
        this.src = in.readString();
        this.shoptype = in.readInt();
        this.starttime = in.readInt();
        this.endtime = in.readInt();
        this.invite_url = in.readString();
        this.binvite_url = in.readString();
        this.status = in.readInt();
        this.progress = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public HelpFriendBean clone() {
        HelpFriendBean simulateBean = null;
        try {
            // Shallow copy. Every field is a String or a primitive, so the copy shares only
            // immutable values with the original.
            simulateBean = (HelpFriendBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return simulateBean;
    }
}
