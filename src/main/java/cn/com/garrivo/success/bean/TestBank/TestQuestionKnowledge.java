/*
 * Carries a single subject name between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel each handle just that one string, so a new field must be added to both at the
 * same position.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.os.Parcel;
import android.os.Parcelable;

public class TestQuestionKnowledge implements Parcelable {

    private String subjectname;

    public TestQuestionKnowledge() {

    }

    /**
     * A null name written by writeToParcel is read back as null.
     */
    protected TestQuestionKnowledge(Parcel in) {
        subjectname = in.readString();
    }

    public static final Creator<TestQuestionKnowledge> CREATOR = new Creator<TestQuestionKnowledge>() {
        @Override
        public TestQuestionKnowledge createFromParcel(Parcel in) {
            return new TestQuestionKnowledge(in);
        }

        @Override
        public TestQuestionKnowledge[] newArray(int size) {
            return new TestQuestionKnowledge[size];
        }
    };

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectname);
    }
}
