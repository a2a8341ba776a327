/*
 * Builds a chapter's video list: parse reads a title and turns each element of the "video" array
 * into a CatalogueBean, addAll appends more items and clear empties the list. The title and list
 * also travel through a Parcel, list first and title second.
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
 * 章节视频列表集合
 */
public class SectionList implements IApiData, Parcelable {
	public String title;//标题
	public List<CatalogueBean> catalogueBeanList;

	public SectionList() {

	}

	/**
	 * 解析列表数组
	 */
	@Override
	public SectionList parse(JSONObject jo){

		if (jo == null) {
			return this;
		}
		title = jo.optString("title","");
		// Each parse replaces the list, so items from an earlier parse or addAll are dropped; when
		// the "video" key is absent the list stays empty rather than null.
		catalogueBeanList = new ArrayList<>();
		//视频列表解析
		JSONArray videoArray = jo.optJSONArray("video");
		if (videoArray != null) {
			for (int i = 0; i < videoArray.length(); i++) {
				JSONObject jo1 = null;
				try {
					jo1 = videoArray.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The add runs even when getJSONObject failed and jo1 is null, so the list always
				// has one entry per array index.
				catalogueBeanList.add(new CatalogueBean().parse(jo1));
			}
		}
		return this;
	}

	private SectionList(Parcel source) {
		// Creating the list before readList means an unparceled SectionList never holds a null
		// list.
		catalogueBeanList = new ArrayList<>();
		source.readList(catalogueBeanList, CatalogueBean.class.getClassLoader());
		title = source.readString();
	}

	/**
	 * 批量增加
	 *
	 * @param list
	 */
	public void addAll(List<CatalogueBean> list) {

		if (list == null) {
			return;
		}
		// The default constructor leaves the list null, so it is created here on first use; a null
		// argument is ignored before this point.
		if (catalogueBeanList == null) {
			catalogueBeanList = new ArrayList<>();
		}
		catalogueBeanList.addAll(list);
	}

	/**
	 * 清理对象
	 */
	public void clear() {
		if (catalogueBeanList != null) {
			catalogueBeanList.clear();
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
		dest.writeList(catalogueBeanList);
		dest.writeString(title);

	}

	public static final Creator<SectionList> CREATOR = new Creator<SectionList>() {
		@Override
		public SectionList createFromParcel(Parcel in) {
			return new SectionList(in);
		}

		@Override
		public SectionList[] newArray(int size) {
			return new SectionList[size];
		}
	};
}
