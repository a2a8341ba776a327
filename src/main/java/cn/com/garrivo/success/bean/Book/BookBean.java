/*
 * Summarises one book for lists. parse copies a handful of JSON keys into public fields, clone
 * makes a shallow copy, and the Parcelable pair lets Android pass the bean between components by
 * writing and reading the fields in one fixed order.
 */
package cn.com.garrivo.success.bean.Book;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class BookBean implements IApiData, Cloneable, Parcelable {
    /**
     * 商品标题
     */
    public String title;
    /**
     * 图片地址
     */
    public String src;
    public String author;
    public int people;//销量
    public String price;//价格
    public int id;
    public String express_fee;//邮费

    /**
     * Missing keys fall back to -1 for the id and sales and to an empty string for text. A null
     * object leaves the fields as they were and still returns this, so calls can be chained.
     */
    @Override
    public BookBean parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return this;
        }
        id = jsonObject.optInt("bid", -1);
        title = jsonObject.optString("book_name", "");
        author = jsonObject.optString("authors", "");
        src = jsonObject.optString("book_min_src", "");
        price = jsonObject.optString("book_newsprice", "");
        people = jsonObject.optInt("book_sales", -1);
        express_fee = jsonObject.optString("express_fee", "");

        return this;
    }
    /**
     * Object.clone copies the field values, so both beans share the same String instances. Because
     * the class implements Cloneable, the catch branch cannot be reached and null is not returned
     * in practice.
     */
    @Override
    public BookBean clone() {
        BookBean item = null;
        try {
            item = (BookBean) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return item;
    }
    public BookBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads
        dest.writeString(title);
        dest.writeInt(id);
        dest.writeString(author);
        dest.writeString(src);
        dest.writeString(price);
        dest.writeInt(people);
        dest.writeString(express_fee);
    }
    private BookBean(Parcel in) {
        title = in.readString();
        id = in.readInt();
        author = in.readString();
        src = in.readString();
        price = in.readString();
        people = in.readInt();
        express_fee = in.readString();
    }
    public static final Parcelable.Creator<BookBean> CREATOR = new Parcelable.Creator<BookBean>() {
        @Override
        public BookBean[] newArray(int size) {
            return new BookBean[size];
        }

        @Override
        public BookBean createFromParcel(Parcel in) {
            return new BookBean(in);
        }
    };
}
