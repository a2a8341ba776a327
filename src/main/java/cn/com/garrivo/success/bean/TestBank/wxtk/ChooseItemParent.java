/*
 * Carries an int index and a ChooseItem list between Android components as one Parcelable.
 * writeToParcel writes the int and then the typed list, and the Parcel constructor reads them in
 * that same order, so a field added on one side must be added at the same spot on the other.
 */
package cn.com.garrivo.success.bean.TestBank.wxtk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChooseItemParent implements Parcelable {

    public int index;
    public List<ChooseItem> list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeTypedList(this.list);
    }

    public ChooseItemParent() {
    }

    protected ChooseItemParent(Parcel in) {
        this.index = in.readInt();
        this.list = in.createTypedArrayList(ChooseItem.CREATOR);
    }

    public static final Parcelable.Creator<ChooseItemParent> CREATOR = new Parcelable.Creator<ChooseItemParent>() {
        @Override
        public ChooseItemParent createFromParcel(Parcel source) {
            return new ChooseItemParent(source);
        }

        @Override
        public ChooseItemParent[] newArray(int size) {
            return new ChooseItemParent[size];
        }
    };
}
