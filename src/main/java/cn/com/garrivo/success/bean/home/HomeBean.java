/*
 * Builds the home screen model from one JSON response. parse first stores the raw object through
 * ACache, reads a day string and three flags, then fills six lists from six JSON arrays, handing
 * each element to the parse method of BannerBean, OpenLivingBean, CourseListBean or HomeLiveBean.
 * Afterwards, addAll and clear change only bannerBeanList. Parceling carries day, bannerBeanList
 * and homeLiving in that order.
 */
package cn.com.garrivo.success.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.api.IApiData;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.bean.Living.OpenLivingBean;
import cn.com.garrivo.success.bean.course.CourseListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeBean implements IApiData, Parcelable {

    private static final String TAG = HomeBean.class.getSimpleName();

    public String day;
    /**
     * Filled from "bannertxt". imageBanners comes from "imgbanners" and uses the same BannerBean
     * key mapping.
     */
    public List<BannerBean> bannerBeanList;

    public List<BannerBean> imageBanners;

    public List<OpenLivingBean> homeLiving;
    public List<CourseListBean> homeFreeList;
    public List<CourseListBean> homeSerList;
    public List<HomeLiveBean> homeLiveList;

    /**
     * Filled from "show_one", "show_two" and "show_three" respectively; each is -1 when its key is
     * missing.
     */
    public int is_show_hot;
    public int is_show_live;
    public int is_show_course;

    @Override
    public HomeBean parse(JSONObject jObject) {
        if (null == jObject) {
            return this;
        }

        // Runs before any field is read, under the key "home_choiceness_cache", on every call with
        // a non-null object. The raw object is written even if some of its arrays later fail to
        // parse.
        ACache.get(BaseAPP.getInstance()).put("home_choiceness_cache",jObject,604800);   // 缓存一周

        // optString without a fallback returns "" when "day" is missing, so day is never null
        // after a non-null parse.
        day = jObject.optString("day");
        is_show_hot = jObject.optInt("show_one",-1);
        is_show_live = jObject.optInt("show_two",-1);
        is_show_course = jObject.optInt("show_three",-1);

        // Every list is recreated during parse, so a second parse discards earlier results,
        // including entries added through addAll.
        bannerBeanList = new ArrayList<>();
        imageBanners  =new ArrayList<>();
        JSONObject bannerData = null;
        JSONArray bannerArray = jObject.optJSONArray("bannertxt");
        if (null != bannerArray) {
            for (int i = 0; i < bannerArray.length(); i++) {
                // Reset for each element. If a read fails, BannerBean.parse(null) returns a
                // default bean, which is still added, so list positions stay aligned with array
                // indices.
                bannerData = null;
                try {
                    bannerData = bannerArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BannerBean dataBean = new BannerBean().parse(bannerData);
                bannerBeanList.add(dataBean);
            }
        }

        JSONObject imgBannerData = null;
        JSONArray imageBannerArray = jObject.optJSONArray("imgbanners");
        if(null != imageBannerArray){
            for (int i = 0; i < imageBannerArray.length(); i++) {
                imgBannerData = null;
                try {
                    imgBannerData = imageBannerArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                imageBanners.add(new BannerBean().parse(imgBannerData));
            }
        }


        // "live_class" elements become OpenLivingBean entries.
        homeLiving = new ArrayList<>();
        JSONObject livingData = null;
        JSONArray livingJsonArray = jObject.optJSONArray("live_class");
        if (null != livingJsonArray) {
            for (int i = 0; i < livingJsonArray.length(); i++) {
                livingData = null;
                try {
                    livingData = livingJsonArray.getJSONObject(i);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OpenLivingBean dataBean = new OpenLivingBean().parse(livingData);
                homeLiving.add(dataBean);
            }
        }

        // "vod_video" feeds homeFreeList and "nofree" feeds homeSerList; both use
        // CourseListBean.parse.
        homeFreeList = new ArrayList<>();
        JSONObject freeData = null;
        JSONArray freeJsonArray = jObject.optJSONArray("vod_video");
        if (null != freeJsonArray) {
            for (int i = 0; i < freeJsonArray.length(); i++) {
                freeData = null;
                try {
                    freeData = freeJsonArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CourseListBean dataBean = new CourseListBean().parse(freeData);
                homeFreeList.add(dataBean);
            }
        }

        homeSerList = new ArrayList<>();
        JSONObject serData = null;
        JSONArray serJsonArray = jObject.optJSONArray("nofree");
        if (null != serJsonArray) {
            for (int i = 0; i < serJsonArray.length(); i++) {
                serData = null;
                try {
                    serData = serJsonArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CourseListBean dataBean = new CourseListBean().parse(serData);
                homeSerList.add(dataBean);
            }
        }

        // "live_vip_class" elements become HomeLiveBean entries.
        homeLiveList = new ArrayList<>();
        JSONObject liveData = null;
        JSONArray liveJsonArray = jObject.optJSONArray("live_vip_class");
        if (null != liveJsonArray) {
            for (int i = 0; i < liveJsonArray.length(); i++) {
                liveData = null;
                try {
                    liveData = liveJsonArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                homeLiveList.add(new HomeLiveBean().parse(liveData));
            }
        }

        // A missing array leaves its list empty, not null.
        return this;
    }

    public static final Creator<HomeBean> CREATOR = new Creator<HomeBean>() {
        @Override
        public HomeBean createFromParcel(Parcel in) {
            return new HomeBean(in);
        }

        @Override
        public HomeBean[] newArray(int size) {
            return new HomeBean[size];
        }
    };

    public HomeBean() {
    }

    /**
     * Reads in writeToParcel's order: day, then the two lists. The element class loaders let
     * BannerBean entries come back through BannerBean.CREATOR. Fields other than these three stay
     * at their Java defaults on an unparceled instance.
     */
    private HomeBean(Parcel in) {
        this.day = in.readString();
        this.bannerBeanList = in.readArrayList(BannerBean.class.getClassLoader());
        this.homeLiving = in.readArrayList(OpenLivingBean.class.getClassLoader());
    }

    /**
     * Appends the given elements to bannerBeanList and creates the list if parse has not run yet.
     * A null argument is ignored. Only the elements are added; the passed list object is not kept.
     */
    public void addAll(List<BannerBean> dataList) {
        if (null == dataList) {
            return;
        }

        if (null == bannerBeanList) {
            bannerBeanList = new ArrayList<>();
        }
        bannerBeanList.addAll(dataList);

    }

    /**
     * Empties only bannerBeanList; the other five lists are untouched. Before parse this does
     * nothing.
     */
    public void clear() {
        if (null != bannerBeanList) {
            bannerBeanList.clear();
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the private Parcel constructor.
        dest.writeString(this.day);
        dest.writeList(this.bannerBeanList);
        dest.writeList(this.homeLiving);
    }

}
