/*
 * Turns a home-page JSON object into three lists of HomeSchoolTitleBean and carries them between
 * Android components as a Parcelable. parse caches the raw JSON, then fills each list from its own
 * array key. The Parcel constructor and writeToParcel must handle the three lists in the same
 * order.
 */
package cn.com.garrivo.success.bean.home;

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

/**
 * 首页学校专区
 */
public class HomeSchoolList implements IApiData, Parcelable {

    public List<HomeSchoolTitleBean> mbsa;
    public List<HomeSchoolTitleBean> mpaccs;
    public List<HomeSchoolTitleBean> mfs;

    public HomeSchoolList() {
    }

    /**
     * Reads the three lists in writeToParcel's order. The class loader lets Parcel rebuild each
     * element through HomeSchoolTitleBean's CREATOR.
     */
    private HomeSchoolList(Parcel in) {
        mbsa = in.readArrayList(HomeSchoolTitleBean.class.getClassLoader());
        mpaccs = in.readArrayList(HomeSchoolTitleBean.class.getClassLoader());
        mfs = in.readArrayList(HomeSchoolTitleBean.class.getClassLoader());
    }

    @Override
    public HomeSchoolList parse(JSONObject json) {
        // A null object changes nothing and writes nothing to the cache.
        if (json == null) return this;
        // The raw object is cached under "home_school_cache" before any parsing is done. The
        // lifetime argument is 7*24*60*60 = 604800 seconds, which is seven days.
        ACache.get(BaseAPP.getInstance()).put("home_school_cache",json,7*24*60*60);
        // Each list is replaced, not appended to, so a missing key gives an empty list rather than
        // null or the old items.
        mbsa = new ArrayList<>();
        JSONArray mba = json.optJSONArray("mba");
        if (mba != null) {
            for (int i = 0; i < mba.length(); i++) {
                // A non-object element prints its exception and leaves jsonObject null.
                // parse(null) then yields a bean with title null and id 0, which is still added,
                // so the list size matches the array length.
                JSONObject jsonObject = null;
                try {
                    jsonObject = mba.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HomeSchoolTitleBean homeSchoolTitleBean = new HomeSchoolTitleBean().parse(jsonObject);
                mbsa.add(homeSchoolTitleBean);
            }
        }
        mpaccs = new ArrayList<>();
        JSONArray mpacc = json.optJSONArray("mpacc");
        if (mpacc != null) {
            for (int i = 0; i < mpacc.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = mpacc.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HomeSchoolTitleBean homeSchoolTitleBean = new HomeSchoolTitleBean().parse(jsonObject);
                mpaccs.add(homeSchoolTitleBean);
            }
        }
        mfs= new ArrayList<>();
        JSONArray mf = json.optJSONArray("mf");
        if (mf != null) {
            for (int i = 0; i < mf.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = mf.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mfs.add(new HomeSchoolTitleBean().parse(jsonObject));
            }
        }
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mbsa);
        dest.writeList(mpaccs);
        dest.writeList(mfs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeSchoolList> CREATOR = new Creator<HomeSchoolList>() {
        @Override
        public HomeSchoolList[] newArray(int size) {
            return new HomeSchoolList[size];
        }

        @Override
        public HomeSchoolList createFromParcel(Parcel in) {
            return new HomeSchoolList(in);
        }
    };
}
