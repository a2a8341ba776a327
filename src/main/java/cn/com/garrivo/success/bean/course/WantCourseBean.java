/*
 * Models one wished-for course: parse fills it from a JSON object keyed by suit_ names, clone
 * copies it, and the Parcelable methods move it between components. Missing keys become -1 for
 * ints and an empty string for text; a null object leaves 0 and null.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

/**
 * 心愿课程Bean
 */
public class WantCourseBean implements IApiData, Cloneable ,Parcelable {

	public int id;// 课程id
	public String name;//课程名称
	public String price;//课程价格
	public String src;//课程封面
	public String score;//课程评分
	public int people;//课程访问人数

	public WantCourseBean() {

	}

	@Override
	public WantCourseBean parse(JSONObject jo){

		if (jo == null) {
			return this;
		}
		id = jo.optInt("suit_id", -1);
		name = jo.optString("suit_name", "");
		src = jo.optString("suit_src","");
		score = jo.optString("suit_score","");
		// Price and score are kept as the strings the JSON supplies, so any numeric use must parse
		// them; price comes from the suit_newprice key.
		price = jo.optString("suit_newprice","");
		people = jo.optInt("suit_people",-1);

		return this;
	}

	@Override
	public WantCourseBean clone() {
		WantCourseBean wantCourseBean = null;
		try {
			// A shallow copy is enough because each field is a primitive or an immutable String.
			wantCourseBean = (WantCourseBean) super.clone();

		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return wantCourseBean;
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
		// same order as read in WantCourseBean(Parcel)
		dest.writeString(name);
		dest.writeString(src);
		dest.writeInt(id);
		dest.writeString(score);
		dest.writeString(price);
		dest.writeInt(people);
	}



	public static final Creator<WantCourseBean> CREATOR = new Creator<WantCourseBean>() {

		@Override
		public WantCourseBean[] newArray(int size) {
			return new WantCourseBean[size];
		}

		@Override
		public WantCourseBean createFromParcel(Parcel source) {
			return new WantCourseBean(source);
		}
	};

	/**
	 * Reads the six values in the order writeToParcel writes them (name, src, id, score, price,
	 * people); both methods must change together.
	 */
	private WantCourseBean(Parcel source) {

		name = source.readString();
		src = source.readString();
		id = source.readInt();
		score = source.readString();
		price = source.readString();
		people = source.readInt();
	}


}
