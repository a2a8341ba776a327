/*
 * Builds a course recommendation model from a JSON reply. It takes name, prices and brief from
 * "suit", lecturer names, image entries from suit's "suit_info" array, a recommend list, and the
 * series and activity blocks. Each part is filled separately under its own null check. clone is
 * shallow, so the three lists stay shared between copies. Only seventeen scalar fields cross a
 * Parcel; the lists, stage, hour and the series values do not.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;
import cn.com.garrivo.success.bean.course.Recommend.RecommendSelect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseRecommend implements IApiData, Cloneable, Parcelable {

    public String title;
    public int watchNum;
    public String oldprice, newprice;
    public String fix;
    public String special;
    public String phone;
    public List<CourseImg> lists;
    public List<String> teachers;
    public List<RecommendSelect> recommendSelects;

    public String stage;
    public String hour;

    public int bookid;
    public String bookauthor;
    public String bookprice;
    public String booktitle;
    public String booksrc;

    public int SeriesId;
    public String SeriesTitle;
    public String SeriesAd;

    public int isAddress;

    public int activityId;
    public String activitySrc;
    public String activityUrl;

    public String src;

    public CourseRecommend() {
    }

    @Override
    public CourseRecommend parse(JSONObject json) {
        if (json == null)
            return this;
        // The three lookups share one try, so the first missing key stops the rest. Without
        // "suit", series and activity stay null even when present, and without "series" the
        // activity block is skipped.
        JSONObject object = null, object1 = null, object2 = null;
        try {
            object = json.getJSONObject("suit");
            object1 = json.getJSONObject("series");
            object2 = json.getJSONObject("activity");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object != null) {
            title = object.optString("suit_name", "");
            watchNum = object.optInt("suit_people", -1);
            oldprice = object.optString("suit_price", "");
            newprice = object.optString("suit_newprice", "");
            fix = object.optString("suit_brief", "");
        }

        // teachers is rebuilt on each call. Each lecturer slot adds one name, or "" when the slot
        // is not an object or lacks "lecturer_name", so the list length equals the array length.
        // For example, [{"lecturer_name":"X"}, 5] gives ["X", ""].
        teachers = new ArrayList<>();
        JSONArray array2 = json.optJSONArray("lecturer");
        if (array2 != null) {
            for (int i = 0; i < array2.length(); i++) {
                JSONObject object4 = null;
                try {
                    object4 = array2.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                teachers.add(object4 == null ? "" : object4.optString("lecturer_name", ""));
            }
        }
        lists = new ArrayList<>();
        // When "suit" was not read, array is null and the loop body never runs, leaving lists
        // empty.
        JSONArray array = object != null ? object.optJSONArray("suit_info") : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object4 = null;
            try {
                object4 = array.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            lists.add(new CourseImg().parse(object4));
        }

        recommendSelects=new ArrayList<>();
        JSONArray array1 =json.optJSONArray("recommend_list");
        if(array1!=null){
            for(int i=0;i<array1.length();i++){
                JSONObject object5=null;
                try {
                    object5=array1.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // As in the loops above, one entry is added per array slot, even when a slot
                // failed to read as an object.
                recommendSelects.add(new RecommendSelect().parse(object5));
            }
        }

        // stage and hour stay null when "suit" is absent.
        if (object != null) {
            stage = object.optString("suit_stage", "");
            hour = object.optString("suit_totaltime", "");
        }

        if (object1 != null) {
            SeriesTitle = object1.optString("series_name", "");
            // SeriesId and activityId fall back to -1 when their keys are missing.
            SeriesId = object1.optInt("series_id", -1);
            SeriesAd = object1.optString("series_ad", "");
        }

        if (object2 != null) {
            activityUrl = object2.optString("activity_url", "");
            activitySrc = object2.optString("activity_src", "");
            activityId = object2.optInt("activity_id", -1);
        }

        return this;
    }

    @Override
    public CourseRecommend clone() {
        // The shallow copy means lists, teachers and recommendSelects are the same instances in
        // both beans.
        try {
            return (CourseRecommend) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads seventeen values in writeToParcel's order, and a change on either side needs the same
     * change at the same position on the other. parse never sets special, phone, src, the book
     * fields or isAddress, so those carry only what was assigned directly.
     */
    private CourseRecommend(Parcel parcel) {
        title = parcel.readString();
        src = parcel.readString();
        watchNum = parcel.readInt();
        oldprice = parcel.readString();
        newprice = parcel.readString();
        special = parcel.readString();
        fix = parcel.readString();
        phone = parcel.readString();
        bookid = parcel.readInt();
        bookauthor = parcel.readString();
        bookprice = parcel.readString();
        booktitle = parcel.readString();
        booksrc = parcel.readString();
        isAddress = parcel.readInt();
        activityId = parcel.readInt();
        activitySrc = parcel.readString();
        activityUrl = parcel.readString();
    }


    // Creator接口
    public static final Parcelable.Creator<CourseRecommend> CREATOR = new Parcelable.Creator<CourseRecommend>() {
        // 从parcel中创建data
        @Override
        public CourseRecommend createFromParcel(Parcel parcel) {
            return new CourseRecommend(parcel);
        }

        // 创建大小为size的对象数组
        @Override
        public CourseRecommend[] newArray(int size) {
            return new CourseRecommend[size];
        }
    };

    // 内容描述接口，基本不用，默认0
    @Override
    public int describeContents() {
        return 0;
    }

    // 将数据写入parcel，顺序与读取一致
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(src);
        parcel.writeInt(watchNum);
        parcel.writeString(oldprice);
        parcel.writeString(newprice);
        parcel.writeString(special);
        parcel.writeString(fix);
        parcel.writeString(phone);
        parcel.writeInt(bookid);
        parcel.writeString(bookauthor);
        parcel.writeString(bookprice);
        parcel.writeString(booktitle);
        parcel.writeString(booksrc);
        parcel.writeInt(isAddress);
        parcel.writeInt(activityId);
        parcel.writeString(activitySrc);
        parcel.writeString(activityUrl);
    }

}
