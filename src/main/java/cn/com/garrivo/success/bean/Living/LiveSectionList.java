/*
 * Holds the data for a live course's chapter page. parse builds chapter beans from "live_class"
 * and group entries from "group_info", then reads four integer flags. Both lists are rebuilt on
 * each parse and are empty, not null, when their arrays are missing. Each flag defaults to -1,
 * which is never one of the documented values.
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

public class LiveSectionList implements IApiData,Parcelable {

    public List<LiveSectionBean> sectionLists;
    public List<LiveQQBean> liveQQBeanList;

    public String groupName;
    public String groupNum;
    public int isplan;
    public int isfree;
    /**
     * A missing key gives -1, which falls outside both documented values.
     */
    public int isexpiry;//是否过期 1 （未过期）0（过期）
    public int isshelf;//是否上架 1 上架 2 下架

    public LiveSectionList(){
        super();
    }
    @Override
    public LiveSectionList parse(JSONObject body) {
        if(body == null) return this;
        JSONArray array = null;
        JSONObject object = null;
        //课程章节
        sectionLists = new ArrayList<>();
        if((array = body.optJSONArray("live_class")) != null){
            for(int i = 0;i<array.length();i++){
                object = null;
                try { object = array.getJSONObject(i);} catch (JSONException e) { e.printStackTrace();}
                // A non-object element reaches LiveSectionBean.parse as null. That returns a bean
                // whose title and list are still null, and this bean still takes its slot in the
                // list.
                sectionLists.add(new LiveSectionBean().parse(object));
            }
        }
        liveQQBeanList = new ArrayList<>();
        if((array = body.optJSONArray("group_info")) != null){
            for(int i = 0;i<array.length();i++){
                object = null;
                try { object = array.getJSONObject(i);} catch (JSONException e) { e.printStackTrace();}
                // Group entries are added one per "group_info" element, so their order matches the
                // JSON array.
                liveQQBeanList.add(new LiveQQBean().parse(object));
            }
        }
        //多轨道
        isplan = body.optInt("isplan",-1);

        // The key is "live_isfree", with -1 when absent.
        isfree = body.optInt("live_isfree",-1);

        isexpiry = body.optInt("live_isexpiry",-1);

        isshelf = body.optInt("live_isshelf",-1);

        return this;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    private LiveSectionList(Parcel in){

    }
    public static final Creator<LiveSectionList> CREATOR = new Creator<LiveSectionList>() {
        @Override
        public LiveSectionList createFromParcel(Parcel source) {
            return new LiveSectionList(source);
        }
        @Override
        public LiveSectionList[] newArray(int size) {
            return new LiveSectionList[size];
        }
    };
}
