/*
 * Holds the wish list: parse turns each element of the "suit" array into a WantCourseBean, addAll
 * appends beans and clear empties the list in place. Parceling writes only the list, with no other
 * fields.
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

/**
 * 心愿列表集合
 */
public class WantCourseList implements IApiData , Parcelable{

	public List<WantCourseBean> wantCourseBeanList;

	public WantCourseList() {

	}

	/**
	 * 解析列表数组
	 */
	@Override
	public WantCourseList parse(JSONObject jo){

		if (jo == null) {
			return this;
		}
		// Each parse replaces the list, discarding earlier items; a missing "suit" key leaves it
		// empty, not null.
		wantCourseBeanList = new ArrayList<>();
		//想看列表解析
		JSONArray wishProductArray = jo.optJSONArray("suit");
		if (wishProductArray != null){
			for(int i=0; i<wishProductArray.length(); i++){
				JSONObject jo1 = null;
				try {
					jo1 = wishProductArray.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// If getJSONObject failed, jo1 is null and WantCourseBean.parse returns a bean
				// with default fields, so the list still gets one entry per index.
				wantCourseBeanList.add(new WantCourseBean().parse(jo1));
			}
		}
		return this;
	}

	/**
	 * readArrayList builds a new ArrayList, and each element is recreated through
	 * WantCourseBean.CREATOR using the given class loader.
	 */
	private WantCourseList(Parcel source) {
		//反序列化
		wantCourseBeanList = source.readArrayList(WantCourseBean.class.getClassLoader());
	}

	/**
	 * 批量增加
	 *
	 * @param list
	 */
	public void addAll(List<WantCourseBean> list) {

		if (list == null) {
			return;
		}
		// The default constructor leaves the list null, so it is created on first use; a null
		// argument is ignored.
		if (wantCourseBeanList == null) {
			wantCourseBeanList = new ArrayList<>();
		}
		wantCourseBeanList.addAll(list);
	}

	/**
	 * 清理对象
	 */
	public void clear() {
		if (wantCourseBeanList != null) {
			wantCourseBeanList.clear();
		}
	}

	//android提供了Parcelable接口用于序列化，实现此接口，需要实现两个方法，
	// 一个是writeToParcel(Parcel parcel,int flags)序列化的逻辑，内容编码，写入Parcel中，
	// 另外一个是describeContents()方法，内容接口描述，默认返回0 就可以。还需要添加一个CREATOR成员，为了能够自定义创建这个Model 的方式，实现CREATOR 接口需要覆写两个方法，
	// 一个是createFromParcel()方法，返回的是关联到Parcel中数据的的Model，另一个是
	// newArray()方法，返回一个指定大小的Model数组，关于writeToParcel方法中的flag参数，
	// 可看参考文档。自己不怎么了解，一般的话写0 就可以了。关于CREATOR成员，
	// 所有序列化对象都必须实现一个public static final 的成员，而且这个成员变量的名字必须是CREATOR。

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		//序列化
		dest.writeList(wantCourseBeanList);

	}

	public static final Creator<WantCourseList> CREATOR = new Creator<WantCourseList>() {
		@Override
		public WantCourseList createFromParcel(Parcel in) {
			return new WantCourseList(in);
		}

		@Override
		public WantCourseList[] newArray(int size) {
			return new WantCourseList[size];
		}
	};


}
