/*
 * Builds a live-course detail model from one JSON object. parse fills the banner images, the price
 * and text fields, the lecturer names, the recommended entries and the optional activity block.
 * Each call replaces the three lists with new ArrayLists. Nested array elements are handed to the
 * CourseImg and LiveRecommendSelect parsers, which receive null when an element is not a JSON
 * object. clone gives a shallow copy, so the copy shares its list instances with the original.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;
import cn.com.garrivo.success.bean.course.CourseImg;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveRecommend implements IApiData,Cloneable,Parcelable {
    public String src;
    public String title;
    public String hour;
    public int watchNum;
    public String special;
    public String oldprice;
    public String newprice;
    public String fix;
    public int isAddress;
    public String phone;
    public String stage;
    public List<CourseImg> lists;
    public String activityUrl;
    public String activitySrc;
    public int activityId;
    public List<String> teachers;
    public List<LiveRecommendSelect> recommendSelects;


    public String SeriesTitle;
    public String SeriesAd;
    public int SeriesId;

    //书籍相关
    public int bookid;
    public String booktitle;
    public String booksrc;
    public String bookexpress;
    public String bookauthor;
    public String bookprice;

    public LiveRecommend(){
        super();
    }
    @Override
    public LiveRecommend parse(JSONObject body) {
        if(body == null) return this;
        JSONObject activity = null;
        // getJSONObject throws when "activity" is absent or not an object. The exception is only
        // printed and activity stays null, so the activity fields keep whatever values they
        // already had.
        try { activity = body.getJSONObject("activity");} catch (JSONException e) { e.printStackTrace();}
        JSONArray array;
        JSONObject object;

        //Banner
        lists = new ArrayList<>();
        if((array = body.optJSONArray("live_info")) != null){
            for(int i = 0;i<array.length();i++){
                object = null;
                // A non-object element leaves object null, but an entry is still added for it.
                // This keeps lists the same length as the "live_info" array.
                try { object = array.getJSONObject(i);} catch (JSONException e) { e.printStackTrace();}
                lists.add(new CourseImg().parse(object));
            }
        }
        //标题
        title = body.optString("live_name","");
        //进入人数
        watchNum = body.optInt("live_people",-1);
        //原价
        oldprice = body.optString("live_price","");
        //新价格
        newprice = body.optString("live_newprice","");
        //简介
        fix = body.optString("live_brief","");
        //老师
        teachers = new ArrayList<>();
        if((array = body.optJSONArray("lecturer")) != null){
            for(int i = 0;i<array.length();i++){
                object = null;
                try { object = array.getJSONObject(i);} catch (JSONException e) { e.printStackTrace();}
                // A lecturer element that is missing or not an object becomes "". The result is
                // one name per array element, in array order.
                teachers.add(object == null ? "" : object.optString("lecturer_name",""));
            }
        }
        //推荐列表
        recommendSelects = new ArrayList<>();
        if((array = body.optJSONArray("recommend_list")) != null){
            for(int i = 0;i<array.length();i++){
                object = null;
                try { object = array.getJSONObject(i);} catch (JSONException e) { e.printStackTrace();}
                // One LiveRecommendSelect per element. A null element yields a bean whose fields
                // are still null and 0, because parse returns early on null.
                recommendSelects.add(new LiveRecommendSelect().parse(object));
            }
        }
        //期数
        stage = body.optString("live_stage","");
        //时长
        hour = body.optString("live_totaltime","");
        //广告
        if(activity != null) {
            activityUrl = activity.optString("activity_url", "");
            activitySrc = activity.optString("activity_src", "");
            // -1 stands for "no id" when "activity_id" is absent.
            activityId = activity.optInt("activity_id",-1);
        }
        return this;
    }
    @Override
    public LiveRecommend clone(){
        LiveRecommend clone = null;
        // Object.clone copies field by field, so lists, teachers and recommendSelects are the same
        // list objects in both instances. Changing a list through one instance also changes it in
        // the other.
        try { clone = (LiveRecommend)super.clone();} catch (CloneNotSupportedException e) {e.printStackTrace();}
        if(clone == null) return null;
        return clone;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    private LiveRecommend(Parcel in){
    }
    public static final Creator<LiveRecommend> CREATOR = new Creator<LiveRecommend>() {
        @Override
        public LiveRecommend createFromParcel(Parcel source) {
            return new LiveRecommend(source);
        }
        @Override
        public LiveRecommend[] newArray(int size) {
            return new LiveRecommend[size];
        }
    };
}
