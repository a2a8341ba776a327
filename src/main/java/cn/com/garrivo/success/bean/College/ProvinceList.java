/*
 * Parses the "list" array of a response into ProvinceBean items. Along the way it stores the whole
 * response object in the app's ACache under "home_school_province". The items travel through a
 * Parcel as one list. addAll and clear change the same field that parse replaces.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.api.IApiData;
import cn.com.garrivo.success.base.BaseAPP;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceList implements IApiData, Parcelable {
    public List<ProvinceBean> provinceBeanList;



    @Override
    public ProvinceList parse(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        // The cache is written on every non-null parse, before the list is built, so it holds the
        // raw response even when that response has no "list" array; a null obj writes nothing.
        ACache aCache = ACache.get(BaseAPP.getInstance());
        // Cache the province list for one week (in seconds)
        aCache.put("home_school_province", obj, 604800);
        // The list is replaced on each parse, discarding any items added earlier by addAll.
        provinceBeanList = new ArrayList<>();
        JSONArray modules = obj.optJSONArray("list");
        if (modules != null) {
            for (int i = 0; i < modules.length(); i++) {
                JSONObject temps = null;
                try {
                    // A non-object entry still adds a ProvinceBean, with id 0 and a null title.
                    temps = modules.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                provinceBeanList.add(new ProvinceBean().parse(temps));
            }
        }

        return this;
    }

    /**
     * Appends the given beans by reference, creating the list if none exists; a null argument is
     * ignored.
     */
    public void addAll(List<ProvinceBean> list) {
        if (list != null) {
            if (this.provinceBeanList == null) {
                this.provinceBeanList = new ArrayList<>();
            }
            this.provinceBeanList.addAll(list);
        }
    }

    public void clear() {
        if (this.provinceBeanList != null) {
            this.provinceBeanList.clear();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.provinceBeanList);

    }

    public ProvinceList() {
    }

    private ProvinceList(Parcel in) {
       // readArrayList needs ProvinceBean's class loader to rebuild each element; select comes
       // back as 0 because ProvinceBean does not parcel it.
       this.provinceBeanList = in.readArrayList(ProvinceBean.class.getClassLoader());

    }

    public static final Creator<ProvinceList> CREATOR = new Creator<ProvinceList>() {
        @Override
        public ProvinceList[] newArray(int size) {
            return new ProvinceList[size];
        }

        @Override
        public ProvinceList createFromParcel(Parcel in) {
            return new ProvinceList(in);
        }
    };
}
