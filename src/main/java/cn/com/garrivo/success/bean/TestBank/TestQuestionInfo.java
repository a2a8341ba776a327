/*
 * Holds one test-bank question together with the user's state for it (answer given, points earned,
 * marking and comment data, pager indices) and passes it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel are a matched pair that must read and write
 * the same fields, in the same order and with the same types. options_mathml, option and children
 * appear in neither, so an instance rebuilt from a Parcel has those three lists null. clone
 * returns a shallow copy, so a copy and its source share every list.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TestQuestionInfo implements Parcelable,Cloneable {
    private int is_read_page;
    private int test_score;
    private String title;
    private int tixing;
    private int video_analysis;
    private String video_vid;
    private String title_mathml;
    private String analysis_mathml;
    private String answer;//正确的答案
    private int test_number;
    private String choice_id;
    private String subjects;
    private String answers;
    private String title_classs;
    private String difficultys;
    private String tagss;
    private double score;
    /**
     * Not written to or read from a Parcel, so this is null on an instance created through
     * CREATOR.
     */
    private List<TestQuestionInfoOptions> options_mathml;
    private List<String> title_image;//题干图
    private List<String> analysis_image;//解析图
    private List<String> knowledge_firsts;//一级知识点
    private List<String> knowledge_seconds;//二级知识点
    private List<String> knowledge_others;//知识点

    private int isReadPager;//是否提交试卷
    private double getScore;//得到的分数

    private int is_marking;//判作标示
    private String comments;//点评
    private String stem;//题干的US套了一个<text>

    /**
     * A new instance made with the no-argument constructor starts with "-1". The Parcel
     * constructor replaces it with whatever was written, which can be null.
     */
    private String userAnswer="-1";//用户输入的答案

    private int testIndex;//自身的index
    private int isAnswerTrue;//答案是否正确，直接影响到UI的编辑  0:不能编辑  1：可编辑
    private int isTrue;
    private int isFinshe;
    private int isWrite;
    private String Answercontent;
    private String AnswerImg;
    private int isEnglishComment;
    private String englishCommentJson;
    private int isWriteComment;
    private String writeComment;
    private String writeDetailComment;

    private int fragmentIndex;//viewpager的选中index，用来进行标示
    private int fragmentAnalysisiIndex;

    private int fragmentErrorIndex;//错题重做进行显示的index

    private long use_time;
    private String words_nums;
    private String analysis;//解析txt

    public String getWords_nums() {
        return words_nums;
    }

    public void setWords_nums(String words_nums) {
        this.words_nums = words_nums;
    }

    /**
     * Carried in the Parcel as a long, like use_time, so the matching readLong/writeLong pair must
     * stay.
     */
    private long avg_time;

    private String example_mathml;
    private String answer_mathml;
    /**
     * Left out of the Parcel round trip, so it is null after createFromParcel.
     */
    private List<TestQuestionChildBean> children;//准备对子题的数据类整理

    public TestQuestionInfo() {

    }

    /**
     * Also left out of the Parcel round trip. It is a separate list from options_mathml, and each
     * has its own getter and setter.
     */
    private List<TestQuestionInfoOptions> option;//目前的选项
    private int type;//1单选 2多选 3填空(多个填空) 5解答题（ US字段单独请求接口获取）



    /**
     * Reads fields in exactly the order writeToParcel writes them: tixing first, then
     * is_read_page, and so on down to answer_mathml. Inserting, removing or retyping one read
     * without the matching write shifts every later field onto the wrong bytes. Fields missing
     * from both lists keep their Java defaults, apart from userAnswer, which is overwritten here.
     */
    protected TestQuestionInfo(Parcel in) {
        tixing = in.readInt();
        is_read_page = in.readInt();
        test_score = in.readInt();
        video_analysis = in.readInt();
        video_vid = in.readString();
        title_mathml = in.readString();
        title = in.readString();
        analysis_mathml = in.readString();
        answer = in.readString();
        test_number = in.readInt();
        choice_id = in.readString();
        subjects= in.readString();
        answers = in.readString();
        title_classs = in.readString();
        difficultys = in.readString();
        tagss = in.readString();
        // score is read as a double between tixing-style ints and the string lists. Its width must
        // match writeDouble, or every field after it is misread.
        score = in.readDouble();
        type = in.readInt();
        // createStringArrayList builds a new ArrayList for each list, or returns null when
        // writeStringList was given null. An empty list stays empty rather than becoming null.
        title_image = in.createStringArrayList();
        analysis_image = in.createStringArrayList();
        knowledge_firsts = in.createStringArrayList();
        knowledge_seconds = in.createStringArrayList();
        knowledge_others = in.createStringArrayList();
        isReadPager = in.readInt();
        getScore = in.readDouble();
        is_marking =in.readInt();
        comments = in.readString();
        stem =in.readString();
        userAnswer = in.readString();
        testIndex = in.readInt();
        isAnswerTrue = in.readInt();
        isTrue=in.readInt();
        isFinshe = in.readInt();
        isWrite =in.readInt();
        Answercontent = in.readString();
        AnswerImg = in.readString();
        isEnglishComment =in.readInt();
        englishCommentJson=in.readString();
        isWriteComment =in.readInt();
        writeComment =in.readString();
        writeDetailComment =in.readString();
        fragmentIndex =in.readInt();
        fragmentAnalysisiIndex =in.readInt();
        fragmentErrorIndex= in.readInt();
        use_time = in.readLong();
        words_nums =in.readString();
        analysis = in.readString();
        avg_time = in.readLong();
        example_mathml =in.readString();
        answer_mathml=in.readString();
    }

    public int getIs_read_page() {
        return is_read_page;
    }

    public void setIs_read_page(int is_read_page) {
        this.is_read_page = is_read_page;
    }

    public int getTest_score() {
        return test_score;
    }

    public void setTest_score(int test_score) {
        this.test_score = test_score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTixing() {
        return tixing;
    }

    public void setTixing(int tixing) {
        this.tixing = tixing;
    }

    public int getVideo_analysis() {
        return video_analysis;
    }

    public void setVideo_analysis(int video_analysis) {
        this.video_analysis = video_analysis;
    }

    public String getVideo_vid() {
        return video_vid;
    }

    public void setVideo_vid(String video_vid) {
        this.video_vid = video_vid;
    }

    public String getTitle_mathml() {
        return title_mathml;
    }

    public void setTitle_mathml(String title_mathml) {
        this.title_mathml = title_mathml;
    }
    public long getUse_time() {
        return use_time;
    }

    public void setUse_time(long use_time) {
        this.use_time = use_time;
    }
    public String getAnalysis_mathml() {
        return analysis_mathml;
    }

    public void setAnalysis_mathml(String analysis_mathml) {
        this.analysis_mathml = analysis_mathml;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getTest_number() {
        return test_number;
    }

    public void setTest_number(int test_number) {
        this.test_number = test_number;
    }

    public String getChoice_id() {
        return choice_id;
    }

    public void setChoice_id(String choice_id) {
        this.choice_id = choice_id;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getTitle_classs() {
        return title_classs;
    }

    public void setTitle_classs(String title_classs) {
        this.title_classs = title_classs;
    }

    public String getDifficultys() {
        return difficultys;
    }

    public void setDifficultys(String difficultys) {
        this.difficultys = difficultys;
    }

    public String getTagss() {
        return tagss;
    }

    public void setTagss(String tagss) {
        this.tagss = tagss;
    }

    /**
     * Returns the score field. The points actually earned are the separate getScore field, read
     * through getGetScore.
     */
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<TestQuestionInfoOptions> getOptions_mathml() {
        return options_mathml;
    }

    public void setOptions_mathml(List<TestQuestionInfoOptions> options_mathml) {
        this.options_mathml = options_mathml;
    }

    public List<String> getTitle_image() {
        return title_image;
    }

    public void setTitle_image(List<String> title_image) {
        this.title_image = title_image;
    }

    public List<String> getAnalysis_image() {
        return analysis_image;
    }

    public void setAnalysis_image(List<String> analysis_image) {
        this.analysis_image = analysis_image;
    }

    public List<String> getKnowledge_firsts() {
        return knowledge_firsts;
    }

    public void setKnowledge_firsts(List<String> knowledge_firsts) {
        this.knowledge_firsts = knowledge_firsts;
    }

    public List<String> getKnowledge_seconds() {
        return knowledge_seconds;
    }

    public void setKnowledge_seconds(List<String> knowledge_seconds) {
        this.knowledge_seconds = knowledge_seconds;
    }

    public List<String> getKnowledge_others() {
        return knowledge_others;
    }

    public void setKnowledge_others(List<String> knowledge_others) {
        this.knowledge_others = knowledge_others;
    }

    public int getIsReadPager() {
        return isReadPager;
    }

    public void setIsReadPager(int isReadPager) {
        this.isReadPager = isReadPager;
    }

    /**
     * Reads the earned-points field that happens to be named getScore, not the score field
     * returned by getScore().
     */
    public double getGetScore() {
        return getScore;
    }

    public void setGetScore(double getScore) {
        this.getScore = getScore;
    }

    public int getIs_marking() {
        return is_marking;
    }

    public void setIs_marking(int is_marking) {
        this.is_marking = is_marking;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getTestIndex() {
        return testIndex;
    }

    public void setTestIndex(int testIndex) {
        this.testIndex = testIndex;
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

    public int getIsFinshe() {
        return isFinshe;
    }

    public void setIsFinshe(int isFinshe) {
        this.isFinshe = isFinshe;
    }

    public int getIsWrite() {
        return isWrite;
    }

    public void setIsWrite(int isWrite) {
        this.isWrite = isWrite;
    }

    /**
     * The backing field is named Answercontent with a capital A, so the setter assigns it without
     * this.
     */
    public String getAnswercontent() {
        return Answercontent;
    }

    public void setAnswercontent(String answercontent) {
        Answercontent = answercontent;
    }

    public String getAnswerImg() {
        return AnswerImg;
    }

    public void setAnswerImg(String answerImg) {
        AnswerImg = answerImg;
    }

    public int getIsEnglishComment() {
        return isEnglishComment;
    }

    public void setIsEnglishComment(int isEnglishComment) {
        this.isEnglishComment = isEnglishComment;
    }

    public String getEnglishCommentJson() {
        return englishCommentJson;
    }

    public void setEnglishCommentJson(String englishCommentJson) {
        this.englishCommentJson = englishCommentJson;
    }

    public int getIsWriteComment() {
        return isWriteComment;
    }

    public void setIsWriteComment(int isWriteComment) {
        this.isWriteComment = isWriteComment;
    }

    public String getWriteComment() {
        return writeComment;
    }

    public void setWriteComment(String writeComment) {
        this.writeComment = writeComment;
    }

    public String getWriteDetailComment() {
        return writeDetailComment;
    }

    public void setWriteDetailComment(String writeDetailComment) {
        this.writeDetailComment = writeDetailComment;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getFragmentAnalysisiIndex() {
        return fragmentAnalysisiIndex;
    }

    public void setFragmentAnalysisiIndex(int fragmentAnalysisiIndex) {
        this.fragmentAnalysisiIndex = fragmentAnalysisiIndex;
    }

    public List<TestQuestionChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<TestQuestionChildBean> children) {
        this.children = children;
    }

    public List<TestQuestionInfoOptions> getOption() {
        return option;
    }

    public void setOption(List<TestQuestionInfoOptions> option) {
        this.option = option;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFragmentErrorIndex() {
        return fragmentErrorIndex;
    }

    public void setFragmentErrorIndex(int fragmentErrorIndex) {
        this.fragmentErrorIndex = fragmentErrorIndex;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object. createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<TestQuestionInfo> CREATOR = new Creator<TestQuestionInfo>() {
        @Override
        public TestQuestionInfo createFromParcel(Parcel in) {
            return new TestQuestionInfo(in);
        }

        @Override
        public TestQuestionInfo[] newArray(int size) {
            return new TestQuestionInfo[size];
        }
    };


    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public long getAvg_time() {
        return avg_time;
    }

    public void setAvg_time(long avg_time) {
        this.avg_time = avg_time;
    }

    public String getExample_mathml() {
        return example_mathml;
    }

    public void setExample_mathml(String example_mathml) {
        this.example_mathml = example_mathml;
    }

    public String getAnswer_mathml() {
        return answer_mathml;
    }

    public void setAnswer_mathml(String answer_mathml) {
        this.answer_mathml = answer_mathml;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. flags is ignored. Every
     * list written here is a List<String>. The option lists and children are not written, so
     * receivers get them as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tixing);
        dest.writeInt(is_read_page);
        dest.writeInt(test_score);
        dest.writeInt(video_analysis);
        dest.writeString(video_vid);
        dest.writeString(title_mathml);
        dest.writeString(title);
        dest.writeString(analysis_mathml);
        dest.writeString(answer);
        dest.writeInt(test_number);
        dest.writeString(choice_id);
        dest.writeString(subjects);
        dest.writeString(answers);
        dest.writeString(title_classs);
        dest.writeString(difficultys);
        dest.writeString(tagss);
        dest.writeDouble(score);
        dest.writeInt(type);
        // writeStringList records a null list as a null marker, which createStringArrayList turns
        // back into null.
        dest.writeStringList(title_image);
        dest.writeStringList(analysis_image);
        dest.writeStringList(knowledge_firsts);
        dest.writeStringList(knowledge_seconds);
        dest.writeStringList(knowledge_others);
        dest.writeInt(isReadPager);
        dest.writeDouble(getScore);
        dest.writeInt(is_marking);
        dest.writeString(comments);
        dest.writeString(stem);
        dest.writeString(userAnswer);
        dest.writeInt(testIndex);
        dest.writeInt(isAnswerTrue);
        dest.writeInt(isTrue);
        dest.writeInt(isFinshe);
        dest.writeInt(isWrite);
        dest.writeString(Answercontent);
        dest.writeString(AnswerImg);
        dest.writeInt(isEnglishComment);
        dest.writeString(englishCommentJson);
        dest.writeInt(isWriteComment);
        dest.writeString(writeComment);
        dest.writeString(writeDetailComment);
        dest.writeInt(fragmentIndex);
        dest.writeInt(fragmentAnalysisiIndex);
        dest.writeInt(fragmentErrorIndex);
        dest.writeLong(use_time);
        dest.writeString(words_nums);
        dest.writeString(analysis);
        dest.writeLong(avg_time);
        dest.writeString(example_mathml);
        dest.writeString(answer_mathml);
    }

    /**
     * Object.clone copies each field by value. Strings and primitives are therefore independent,
     * but every List field in the copy points at the same list object as the source.
     */
    @Override
    public Object clone() {
        try {
            // 直接调用object对象的clone()方法
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here. The null return
            // after this catch is only reached if that changes.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
