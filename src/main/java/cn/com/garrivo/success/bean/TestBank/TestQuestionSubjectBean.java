/*
 * Describes a subject record (id, name, two status ints, a creation time and a parent id) and
 * passes it between components as a Parcelable. The field layout follows the sample in the class
 * comment.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.os.Parcel;
import android.os.Parcelable;

public class TestQuestionSubjectBean implements Parcelable {



    /**
     * sid : 15
     * subjectname : (无所属专题)
     * pcstatus : 0
     * appstatus : 0
     * createtime : 0
     * pid : 0
     */

    private int sid;
    private String subjectname;
    private int pcstatus;
    private int appstatus;
    /**
     * Held as an int here, matching the sample value. It is read and written with
     * readInt/writeInt.
     */
    private int createtime;
    private int pid;

    public TestQuestionSubjectBean() {

    }

    /**
     * Reads sid, subjectname, pcstatus, appstatus, createtime, pid in that order. This is exactly
     * the order writeToParcel uses, and both must change together or every later field is misread.
     */
    protected TestQuestionSubjectBean(Parcel in) {
        sid = in.readInt();
        subjectname = in.readString();
        pcstatus = in.readInt();
        appstatus = in.readInt();
        createtime = in.readInt();
        pid = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances through the protected Parcel constructor.
     * newArray only allocates an array of nulls.
     */
    public static final Creator<TestQuestionSubjectBean> CREATOR = new Creator<TestQuestionSubjectBean>() {
        @Override
        public TestQuestionSubjectBean createFromParcel(Parcel in) {
            return new TestQuestionSubjectBean(in);
        }

        @Override
        public TestQuestionSubjectBean[] newArray(int size) {
            return new TestQuestionSubjectBean[size];
        }
    };

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public int getPcstatus() {
        return pcstatus;
    }

    public void setPcstatus(int pcstatus) {
        this.pcstatus = pcstatus;
    }

    public int getAppstatus() {
        return appstatus;
    }

    public void setAppstatus(int appstatus) {
        this.appstatus = appstatus;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five ints and one string in the order the Parcel constructor expects. flags is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sid);
        dest.writeString(subjectname);
        dest.writeInt(pcstatus);
        dest.writeInt(appstatus);
        dest.writeInt(createtime);
        dest.writeInt(pid);
    }
}
