/*
 * Wraps the user's list of live courses. parse turns each "live_info" element into a MyListBean,
 * one per element, and the whole list is passed as a Parcelable.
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

public class MyLiveList implements IApiData,Parcelable {

    public List<MyListBean> CourseList;

    public MyLiveList(){
        super();
    }

    @Override
    public MyLiveList parse(JSONObject body) {
        if(body == null) return this;
        JSONArray array = null;
        JSONObject object = null;
        // The list is replaced on every parse. It is empty rather than null when "live_info" is
        // missing.
        CourseList = new ArrayList<>();
        if((array = body.optJSONArray("live_info")) != null){
            for(int i = 0;i<array.length();i++){
                object = null;
                // A non-object element leaves object null. MyListBean.parse then returns a bean
                // with id 0 and null strings, and that bean is still added.
                try { object = array.getJSONObject(i);} catch (JSONException e) { e.printStackTrace(); }
                CourseList.add(new MyListBean().parse(object));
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
        // writeList stores each MyListBean together with its type. The constructor reads the list
        // back with MyListBean's class loader so the elements can be rebuilt.
        dest.writeList(this.CourseList);
    }
    private MyLiveList(Parcel in){
        // readArrayList returns a raw ArrayList, which is assigned directly to the typed field.
        this.CourseList = in.readArrayList(MyListBean.class.getClassLoader());
    }

    public static final Creator<MyLiveList> CREATOR = new Creator<MyLiveList>() {
        @Override
        public MyLiveList createFromParcel(Parcel source) {
            return new MyLiveList(source);
        }
        @Override
        public MyLiveList[] newArray(int size) {
            return new MyLiveList[size];
        }
    };
}
