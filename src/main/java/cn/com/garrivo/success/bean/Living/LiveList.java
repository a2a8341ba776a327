/*
 * Holds one page of live courses parsed from JSON: a list of LiveListBean read from the
 * live_info_str array, plus a num value. It can be merged with addAll, emptied with clear and
 * passed through a Parcel. writeToParcel writes the list and then num, and the Parcel constructor
 * reads them back in that order.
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

public class LiveList implements IApiData,Parcelable{
    public List<LiveListBean> liveListBeans;
    public int num;

    public LiveList() {
    }

    private LiveList(Parcel in) {
        // the list is written before num, so it has to be read first
        liveListBeans = new ArrayList<>();
        in.readList(liveListBeans, LiveListBean.class.getClassLoader());
        num = in.readInt();
    }

    public LiveList parse(JSONObject obj){
        if(obj == null) {
            return this;
        }
        // Each parse starts a fresh list, so a response without live_info_str gives an empty list.
        // num becomes -1 when its key is absent.
        this.liveListBeans = new ArrayList<>();
        JSONArray jsonArray = obj.optJSONArray("live_info_str");
        num = obj.optInt("num",-1);
        if(jsonArray!=null){
            for(int i =0;i<jsonArray.length();i++){
                JSONObject jsonObject = null;
                try {
                    jsonObject = jsonArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If an element is not an object, jsonObject stays null and a LiveListBean with
                // default fields is still added, so the list length always equals the array
                // length.
                liveListBeans.add(new LiveListBean().parse(jsonObject));
            }
        }
        return this;
    }

    public static final Parcelable.Creator<LiveList> CREATOR = new Creator<LiveList>() {
		public LiveList[] newArray(int size) {
			return new LiveList[size];
		}

		@Override
		public LiveList createFromParcel(Parcel source) {
			return new LiveList(source);
		}
	};

    /**
     * A null argument is ignored. If the list is null, it is created first, so merging into a bean
     * that was never parsed still works.
     */
    public void addAll(List<LiveListBean> newList) {
        if(newList != null){
            if(this.liveListBeans == null){
                this.liveListBeans = new ArrayList<>();
            }
            this.liveListBeans.addAll(newList);
        }
    }

	/**
	 * Empties the existing list in place rather than replacing it, so any holder of the same list
	 * reference also sees it empty.
	 */
	public void clear() {
		if(this.liveListBeans != null){
            this.liveListBeans.clear();
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.liveListBeans);
        dest.writeInt(this.num);

	}
}
