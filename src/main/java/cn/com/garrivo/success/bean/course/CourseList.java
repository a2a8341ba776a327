/*
 * Parses the "suit" array of a JSON reply into CourseListBean items plus a "num" count, and
 * carries both across a Parcel. parse replaces the list on each call. addAll appends further items
 * and clear empties the list in place.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseList implements IApiData,Parcelable {
    public List<CourseListBean> CourseList;
    public int num;

    public CourseList() {
    }

    @Override
    public CourseList parse(JSONObject json) {
        if (json == null)
            return this;

        // The new list is made before "suit" is checked, so a reply without that array leaves an
        // empty list rather than the old contents. num is -1 when absent.
        CourseList = new ArrayList<>();
        JSONArray array = json.optJSONArray("suit");
        num=json.optInt("num",-1);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = null;
                try {
                    // When slot i is not an object, object stays null and CourseListBean.parse
                    // returns a bean with untouched defaults, so each slot still yields one entry.
                    // For example, a three-slot array holding one number gives three beans, one of
                    // them blank.
                    object = array.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CourseList.add(new CourseListBean().parse(object));
            }
        }
        return this;
    }


    public void addAll(List<CourseListBean> lists) {
        if (lists != null) {
            if (CourseList == null)
                CourseList = new ArrayList<>();

            CourseList.addAll(lists);
        }
    }

    public void clear() {
        if (CourseList != null)
            CourseList.clear();
    }

    private CourseList(Parcel parcel){
        // readArrayList rebuilds the elements written by writeList below, and num must follow the
        // list on both sides.
        CourseList=parcel.readArrayList(this.getClass().getClassLoader());
        num=parcel.readInt();
    }


    // Creator接口
    public static final Parcelable.Creator<CourseList> CREATOR = new Parcelable.Creator<CourseList>() {
        // 从parcel中创建data
        @Override
        public CourseList createFromParcel(Parcel parcel) {
            return new CourseList(parcel);
        }
        // 创建大小为size的对象数组
        @Override
        public CourseList[] newArray(int size) {
            return new CourseList[size];
        }
    };
    // 内容描述接口，基本不用，默认0
    @Override
    public int describeContents() {
        return 0;
    }
    // 将数据写入parcel
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(CourseList);
        parcel.writeInt(num);
    }
}
