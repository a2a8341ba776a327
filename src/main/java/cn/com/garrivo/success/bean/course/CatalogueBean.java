/*
 * Describes one catalogue entry (a lesson with its video, size, clarity and attached PDF values),
 * built from a JSON object by parse. parse maps server keys onto the public fields and fills each
 * absent key with a default. Instances can be shallow-copied with clone and passed between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must keep the same
 * field order.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class CatalogueBean implements IApiData, Cloneable, Parcelable {

    public String name; // 标题

    public String src; // Min
    public String thumb; // Max

    public String url;
    public String shareurl;

    public int code;

    public int time;
    public String info;

    public int num;

    public int isDown;
    public int isCollect;
    public int isShow;

    public long sd_size;
    public long hd_size;

    public int clarity;
    public int duration;
    public int pdfisShow;
    public String pdfurl;
    public String pdfname;
    public String pdfsize;
    public int pdfisDown;
    public int currenttime;

    public CatalogueBean() {
    }

    @Override
    public CatalogueBean parse(JSONObject json) {
        // A null object returns the same instance with every field still at its Java default (null
        // or 0), not at the -1 and empty-string fallbacks used below.
        if (json == null) return this;

        name = json.optString("class_name", "");
        src = json.optString("class_min_src", "");
        thumb = json.optString("class_src", "");
        url = json.optString("class_url1", "");
        shareurl = json.optString("class_share", "");
        // currenttime is filled from the class_status key. Absent ints fall back to -1, so -1 here
        // can mean the key was missing.
        currenttime = json.optInt("class_status", -1);
        isCollect = json.optInt("class_collect", -1);
        code = json.optInt("class_only_code", -1);
        time = json.optInt("class_add_time", -1);
        info = json.optString("class_brief", "");
        num = json.optInt("play_num", -1);
        isShow = json.optInt("isshow", -1);
        isDown = json.optInt("class_isdown", -1);
        clarity=json.optInt("clarity",-1);
        pdfname=json.optString("class_pdf_name","");
        pdfurl=json.optString("class_pdf","");
        pdfsize=json.optString("class_pdf_size","");
        pdfisDown=json.optInt("is_down_pdf",-1);
        pdfisShow=json.optInt("is_show_pdf",-1);
        // The sizes and duration fall back to 0 instead of -1, so a missing key reads the same as
        // a real zero.
        sd_size=json.optLong("class_size",0);
        hd_size=json.optLong("class_size2",0);
        duration=json.optInt("class_time",0);

        return this;
    }

    @Override
    public CatalogueBean clone() {
        try {
            // Object.clone makes a shallow copy, so the String fields are shared, which strings'
            // immutability makes harmless. The null return below is not reached because the class
            // implements Cloneable.
            return (CatalogueBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the ten values writeToParcel writes, in the same order. Fields outside that set, such
     * as thumb, isCollect, the sizes, clarity, duration and the pdf values, come back at their
     * Java defaults.
     */
    private CatalogueBean(Parcel source) {
        this.name = source.readString();
        this.src = source.readString();
        this.url = source.readString();
        this.shareurl = source.readString();
        this.code = source.readInt();
        this.time = source.readInt();
        this.info = source.readString();
        this.num = source.readInt();
        this.isDown = source.readInt();
        this.isShow = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeString(this.name);
        dest.writeString(this.src);
        dest.writeString(this.url);
        dest.writeString(this.shareurl);
        dest.writeInt(this.code);
        dest.writeInt(this.time);
        dest.writeString(this.info);
        dest.writeInt(this.num);
        dest.writeInt(this.isDown);
        dest.writeInt(this.isShow);
    }

    public static final Parcelable.Creator<CatalogueBean> CREATOR = new Parcelable.Creator<CatalogueBean>() {
        public CatalogueBean createFromParcel(Parcel source) {
            return new CatalogueBean(source);
        }

        public CatalogueBean[] newArray(int size) {
            return new CatalogueBean[size];
        }

    };

}
