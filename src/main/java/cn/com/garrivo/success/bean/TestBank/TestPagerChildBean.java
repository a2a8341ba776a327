/*
 * Carries one section of a paper between Android components: identifying fields, a list of
 * TestPagerChildExtend entries, and score and answer-count fields that callers fill through the
 * setters. Parcel support is split between writeToParcel, which flattens the fields, and the
 * protected constructor, reached through CREATOR, which reads them back. The two must list fields
 * in the same order and with matching types, because a Parcel stores values by position, not by
 * name.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 从卷子中解析出的套卷的数据类
 */
//章节数据
public class TestPagerChildBean implements Parcelable {
    private int    id;
    private String son_name;
    private String son_alias;
    private String son_type;
    private int    pid;
    private int    sort;
    private String sonmark;
    private int    son_score;
    /**
     * Held as a double while son_score is an int, so it is written with writeDouble and read with
     * readDouble; reading it with an int call would misalign every value after it.
     */
    private double getScore;//获取的分数
    private int trueNum;//答对的个数
    private int errorNum;//答错的个数
    private int unFinsheNum;//未完成的个数
    private List<TestPagerChildExtend> extend;

    public TestPagerChildBean() {
    }

    /**
     * Reads in writeToParcel's order, not declaration order: son_alias is declared second but
     * written and read last.
     */
    protected TestPagerChildBean(Parcel in) {
        id = in.readInt();
        son_name = in.readString();
        son_type = in.readString();
        pid = in.readInt();
        sort = in.readInt();
        sonmark = in.readString();
        son_score = in.readInt();
        // A null list written by writeTypedList comes back as null here, and an empty one as an
        // empty list; entries are rebuilt by TestPagerChildExtend.CREATOR, so this read depends on
        // that class keeping its own write and read in step.
        extend = in.createTypedArrayList(TestPagerChildExtend.CREATOR);
        getScore = in.readDouble();
        trueNum = in.readInt();
        unFinsheNum = in.readInt();
        errorNum = in.readInt();
        son_alias = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSon_name() {
        return son_name;
    }

    public void setSon_name(String son_name) {
        this.son_name = son_name;
    }

    public String getSon_type() {
        return son_type;
    }

    public void setSon_type(String son_type) {
        this.son_type = son_type;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSonmark() {
        return sonmark;
    }

    public void setSonmark(String sonmark) {
        this.sonmark = sonmark;
    }

    public int getSon_score() {
        return son_score;
    }

    public void setSon_score(int son_score) {
        this.son_score = son_score;
    }

    public List<TestPagerChildExtend> getExtend() {
        return extend;
    }

    public void setExtend(List<TestPagerChildExtend> extend) {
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

    public String getSon_alias() {
        return son_alias;
    }

    public void setSon_alias(String son_alias) {
        this.son_alias = son_alias;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(son_name);
        dest.writeString(son_type);
        dest.writeInt(pid);
        dest.writeInt(sort);
        dest.writeString(sonmark);
        dest.writeInt(son_score);
        dest.writeTypedList(extend);
        dest.writeDouble(getScore);
        dest.writeInt(trueNum);
        dest.writeInt(unFinsheNum);
        dest.writeInt(errorNum);
        dest.writeString(son_alias);
    }

    /**
     * Must be a public static field named CREATOR so the Parcelable machinery can find it when
     * rebuilding instances; createFromParcel hands the Parcel straight to the protected
     * constructor.
     */
    public static final Creator<TestPagerChildBean> CREATOR = new Creator<TestPagerChildBean>() {
        @Override
        public TestPagerChildBean createFromParcel(Parcel in) {
            return new TestPagerChildBean(in);
        }

        @Override
        public TestPagerChildBean[] newArray(int size) {
            return new TestPagerChildBean[size];
        }
    };
}
