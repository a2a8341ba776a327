/*
 * Maps one book's detail JSON object onto public fields through parse, and can be copied with
 * clone or sent between Android components as a Parcelable. Several fields have names that differ
 * from their JSON keys, so the key is the reliable guide when tracing data. parse, writeToParcel
 * and the Parcel constructor each touch all fifteen fields, so a new field has to be added to all
 * three.
 */
package cn.com.garrivo.success.bean.Book;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class BookInfoBean implements IApiData, Cloneable, Parcelable {


    public String src;//商品图片
    public int id;// 商品id
    public String title;//商品标题
    public String price;//价格
    public int sales;//销量
    public String edit;
    public String catalog;  //目录
    public String info;  // 书本介绍
    public String thumb; // 书本缩略图
    public String share;// 分享介绍
    public String authorinfo;  //作者简介

    public String express;//邮费
    public String address; //购买地址
    public int isOut; //商品是否下架

    public int isaddress; //是否0元邮费


    /**
     * Integer fields fall back to -1 and text fields to an empty string when a key is absent. A
     * null object returns this unchanged.
     */
    @Override
    public BookInfoBean parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return this;
        }

        src = jsonObject.optString("book_min_src", "");
        // The id comes from the nid key, unlike BookBean, which reads bid, so the two beans may
        // disagree on the id for the same JSON.
        id = jsonObject.optInt("nid", -1);
        title = jsonObject.optString("book_name", "");
        price = jsonObject.optString("book_newsprice", "");
        sales = jsonObject.optInt("book_sales", -1);
        edit = jsonObject.optString("book_edit", "");
        info = jsonObject.optString("book_info", "");
        catalog = jsonObject.optString("book_catalog", "");
        share = jsonObject.optString("book_share", "");
        // thumb is filled from book_src, src from book_min_src and authorinfo from book_author, so
        // the field names do not follow the keys one to one.
        thumb = jsonObject.optString("book_src", "");
        authorinfo = jsonObject.optString("book_author", "");
        express = jsonObject.optString("express_fee", "");
        address = jsonObject.optString("book_city", "");
        isaddress = jsonObject.optInt("is_exp", -1);
        isOut = jsonObject.optInt("book_isshelf", -1);



        return this;
    }

    /**
     * Makes a shallow copy via Object.clone. Since the class implements Cloneable, the exception
     * branch cannot be reached.
     */
    @Override
    public BookInfoBean clone() {
        BookInfoBean item = null;
        try {
            item = (BookInfoBean) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return item;
    }

    public BookInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor, which reads every field in this sequence.
     * Reordering either side shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeInt(sales);
        dest.writeString(edit);
        dest.writeString(catalog);
        dest.writeString(info);
        dest.writeString(thumb);
        dest.writeString(share);
        dest.writeString(authorinfo);
        dest.writeString(express);
        dest.writeString(address);
        // isOut is written before isaddress here, the reverse of their order in parse. Only the
        // write order and the read order must agree.
        dest.writeInt(isOut);
        dest.writeInt(isaddress);
    }

    private BookInfoBean(Parcel in) {
        src = in.readString();
        id = in.readInt();
        title = in.readString();
        price = in.readString();
        sales = in.readInt();
        edit = in.readString();
        catalog = in.readString();
        info = in.readString();
        thumb = in.readString();
        share = in.readString();
        authorinfo = in.readString();
        express = in.readString();
        address = in.readString();
        isOut = in.readInt();
        isaddress = in.readInt();
    }

    public static final Creator<BookInfoBean> CREATOR = new Creator<BookInfoBean>() {
        @Override
        public BookInfoBean[] newArray(int size) {
            return new BookInfoBean[size];
        }

        @Override
        public BookInfoBean createFromParcel(Parcel in) {
            return new BookInfoBean(in);
        }
    };
}
