/*
 * Holds one course's detail, filled from a JSON reply by parse and passed between Android
 * components as a Parcelable. parse reads two nested objects: "class_info" feeds section, and
 * "suit_info" feeds most other fields. isplan, iscollect and clarity come from the top level
 * instead. Only eight fields cross a Parcel. clone gives a shallow copy that shares section with
 * the original.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseInfoBean implements IApiData, Cloneable, Parcelable {

    public Section section;
    public int isplan;
    public int iscollect;
    public int isfree;
    public String qq;
    public String nowprice;
    public String courseShare;
    public String src;

    public String title;
    public int isexpiry;//是否过期
    public int coursedate;//课程过期时间
    public int isshelf;//是否上架 1上，0下
    public String subtitle;//标题下方的灰色小字；
    public int isShowCourse;//是否立即显示；
    public int bbs_cate_id;
    public int bbs_pro_id;
    public int clarity;
    public int update_time;
    public int is_show_chat;//是否可以进入问答社区

    public CourseInfoBean() {
    }

    @Override
    public CourseInfoBean parse(JSONObject json) {
        if (json == null)
            return this;

        JSONObject object = null, suitObject = null;
        try {
            // getJSONObject throws when a key is absent or not an object, and the catch then skips
            // every assignment below. If either "class_info" or "suit_info" is missing, the bean
            // keeps its prior values; on a fresh bean a reply without class_info leaves title null
            // and isfree 0.
            object = json.getJSONObject("class_info");
            suitObject = json.getJSONObject("suit_info");

            section = new Section().parse(object);
            // Missing keys fall back to -1 for ints and "" for strings, so an absent flag (-1) can
            // be told from an explicit 0.
            isplan = json.optInt("class_userplan", -1);
            iscollect = json.optInt("suit_collect", -1);
            isfree = suitObject.optInt("suit_isfree", -1);
            qq = suitObject.optString("qqnumber", "");
            courseShare = suitObject.optString("suit_share", "");
            nowprice = suitObject.optString("suit_newprice", "");
            src = suitObject.optString("suit_src", "");
            title = suitObject.optString("suit_name", "");
            isexpiry = suitObject.optInt("suit_isexpiry", -1);
            coursedate = suitObject.optInt("suit_expiry_time", -1);
            isshelf = suitObject.optInt("suit_isshelf", -1);
            subtitle = suitObject.optString("suit_brief", "");
            isShowCourse = suitObject.optInt("suit_isshow", -1);
            bbs_cate_id = suitObject.optInt("cate_id", -1);
            bbs_pro_id = suitObject.optInt("block_id", -1);
            clarity = json.optInt("clarity", -1);
            update_time=suitObject.optInt("update_time",-1);
            // Unlike the other flags, this one defaults to 0, so an absent is_show_chat reads the
            // same as a sent 0.
            is_show_chat=suitObject.optInt("is_show_chat",0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public CourseInfoBean clone() {
        try {
            return (CourseInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads exactly what writeToParcel writes, in the same order; a field added on one side must
     * go at the same position on the other, or every later read shifts. All fields outside these
     * eight, section and title included, arrive as null or 0.
     */
    private CourseInfoBean(Parcel parcel) {
        isfree = parcel.readInt();
        isplan = parcel.readInt();
        iscollect = parcel.readInt();
        qq = parcel.readString();
        nowprice = parcel.readString();
        courseShare = parcel.readString();
        src = parcel.readString();
        isShowCourse = parcel.readInt();
    }


    // Creator接口
    public static final Creator<CourseInfoBean> CREATOR = new Creator<CourseInfoBean>() {
        // 从parcel中创建data
        @Override
        public CourseInfoBean createFromParcel(Parcel parcel) {
            return new CourseInfoBean(parcel);
        }

        // 创建大小为size的对象数组
        @Override
        public CourseInfoBean[] newArray(int size) {
            return new CourseInfoBean[size];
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
        parcel.writeInt(isfree);
        parcel.writeInt(isplan);
        parcel.writeInt(iscollect);
        parcel.writeString(qq);
        parcel.writeString(nowprice);
        parcel.writeString(courseShare);
        parcel.writeString(src);
        parcel.writeInt(isShowCourse);
    }

}
