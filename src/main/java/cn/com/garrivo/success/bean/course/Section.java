/*
 * Models one video of a chapter: parse fills it from a JSON object, clone makes a field-by-field
 * copy, and the Parcelable methods move it between components. Missing JSON keys become -1 for
 * ints and an empty string for text, while a null object leaves the defaults 0 and null in place.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

/**
 * 章节视频列表信息
 *
 */
public class Section implements IApiData, Cloneable , Parcelable{

	public int id;// 视频id
	public String name;//视频名称
	public String src;//视频封面list_ico1
	public String sumtime;//视频时长list_ico1
	public int currenttime;//上次观看到哪里
	public String hdurl;//高清url
	public String sdurl;//标清url
	public String shareurl;//分享的url
	public int isCollect;
	public int code;

	public Section() {

	}

	@Override
	public Section parse(JSONObject jo) {

		if (jo == null) {
			return this;
		}
		// Several fields take keys whose names differ from theirs: id comes from class_order,
		// currenttime from class_status, and sdurl and hdurl from class_url1 and class_url2.
		id = jo.optInt("class_order", -1);
		code = jo.optInt("class_only_code", -1);
		name = jo.optString("class_name", "");
		src = jo.optString("class_src","");
		sumtime = jo.optString("class_time","");
		currenttime = jo.optInt("class_status",-1);
		sdurl = jo.optString("class_url1","");
		hdurl = jo.optString("class_url2","");
		shareurl = jo.optString("class_share","");
		isCollect = jo.optInt("class_collect",-1);

		return this;
	}

	@Override
	public Section clone() {
		Section section = null;
		try {
			// Object.clone gives a shallow copy; because every field is a primitive or an
			// immutable String, the copy shares no mutable state. The catch cannot fire while the
			// class implements Cloneable, and would otherwise return null.
			section = (Section) super.clone();

		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return section;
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
		// same order as read in Section(Parcel)
		dest.writeString(name);
		dest.writeString(src);
		dest.writeInt(id);
		dest.writeString(sumtime);
		dest.writeInt(currenttime);
		dest.writeString(sdurl);
		dest.writeString(hdurl);
		dest.writeString(shareurl);
		dest.writeInt(isCollect);
		dest.writeInt(code);
	}


	/**
	 * Android finds this factory by the exact name CREATOR when rebuilding a Section from a
	 * Parcel.
	 */
	public static final Creator<Section> CREATOR = new Creator<Section>() {

		@Override
		public Section[] newArray(int size) {
			return new Section[size];
		}

		@Override
		public Section createFromParcel(Parcel source) {
			return new Section(source);
		}
	};

	/**
	 * Reads the ten values in exactly the order writeToParcel writes them; adding a field means
	 * adding it at the same position in both, or every later read gets the wrong value.
	 */
	private Section(Parcel source) {

			name = source.readString();
			src = source.readString();
			id = source.readInt();
			sumtime = source.readString();
			currenttime = source.readInt();
			sdurl = source.readString();
			hdurl = source.readString();
			shareurl = source.readString();
			isCollect = source.readInt();
			code = source.readInt();
	}



}
