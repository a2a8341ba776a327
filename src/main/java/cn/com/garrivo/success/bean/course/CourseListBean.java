/*
 * Maps one course summary object from JSON onto public fields and carries it across a Parcel.
 * CourseList builds one of these for each slot of its "suit" array. parse gives -1 or "" for
 * absent keys, and clone returns a shallow copy.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class CourseListBean implements IApiData, Cloneable, Parcelable {
    public String name;
    public String totaltime;
    public int id;
    public String tag;
    public String price;
    public String src;
    public String thumb;
    public String score;
    public String headtitle;
    public int headColor;
    public String teacherName;
    public String teacherSrc;
    public int people;

    public CourseListBean() {
    }

    @Override
    public CourseListBean parse(JSONObject json) {
        // With null input nothing is assigned, so the bean keeps null strings and 0 ints rather
        // than the -1 and "" fallbacks below.
        if (json == null)
            return this;

        id = json.optInt("suit_id", -1);
        name = json.optString("suit_name", "");
        // thumb comes from "suit_src" and src from "suit_min_src", so neither image field is named
        // after its own key.
        thumb=json.optString("suit_src","");
        score = json.optString("suit_score", "");
        price = json.optString("suit_newprice", "");
        tag=json.optString("suit_tag","");
        totaltime = json.optString("suit_totaltime", "");
        src=json.optString("suit_min_src","");
        people=json.optInt("suit_people",-1);
        teacherName = json.optString("lecturer_name", "");
        teacherSrc = json.optString("lecturer_src", "");
        headtitle = json.optString("show_column_name", "");
        // An absent "show_column_color" gives -1, like the other int fields here.
        headColor = json.optInt("show_column_color", -1);

        return this;
    }

    @Override
    public CourseListBean clone() {
        try {
            return (CourseListBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Reads all thirteen fields in the order writeToParcel writes them, which differs from the
     * declaration order. Both methods must change together, or values land in the wrong fields;
     * for example, moving id before src on one side only would read a string's bytes as an int.
     */
    private CourseListBean(Parcel parcel) {
        name=parcel.readString();
        src=parcel.readString();
        id=parcel.readInt();
        score=parcel.readString();
        price=parcel.readString();
        totaltime=parcel.readString();
        tag=parcel.readString();
        thumb=parcel.readString();
        teacherName=parcel.readString();
        teacherSrc=parcel.readString();
        people=parcel.readInt();
        headtitle=parcel.readString();
        headColor=parcel.readInt();
    }

    // Creator接口
    public static final Parcelable.Creator<CourseListBean> CREATOR = new Parcelable.Creator<CourseListBean>() {
        // 从parcel中创建data
        @Override
        public CourseListBean createFromParcel(Parcel parcel) {
            return new CourseListBean(parcel);
        }

        // 创建大小为size的对象数组
        @Override
        public CourseListBean[] newArray(int size) {
            return new CourseListBean[size];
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
        parcel.writeString(name);
        parcel.writeString(src);
        parcel.writeInt(id);
        parcel.writeString(score);
        parcel.writeString(price);
        parcel.writeString(totaltime);
        parcel.writeString(tag);
        parcel.writeString(thumb);
        parcel.writeString(teacherName);
        parcel.writeString(teacherSrc);
        parcel.writeInt(people);
        parcel.writeString(headtitle);
        parcel.writeInt(headColor);
    }
}
