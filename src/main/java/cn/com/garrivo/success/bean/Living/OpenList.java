/*
 * Splits public live classes into two lists, built from the "live_near" and "live_far" arrays.
 * Each element is parsed by OpenLivingBean. Both lists are rebuilt on each parse and are empty,
 * not null, when their key is missing. The parcel stores nearList and then farList, and both are
 * read back in that order with OpenLivingBean's class loader.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;
import cn.com.garrivo.success.bean.home.HomeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenList implements IApiData,Parcelable {

    public List<OpenLivingBean> nearList;
    public List<OpenLivingBean> farList;
    private static final String TAG = HomeBean.class.getSimpleName();

    public OpenList(){
        super();
    }
    @Override
    public OpenList parse(JSONObject body) {
        if(body == null) return this;
        JSONArray array;
        JSONObject object;
        nearList = new ArrayList<>();
        // An array element that is not a JSON object is passed to OpenLivingBean.parse as null,
        // but its result is still added. Positions stay aligned with the JSON array.
        if((array = body.optJSONArray("live_near")) != null){
            for(int i = 0 ;i < array.length(); i++){
                object = null;
                try { object = array.getJSONObject(i);} catch (JSONException e) { e.printStackTrace();}
                OpenLivingBean openLivingBean = new OpenLivingBean().parse(object);
                nearList.add(openLivingBean);
            }
        }

        farList = new ArrayList<>();
        if((array = body.optJSONArray("live_far")) != null){
            for(int i = 0 ;i < array.length(); i++){
                object = null;
                try { object = array.getJSONObject(i);} catch (JSONException e) { e.printStackTrace();}
                // Same handling as the near list, including null elements, applied to "live_far".
                farList.add(new OpenLivingBean().parse(object));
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
        // Both lists share one stream with no names. The first list read back becomes nearList, so
        // the two writes must not be reordered.
        dest.writeList(this.nearList);
        dest.writeList(this.farList);
    }
    private OpenList(Parcel in){
        // The reads follow the write order: near first, then far. Each list uses OpenLivingBean's
        // loader to rebuild its elements.
        this.nearList = in.readArrayList(OpenLivingBean.class.getClassLoader());
        this.farList = in.readArrayList(OpenLivingBean.class.getClassLoader());
    }
    public static final Creator<OpenList> CREATOR = new Creator<OpenList>() {
        @Override
        public OpenList createFromParcel(Parcel source) {
            return new OpenList(source);
        }
        @Override
        public OpenList[] newArray(int size) {
            return new OpenList[size];
        }
    };
}
