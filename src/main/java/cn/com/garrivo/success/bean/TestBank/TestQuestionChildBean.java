/*
 * Carries one question and the user's progress on it: text fields, a list of
 * TestQuestionInfoOptions, the user's answer, content and image strings, and int flags for
 * question kind, correctness, completion and two screen indexes. Instances move between Android
 * components as Parcels; writeToParcel flattens eighteen values and the protected constructor,
 * reached through CREATOR, reads them back in the same order. The no-arg constructor and the
 * Parcel constructor set up userAnswer differently, so the path that created an object decides its
 * starting value.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 题数据类
 */
//章节中的题数据
public class TestQuestionChildBean implements Parcelable {
    private int                             id;
    private String                          title;
    private String                          answer;
    private String                          analysis;
    private int                             pid;
    private int                             p_tixing;
    private String                          answers;
    private List<TestQuestionInfoOptions>   option;
    private String                          userAnswer;
    private String                          Answercontent;
    private String                          AnswerImg;
    private int                             isWrite; //是否是填空题或简答题（0：是选择题   1：是的  2:是多选题）
    private int                             isAnswerTrue;//答案是否对了（2：未答   0：回答正确   1：回答错误 ）
    private int                             isTrue; //当前的题是否是做过的（java那边服务器返回的）
    private int                             testIndex;//当前进度
    private int                             isFinish; //是否做完了这套卷子  1：做完了   0：没有做完
    private int                             fragmentIndex;//当前的界面的索引
    private int                             fragmentAnalysisIndex;//解析的界面索引

    /**
     * Order here follows writeToParcel rather than the field declarations: isAnswerTrue through
     * isFinish are read before Answercontent, AnswerImg and isWrite, although they are declared
     * after them.
     */
    protected TestQuestionChildBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        answer = in.readString();
        analysis = in.readString();
        pid = in.readInt();
        p_tixing = in.readInt();
        answers = in.readString();
        // Options are rebuilt by TestQuestionInfoOptions.CREATOR; a null list written by
        // writeTypedList comes back null, an empty one as an empty list.
        option = in.createTypedArrayList(TestQuestionInfoOptions.CREATOR);
        // Takes whatever string was written, including null; the "-1" set by the no-arg
        // constructor applies only to objects built directly.
        userAnswer = in.readString();
        isAnswerTrue = in.readInt();
        isTrue = in.readInt();
        testIndex = in.readInt();
        isFinish = in.readInt();
        Answercontent = in.readString();
        AnswerImg = in.readString();
        // isWrite sits after the two strings to match its place in writeToParcel; moving it back
        // beside the other int flags in only one of the two methods would make ints and strings
        // read into each other's slots.
        isWrite = in.readInt();
        fragmentIndex = in.readInt();
        fragmentAnalysisIndex = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getP_tixing() {
        return p_tixing;
    }

    public void setP_tixing(int p_tixing) {
        this.p_tixing = p_tixing;
    }

    public List<TestQuestionInfoOptions> getOption() {
        return option;
    }

    public void setOption(List<TestQuestionInfoOptions> option) {
        this.option = option;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    /**
     * Starts userAnswer at "-1" rather than null, so a freshly built question holds a non-null
     * answer string until setUserAnswer is called; the int flags start at 0, which under the
     * isAnswerTrue scheme reads as answered correctly and under the isWrite scheme as a choice
     * question.
     */
    public TestQuestionChildBean() {
        userAnswer = "-1";
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getIsAnswerTrue() {
        return isAnswerTrue;
    }

    public void setIsAnswerTrue(int isAnswerTrue) {
        this.isAnswerTrue = isAnswerTrue;
    }

    public int getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    public int getTestIndex() {
        return testIndex;
    }

    public void setTestIndex(int testIndex) {
        this.testIndex = testIndex;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getAnswercontent() {
        return Answercontent;
    }

    public void setAnswercontent(String answercontent) {
        // The field name is capitalised while the parameter is not, so this assignment reaches the
        // field without needing this; the same holds for AnswerImg below.
        Answercontent = answercontent;
    }

    public String getAnswerImg() {
        return AnswerImg;
    }

    public void setAnswerImg(String answerImg) {
        AnswerImg = answerImg;
    }

    public int getIsWrite() {
        return isWrite;
    }

    public void setIsWrite(int isWrite) {
        this.isWrite = isWrite;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getFragmentAnalysisIndex() {
        return fragmentAnalysisIndex;
    }

    public void setFragmentAnalysisIndex(int fragmentAnalysisIndex) {
        this.fragmentAnalysisIndex = fragmentAnalysisIndex;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eighteen values; a field added to the class must be written here and read at the same
     * position in the Parcel constructor, or it will not survive the trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(answer);
        dest.writeString(analysis);
        dest.writeInt(pid);
        dest.writeInt(p_tixing);
        dest.writeString(answers);
        dest.writeTypedList(option);
        dest.writeString(userAnswer);
        dest.writeInt(isAnswerTrue);
        dest.writeInt(isTrue);
        dest.writeInt(testIndex);
        dest.writeInt(isFinish);
        dest.writeString(Answercontent);
        dest.writeString(AnswerImg);
        dest.writeInt(isWrite);
        dest.writeInt(fragmentIndex);
        dest.writeInt(fragmentAnalysisIndex);
    }

    /**
     * Must be a public static field named CREATOR so the Parcelable machinery can find it;
     * createFromParcel delegates to the protected constructor, which bypasses the "-1" default of
     * the no-arg one.
     */
    public static final Creator<TestQuestionChildBean> CREATOR = new Creator<TestQuestionChildBean>() {
        @Override
        public TestQuestionChildBean createFromParcel(Parcel in) {
            return new TestQuestionChildBean(in);
        }

        @Override
        public TestQuestionChildBean[] newArray(int size) {
            return new TestQuestionChildBean[size];
        }
    };
}
