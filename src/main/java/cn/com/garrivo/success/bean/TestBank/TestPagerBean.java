/*
 * Carries three Strings, a double, an int and a list of TestPagerChildExtend children, and can be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor
 * must handle the fields in the same order. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TestPagerBean implements Parcelable {

    private String test_name;
    private String subject;
    private double sum_score;
    private int nums;
    private String difficulty;//难度系数
    private List<TestPagerChildExtend> son;

    /**
     * Lets code build an instance and fill it with setters; the Parcel constructor below is the
     * only other way to create one.
     */
    public TestPagerBean() {}

    /**
     * Reads in the exact order that writeToParcel writes: String, String, double, int, String,
     * typed list. A new field has to be inserted at the same position in both, or every later
     * value is read from the wrong bytes.
     */
    protected TestPagerBean(Parcel in) {
        test_name = in.readString();
        subject = in.readString();
        sum_score = in.readDouble();
        nums = in.readInt();
        difficulty=in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null son, so a missing
        // child list survives the round trip as null.
        son = in.createTypedArrayList(TestPagerChildExtend.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so renaming
     * or removing it breaks reading instances back.
     */
    public static final Creator<TestPagerBean> CREATOR = new Creator<TestPagerBean>() {
        @Override
        public TestPagerBean createFromParcel(Parcel in) {
            return new TestPagerBean(in);
        }

        @Override
        public TestPagerBean[] newArray(int size) {
            return new TestPagerBean[size];
        }
    };

    public String getTest_name() {
        return test_name;
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public double getSum_score() {
        return sum_score;
    }

    public void setSum_score(double sum_score) {
        this.sum_score = sum_score;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public List<TestPagerChildExtend> getSon() {
        return son;
    }

    public void setSon(List<TestPagerChildExtend> son) {
        this.son = son;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(test_name);
        dest.writeString(subject);
        dest.writeDouble(sum_score);
        dest.writeInt(nums);
        dest.writeString(difficulty);
        dest.writeTypedList(son);
    }

}
