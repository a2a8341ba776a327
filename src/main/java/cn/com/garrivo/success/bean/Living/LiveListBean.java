/*
 * Parses one live course, including its teachers, from JSON into public fields, and supports
 * cloning and parcelling. The Parcel constructor and writeToParcel move the same five fields in
 * the same order: name, src, id, score and price.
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

public class LiveListBean implements IApiData, Cloneable, Parcelable {
    public int id;
    public String name;
    public int score;
    public String price;
    public String src;
    public String lable;
    public String color;
    public int sectionSum;
    public int statrtTime;
    public int isfree;

    public List<TeacherBean> teacherBeans;

    public LiveListBean() {
    }

    /**
     * All other fields come back at their defaults after a Parcel round trip, and teacherBeans
     * comes back null.
     */
    private LiveListBean(Parcel in) {
        name = in.readString();
        src = in.readString();
        id = in.readInt();
        score = in.readInt();
        price = in.readString();
    }

    public LiveListBean parse(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        // Missing or non-numeric int keys become -1, and missing strings become empty strings. For
        // example, a course with only live_id 3 parses to id 3, score -1 and an empty price.
        id = obj.optInt("live_id",-1);
        name = obj.optString("live_name","");
        score = obj.optInt("live_score",-1);
        price = obj.optString("live_newprice","");
        src = obj.optString("live_min_src","");
        lable = obj.optString("live_label","");
        color = obj.optString("live_label_corlor","");
        sectionSum = obj.optInt("live_total_num",-1);
        statrtTime = obj.optInt("live_start_time",-1);
        // The teacher list is recreated on every parse; when the teacher array is absent or empty,
        // the list stays empty rather than null.
        this.teacherBeans = new ArrayList<>();
        JSONArray teacher = obj.optJSONArray("teacher");
        if(teacher!=null&&teacher.length()>0){
            for (int i=0;i<teacher.length();i++){
                JSONObject jsonObject = null;
                try {
                    // If an element is not an object, jsonObject stays null and TeacherBean.parse
                    // is still called with it, so one entry is added for every array slot.
                    jsonObject = teacher.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                teacherBeans.add(new TeacherBean().parse(jsonObject));
            }
        }
        return this;
    }

    @Override
    public LiveListBean clone() {
        LiveListBean obj = null;
        try {
            // The copy is shallow: both beans share the same teacherBeans list, so a change made
            // through one shows in the other.
            obj = (LiveListBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static final Parcelable.Creator<LiveListBean> CREATOR = new Creator<LiveListBean>() {
        public LiveListBean[] newArray(int size) {
            return new LiveListBean[size];
        }

        @Override
        public LiveListBean createFromParcel(Parcel source) {
            return new LiveListBean(source);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as the Parcel constructor reads
        dest.writeString(this.name);
        dest.writeString(this.src);
        dest.writeInt(this.id);
        dest.writeInt(this.score);
        dest.writeString(this.price);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
