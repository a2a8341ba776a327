/*
 * Parses one live class entry from a JSON object into public fields: an id, a title, a video id, a
 * status, start and end times, handout name, link and size, show and download flags, and two size
 * values. The bean can also be cloned and rebuilt from a Parcel.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class LiveCatalogueBean implements IApiData, Cloneable, Parcelable{
    public int id;
    public String title;
    public String videoId;
    public int status;
    public int time;
    public int endtime;
    public String pdfname; //讲义名字
    public String pdfurl;  //讲义链接
    public String pdfsize; //讲义大小
    public int pdfisDown;//讲义是否可以下载
    public int pdfisShow;//讲义是否可以显示
    public int isShow;//是否显示
    public int isDown;//是否下载
    public int live_class_size;//清晰
    public int live_class_size2;//流畅


    public LiveCatalogueBean() {
    }

    /**
     * Restores only title, videoId, id and status, in that order; every other field keeps its
     * default of 0 or null.
     */
    private LiveCatalogueBean(Parcel in) {
        title = in.readString();
        videoId = in.readString();
        id = in.readInt();
        status = in.readInt();
    }

    public LiveCatalogueBean parse(JSONObject obj){
        // A null object leaves the bean as it was, so parsing null into a new bean returns all
        // defaults.
        if(obj == null) {
            return this;
        }
        // Missing or non-numeric int keys become -1, and missing string keys become empty strings.
        // For example, {"live_class_id":12} gives id 12 and status -1.
        id = obj.optInt("live_class_id",-1);
        title = obj.optString("live_class_name","");
        videoId = obj.optString("live_vod_id","");
        status = obj.optInt("live_class_status",-1);
        time = obj.optInt("live_start_addtime",-1);
        endtime = obj.optInt("live_class_endtime",-1);
        pdfname = obj.optString("live_pdf_name","");
        pdfurl = obj.optString("live_pdf","");
        pdfsize = obj.optString("live_pdf_size","");
        pdfisDown = obj.optInt("is_down_pdf",-1);
        pdfisShow = obj.optInt("is_show_pdf",-1);
        isShow = obj.optInt("live_is_show",-1);
        isDown = obj.optInt("live_is_down",-1);
        live_class_size = obj.optInt("live_class_size",-1);
        live_class_size2 = obj.optInt("live_class_size2",-1);
        return this;
    }

    @Override
    public LiveCatalogueBean clone() {
        LiveCatalogueBean obj = null;
        try {
            // Every field is a primitive or a String, so the field-by-field copy from Object.clone
            // is independent of the original. Because the class implements Cloneable, the catch is
            // only there to satisfy the compiler.
            obj = (LiveCatalogueBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static final Parcelable.Creator<LiveCatalogueBean> CREATOR = new Creator<LiveCatalogueBean>() {
        public LiveCatalogueBean[] newArray(int size) {
            return new LiveCatalogueBean[size];
        }

        @Override
        public LiveCatalogueBean createFromParcel(Parcel source) {
            return new LiveCatalogueBean(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
