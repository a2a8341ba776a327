/*
 * Represents one course chapter: a title and its video catalogue entries, parsed from JSON and
 * passed as a Parcelable. Each call to parse builds a new catalogueBeanList, turning each "video"
 * element into one LiveCatalogueBean. Elements that are not JSON objects are passed on as null.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveSectionBean implements IApiData,Parcelable {

    public String title;
    public List<LiveCatalogueBean> catalogueBeanList;

    public LiveSectionBean(){
        super();
    }

    @Override
    public LiveSectionBean parse(JSONObject body) {
        if(body == null) return this;
        JSONArray array = null;
        JSONObject  object = null;
        // A missing "title" gives "", not null.
        title = body.optString("title","");
        catalogueBeanList = new ArrayList<>();
        // Without a "video" array the list stays empty rather than null. A parsed bean always has
        // a non-null list.
        if((array = body.optJSONArray("video")) != null){
            for(int i = 0;i<array.length();i++){
                object = null;
                try { object = array.getJSONObject(i);} catch (JSONException e) { e.printStackTrace();}
                catalogueBeanList.add(new LiveCatalogueBean().parse(object));
            }
        }

        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The title and then the list are written in this order. The constructor reads them back
        // in the same order, and writeList tags each element with its type.
        dest.writeList(this.catalogueBeanList);
    }
    private LiveSectionBean(Parcel in){
        this.title = in.readString();
        // readArrayList uses LiveCatalogueBean's class loader to rebuild the elements. It returns
        // a raw ArrayList that is assigned to the typed field.
        this.catalogueBeanList = in.readArrayList(LiveCatalogueBean.class.getClassLoader());
    }
    public static final Creator<LiveSectionBean> CREATOR = new Creator<LiveSectionBean>() {
        @Override
        public LiveSectionBean createFromParcel(Parcel source) {
            return new LiveSectionBean(source);
        }
        @Override
        public LiveSectionBean[] newArray(int size) {
            return new LiveSectionBean[size];
        }
    };
}
