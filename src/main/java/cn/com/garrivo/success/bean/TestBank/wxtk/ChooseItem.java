/*
 * Parcelable choice entry that Android can pass between components: writeToParcel flattens its
 * four public fields in a fixed order, and CREATOR rebuilds them through the protected Parcel
 * constructor in that same order.
 */
package cn.com.garrivo.success.bean.TestBank.wxtk;

import android.os.Parcel;
import android.os.Parcelable;

/** One choice of a cloze question: its label, text, position and whether it is chosen. */
public class ChooseItem implements Parcelable {

    public String cat_name;
    public String body;
    public int index;
    public boolean isChoosed;

    public ChooseItem() {
    }

    protected ChooseItem(Parcel in) {
        // Reads must follow writeToParcel's order exactly, because a Parcel carries no field
        // names; reordering either side shifts every later value.
        this.cat_name = in.readString();
        this.body = in.readString();
        this.index = in.readInt();
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        this.isChoosed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cat_name);
        dest.writeString(this.body);
        dest.writeInt(this.index);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<ChooseItem> CREATOR = new Parcelable.Creator<ChooseItem>() {
        @Override
        public ChooseItem createFromParcel(Parcel source) {
            return new ChooseItem(source);
        }

        @Override
        public ChooseItem[] newArray(int size) {
            return new ChooseItem[size];
        }
    };
}
