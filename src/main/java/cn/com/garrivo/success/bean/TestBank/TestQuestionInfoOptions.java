/*
 * Describes one answer option of a question and passes it between components as a Parcelable. It
 * holds the option's letter, text and markup, whether it is the correct answer, whether the user
 * picked it, and a scale value. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.os.Parcel;
import android.os.Parcelable;

public class TestQuestionInfoOptions implements Parcelable {

    /**
     * rchoose : A
     * opttitlexml :
     * optxmlvalue : 0
     * isAnswer : 0
     * isSelect : 0
     */

    private String rchoose;
    private String opttitlexml;
    private int optxmlvalue;
    private int isAnswer;//是正确的答案时 =1（注意和用户的选择情况区分开来）
    private int isSelect;//当前是否选择了该答案
    private String choosetext;

    private int scale;

    public TestQuestionInfoOptions() {}

    /**
     * The read order is rchoose, choosetext, opttitlexml, then the four ints. This is not the
     * declaration order, so follow writeToParcel when adding a field.
     */
    protected TestQuestionInfoOptions(Parcel in) {
        rchoose = in.readString();
        choosetext = in.readString();
        opttitlexml = in.readString();
        optxmlvalue = in.readInt();
        isAnswer = in.readInt();
        isSelect = in.readInt();
        scale = in.readInt();
    }

    public String getRchoose() {
        return rchoose;
    }

    public void setRchoose(String rchoose) {
        this.rchoose = rchoose;
    }

    public String getOpttitlexml() {
        return opttitlexml;
    }

    public void setOpttitlexml(String opttitlexml) {
        this.opttitlexml = opttitlexml;
    }

    public int getOptxmlvalue() {
        return optxmlvalue;
    }

    public void setOptxmlvalue(int optxmlvalue) {
        this.optxmlvalue = optxmlvalue;
    }

    /**
     * Used by Android and by typed-list readers to rebuild options. newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<TestQuestionInfoOptions> CREATOR = new Parcelable.Creator<TestQuestionInfoOptions>() {
        public TestQuestionInfoOptions createFromParcel(Parcel in) {
            return new TestQuestionInfoOptions(in);
        }

        public TestQuestionInfoOptions[] newArray(int size) {
            return new TestQuestionInfoOptions[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance, not a new one.
     */
    public static Parcelable.Creator<TestQuestionInfoOptions> getCREATOR() {
        return CREATOR;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getChoosetext() {
        return choosetext;
    }

    public void setChoosetext(String choosetext) {
        this.choosetext = choosetext;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rchoose);
        dest.writeString(choosetext);
        dest.writeString(opttitlexml);
        dest.writeInt(optxmlvalue);
        dest.writeInt(isAnswer);
        dest.writeInt(isSelect);
        dest.writeInt(scale);
    }
}
