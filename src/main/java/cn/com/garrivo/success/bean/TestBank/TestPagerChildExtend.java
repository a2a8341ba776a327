/*
 * Carries one group inside a section: name, alias, mark, score, count and subject fields, a list
 * of TestQuestionInfo entries, and answer-count and score fields that callers set. Objects of this
 * type sit in TestPagerChildBean's extend list and are rebuilt through this class's CREATOR when
 * that bean is read from a Parcel. Its own writeToParcel and Parcel constructor must therefore
 * stay in the same field order, since any mismatch here also shifts the enclosing bean's later
 * reads.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//章节的题数组
public class TestPagerChildExtend implements Parcelable {
    private String                 son_name;
    private int                    son_score;
    private int                    son_num;
    private int                    id;
    private String                 son_alias;
    private int                    son_subject;
    private String                 sonmark;
    private List<TestQuestionInfo> extend;
    private int trueNum;
    private int errorNum;
    private int unFinsheNum;
    private double getScore;


    public TestPagerChildExtend() {
    }

    /**
     * Reads eleven values in exactly the order writeToParcel writes them; note errorNum comes
     * before unFinsheNum and getScore is last here, whereas TestPagerChildBean writes getScore
     * first and errorNum after unFinsheNum.
     */
    protected TestPagerChildExtend(Parcel in) {
        son_name = in.readString();
        son_score = in.readInt();
        son_num = in.readInt();
        id = in.readInt();
        son_alias = in.readString();
        son_subject = in.readInt();
        sonmark = in.readString();
        trueNum = in.readInt();
        errorNum = in.readInt();
        unFinsheNum = in.readInt();
        // Read with readDouble to match writeDouble; an int read here would leave part of the
        // double for whatever the enclosing TestPagerChildBean reads next.
        getScore = in.readDouble();
    }

    /**
     * Called by TestPagerChildBean's writeTypedList once for each non-null entry, inline in the
     * same Parcel, so every value written here becomes part of the enclosing bean's layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(son_name);
        dest.writeInt(son_score);
        dest.writeInt(son_num);
        dest.writeInt(id);
        dest.writeString(son_alias);
        dest.writeInt(son_subject);
        dest.writeString(sonmark);
        dest.writeInt(trueNum);
        dest.writeInt(errorNum);
        dest.writeInt(unFinsheNum);
        dest.writeDouble(getScore);
    }


    public String getSon_name() {
        return son_name;
    }

    public void setSon_name(String son_name) {
        this.son_name = son_name;
    }

    public int getSon_score() {
        return son_score;
    }

    public void setSon_score(int son_score) {
        this.son_score = son_score;
    }

    public int getSon_num() {
        return son_num;
    }

    public void setSon_num(int son_num) {
        this.son_num = son_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSon_alias() {
        return son_alias;
    }

    public void setSon_alias(String son_alias) {
        this.son_alias = son_alias;
    }

    public int getSon_subject() {
        return son_subject;
    }

    public void setSon_subject(int son_subject) {
        this.son_subject = son_subject;
    }

    public String getSonmark() {
        return sonmark;
    }

    public void setSonmark(String sonmark) {
        this.sonmark = sonmark;
    }

    public List<TestQuestionInfo> getExtend() {
        return extend;
    }

    public void setExtend(List<TestQuestionInfo> extend) {
        this.extend = extend;
    }

    public int getTrueNum() {
        return trueNum;
    }

    public void setTrueNum(int trueNum) {
        this.trueNum = trueNum;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public int getUnFinsheNum() {
        return unFinsheNum;
    }

    public void setUnFinsheNum(int unFinsheNum) {
        this.unFinsheNum = unFinsheNum;
    }

    public double getGetScore() {
        return getScore;
    }

    public void setGetScore(double getScore) {
        this.getScore = getScore;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Passed to createTypedArrayList by TestPagerChildBean's Parcel constructor; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<TestPagerChildExtend> CREATOR = new Creator<TestPagerChildExtend>() {
        @Override
        public TestPagerChildExtend createFromParcel(Parcel in) {
            return new TestPagerChildExtend(in);
        }

        @Override
        public TestPagerChildExtend[] newArray(int size) {
            return new TestPagerChildExtend[size];
        }
    };
}
