/*
 * One recommended live item, parsed from JSON and passed between Android components as a
 * Parcelable. parse maps five JSON keys onto the fields, using "" or -1 when a key is missing.
 * writeToParcel and the private Parcel constructor must handle the same fields in the same order:
 * four strings, then one int.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class LiveRecommendSelect implements IApiData,Cloneable,Parcelable {
    public String src;
    public String title;
    public String tag;
    public String minSrc;
    public int suit_id;
    public LiveRecommendSelect(){
        super();
    }
    @Override
    public LiveRecommendSelect parse(JSONObject body) {
        // On null input the instance is returned unchanged, with strings still null and suit_id 0
        // rather than the "" and -1 defaults.
        if(body == null) return this;
        this.src = body.optString("img","");
        // The id comes from "content_id", not a key named after the field. A missing key gives -1.
        this.suit_id = body.optInt("content_id", -1);
        this.title = body.optString("live_name","");
        this.tag = body.optString("recommend_tag","");
        this.minSrc = body.optString("live_min_src","");
        return this;
    }
    @Override
    public LiveRecommendSelect clone(){
        LiveRecommendSelect clone = null;
        try { clone = (LiveRecommendSelect)super.clone();} catch (CloneNotSupportedException e) {e.printStackTrace();}
        if(clone == null) return null;
        return clone;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data has no field names. The reading constructor below must consume these values
        // in this exact sequence, so a new field has to go at the same position in both.
        dest.writeString(this.src);
        dest.writeString(this.title);
        dest.writeString(this.tag);
        dest.writeString(this.minSrc);
        dest.writeInt(this.suit_id);
    }
    private LiveRecommendSelect(Parcel in){
        this.src = in.readString();
        this.title = in.readString();
        this.tag = in.readString();
        this.minSrc = in.readString();
        this.suit_id = in.readInt();
    }
    public static final Creator<LiveRecommendSelect> CREATOR = new Creator<LiveRecommendSelect>() {
        @Override
        public LiveRecommendSelect createFromParcel(Parcel source) {
            return new LiveRecommendSelect(source);
        }
        @Override
        public LiveRecommendSelect[] newArray(int size) {
            return new LiveRecommendSelect[size];
        }
    };
}
