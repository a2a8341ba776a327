/*
 * One collected lesson parsed from JSON, holding its playback URLs, progress and collect flag,
 * plus the id, thumbnail and title of its course. parse fills the fields from server keys with -1
 * or empty-string fallbacks, and clone gives a shallow copy. All thirteen fields travel through
 * the Parcelable form.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class CollectSectionBean implements IApiData, Cloneable, Parcelable {

	public String name; // 标题

	/**
	 * sumtime keeps the class_time value as a raw string, while currenttime is an int read from
	 * class_status.
	 */
	public String sumtime;
	public int currenttime;

	public String sdurl;
	public String hdurl;

	public String src;
	public String shareurl;

	public int id;
	public int code;
	public int isCollect;

	public int courseid;
	public String coursethumb;
	public String coursetitle;


	public CollectSectionBean() {
	}

	@Override
	public CollectSectionBean parse(JSONObject json) {
		if (json == null)
			return this;

		// id holds the class_order value and code holds the class_only value. Both default to -1
		// when absent.
		id = json.optInt("class_order", -1);
		name = json.optString("class_name", "");
		src = json.optString("class_src", "");
		sumtime = json.optString("class_time", "");
		currenttime = json.optInt("class_status", -1);
		sdurl = json.optString("class_url1", "");
		hdurl = json.optString("class_url2", "");
		shareurl = json.optString("class_share", "");
		isCollect = json.optInt("class_collect", -1);
		code = json.optInt("class_only",-1);
		courseid=json.optInt("suit_id",-1);
		coursethumb=json.optString("suit_src","");
		coursetitle=json.optString("suit_name","");

		return this;
	}

	@Override
	public CollectSectionBean clone() {
		try {
			return (CollectSectionBean) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(this.name);
		dest.writeString(this.sumtime);
		dest.writeInt(this.id);
		dest.writeString(this.hdurl);
		dest.writeString(this.sdurl);
		dest.writeString(this.src);
		dest.writeInt(this.currenttime);
		dest.writeInt(this.isCollect);
		dest.writeString(this.shareurl);
		dest.writeInt(this.code);
		dest.writeInt(this.courseid);
		dest.writeString(this.coursethumb);
		dest.writeString(this.coursetitle);
	}

	/**
	 * Mirrors writeToParcel step by step. A mismatch in order would shift every later value into
	 * the wrong field.
	 */
	private CollectSectionBean(Parcel source) {
		this.name = source.readString();
		this.sumtime = source.readString();
		this.id = source.readInt();
		this.hdurl = source.readString();
		this.sdurl = source.readString();
		this.src = source.readString();
		this.currenttime = source.readInt();
		this.isCollect = source.readInt();
		this.shareurl=source.readString();
		this.code=source.readInt();
		this.courseid=source.readInt();
		this.coursethumb=source.readString();
		this.coursetitle=source.readString();
	}

	public static final Parcelable.Creator<CollectSectionBean> CREATOR = new Parcelable.Creator<CollectSectionBean>() {
		public CollectSectionBean createFromParcel(Parcel source) {
			return new CollectSectionBean(source);
		}

		public CollectSectionBean[] newArray(int size) {
			return new CollectSectionBean[size];
		}

	};
}
