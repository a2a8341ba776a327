/*
 * Merges a user's stored attempt back into a loaded test paper so each question carries its
 * answer, timing, status and statistics. CreateAnswer first indexes the answer records, and the
 * optional marking records, into string-keyed hash maps. It then walks every question in every
 * group of the paper and, depending on the question type, copies onto the question objects the
 * answer, finish and correctness flags, per-option selection percentages, written content and
 * marking results. The paper passed in is changed in place and the same reference is returned, so
 * any holder of that object sees the merged values. Question types other than 1 to 9 and 11 are
 * left exactly as they came in.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.util.Log;

import cn.com.garrivo.success.bean.TestBank.MoKao.MockUserAnswerBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerChildExtend;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.com.garrivo.success.bean.mock.UserMarkingRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no fields. All working state lives in the two local maps and in the beans handed to
 * CreateAnswer, so separate calls share nothing.
 */
public class UserAnswerUtils {

    /**
     * Precondition: mBean, its group list, each group's question list and userBean must be
     * non-null; markingBean alone may be null or empty, which just means no marking results are
     * applied. A question with no matching answer record keeps whatever values it already had,
     * except type 6, whose option list is rebuilt either way. Lookups happen only after both maps
     * are fully built, so the order of records in the input lists does not matter except among
     * duplicates.
     */
    public static TestPagerBean CreateAnswer(TestPagerBean mBean, List<MockUserAnswerBean> userBean, List<UserMarkingRecordBean> markingBean) {
        // Keys are strings made by concatenating the test number with "" (and with "-" and a child
        // id for some types). Storing and looking up must use the identical concatenation, or
        // every lookup below returns null and nothing is merged.
        Map<String, MockUserAnswerBean> mapBean = new HashMap<>();
        Map<String, UserMarkingRecordBean> markingBeanMap = new HashMap<>();
        // User answers keyed by test number; types with sub-questions also key on the child id
        for (int i = 0; i < userBean.size(); i++) {
            // Types 1 to 6 share the plain test-number key. A later record with the same key
            // replaces the earlier one in the map, so only the last answer for a given key is
            // applied.
            switch (userBean.get(i).getTixing()) {
                case 1:
                    mapBean.put(userBean.get(i).getTest_number() + "", userBean.get(i));
                    break;
                case 2:
                    mapBean.put(userBean.get(i).getTest_number() + "", userBean.get(i));
                    break;
                case 3:
                    mapBean.put(userBean.get(i).getTest_number() + "", userBean.get(i));
                    break;
                case 4:
                    mapBean.put(userBean.get(i).getTest_number() + "", userBean.get(i));
                    break;
                case 5:
                    mapBean.put(userBean.get(i).getTest_number() + "", userBean.get(i));
                    break;
                case 6:
                    mapBean.put(userBean.get(i).getTest_number() + "", userBean.get(i));
                    break;
                case 7:
                    // The composite key for types 7, 8, 9 and 11, for example test number 12 with
                    // child id 345 giving "12-345", must match the lookup built from the
                    // question's test number and each child's getId() in the matching cases
                    // further down.
                    mapBean.put(userBean.get(i).getTest_number() + "-" + userBean.get(i).getChild_id(), userBean.get(i));
                    break;
                case 8:
                    mapBean.put(userBean.get(i).getTest_number() + "-" + userBean.get(i).getChild_id(), userBean.get(i));
                    break;
                case 9:
                    mapBean.put(userBean.get(i).getTest_number() + "-" + userBean.get(i).getChild_id(), userBean.get(i));
                    break;
                case 11:
                    mapBean.put(userBean.get(i).getTest_number() + "-" + userBean.get(i).getChild_id(), userBean.get(i));
                    break;
                // Records of any type not listed here are never indexed, so they can never be
                // merged into a question.
                default:
                    break;
            }
        }
        // Marking records keyed by test number
        if (markingBean != null && markingBean.size() > 0) {
            for (int i = 0; i < markingBean.size(); i++) {
                switch (markingBean.get(i).getTixing()) {
                    case 3:
                        markingBeanMap.put(markingBean.get(i).getTest_number() + "", markingBean.get(i));
                        break;
                    case 4:
                        markingBeanMap.put(markingBean.get(i).getTest_number() + "", markingBean.get(i));
                        break;
                    case 5:
                        markingBeanMap.put(markingBean.get(i).getTest_number() + "", markingBean.get(i));
                        break;
                    case 6:
                        markingBeanMap.put(markingBean.get(i).getTest_number() + "", markingBean.get(i));
                        break;
                    default:
                        break;
                }
            }
        }
        // The outer loop walks the paper's groups and the inner loop each group's questions.
        // mChildBean is the live question object inside mBean, not a copy, so every setter below
        // writes straight into the paper that is returned.
        for (int i = 0; i < mBean.getSon().size(); i++) {
            for (int j = 0; j < mBean.getSon().get(i).getExtend().size(); j++) {
                TestQuestionInfo mChildBean = mBean.getSon().get(i).getExtend().get(j);
                // Each case reads the answer map with the key shape its type was stored under; a
                // type stored with one shape and read with the other would never match.
                switch (mChildBean.getTixing()) {
                    case 1:
                        // Type 1 looks up by test number alone. When no record exists, nothing on
                        // the question is touched, so its flags and option scales keep their prior
                        // values.
                        MockUserAnswerBean childBean = mapBean.get(mChildBean.getTest_number() + "");
                        if (childBean != null) {
                            mChildBean.setUserAnswer(childBean.getUser_answer());
                            // The user answer must be non-null, since equals is called on it. The
                            // string "-1" is the unanswered marker and gives not finished and not
                            // correct. Any other value counts as finished, and it is correct only
                            // when it equals answer_mathml as an exact string.
                            if (childBean.getUser_answer().equals("-1")) {
                                mChildBean.setIsFinshe(0);
                                mChildBean.setIsAnswerTrue(0);
                            } else {
                                mChildBean.setIsFinshe(1);
                                if (childBean.getUser_answer().equals(mChildBean.getAnswer_mathml())) {
                                    mChildBean.setIsAnswerTrue(1);
                                } else {
                                    mChildBean.setIsAnswerTrue(0);
                                }
                            }
                            mChildBean.setUse_time(childBean.getUse_time());
                            // Average time is cast to long, dropping any fractional part before it
                            // is stored.
                            mChildBean.setAvg_time((long) childBean.getAvg_time());
                            // Each option's scale is the share of all recorded answers that chose
                            // it: the count divided by the total as a float, times 100, truncated
                            // by the int cast. For example answerA 3 of total_num 8 gives 0.375,
                            // then 37.5, stored as 37. Only options 0 to 10 (counts A to K) get a
                            // value; any later option keeps its old scale. With a zero total the
                            // float division yields NaN or infinity, which the cast turns into 0
                            // or Integer.MAX_VALUE.
                            for (int k = 0; k < mChildBean.getOptions_mathml().size(); k++) {
                                if (k == 0) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerA()) / childBean.getTotal_num() * 100));
                                } else if (k == 1) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerB()) / childBean.getTotal_num() * 100));
                                } else if (k == 2) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerC()) / childBean.getTotal_num() * 100));
                                } else if (k == 3) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerD()) / childBean.getTotal_num() * 100));
                                } else if (k == 4) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerE()) / childBean.getTotal_num() * 100));
                                } else if (k == 5) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerF()) / childBean.getTotal_num() * 100));
                                } else if (k == 6) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerG()) / childBean.getTotal_num() * 100));
                                } else if (k == 7) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerH()) / childBean.getTotal_num() * 100));
                                } else if (k == 8) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerI()) / childBean.getTotal_num() * 100));
                                } else if (k == 9) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerJ()) / childBean.getTotal_num() * 100));
                                } else if (k == 10) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBean.getAnswerK()) / childBean.getTotal_num() * 100));

                                }
                            }
                        }
                        break;

                    case 2:
                        // Type 2 stores its answer as comma-separated zero-based option indexes,
                        // e.g. "0,2". It copies the answer and times, marks selected and correct
                        // options, sets finish and correctness flags, then fills scales.
                        MockUserAnswerBean childBeanD = mapBean.get(mChildBean.getTest_number() + "");
                        if (childBeanD != null) {
                            mChildBean.setUserAnswer(childBeanD.getUser_answer());
                            mChildBean.setUse_time(childBeanD.getUse_time());
                            mChildBean.setAvg_time((long) childBeanD.getAvg_time());
                            // Unless the answer is the "-1" marker, each comma-separated part is
                            // parsed as an option index and that option is flagged selected; "0,2"
                            // selects the first and third. A part that is not an integer throws
                            // NumberFormatException, and an index outside the option list throws
                            // IndexOutOfBoundsException, which ends the whole merge partway with
                            // earlier questions already changed.
                            if (!childBeanD.getUser_answer().equals("-1")) {
                                String user_answer[] = childBeanD.getUser_answer().split(",");
                                for (int k = 0; k < user_answer.length; k++) {
                                    int index = Integer.parseInt(user_answer[k]);
                                    // Writes each parsed index to the info log under a fixed tag;
                                    // it has no effect on the result.
                                    Log.i("xxxxxxxxxx", "CreateAnswer: -->" + index);
                                    mChildBean.getOptions_mathml().get(index).setIsSelect(1);
                                }
                            }
                            // Correctness is again a whole-string match against answer_mathml, so
                            // "0,2" and "2,0" differ; the user answer must be stored in the same
                            // order and format as the key for a correct choice to count.
                            if (childBeanD.getUser_answer().equals("-1")) {
                                mChildBean.setIsFinshe(0);
                                mChildBean.setIsAnswerTrue(0);
                            } else {
                                mChildBean.setIsFinshe(1);
                                if (childBeanD.getUser_answer().equals(mChildBean.getAnswer_mathml())) {
                                    mChildBean.setIsAnswerTrue(1);
                                } else {
                                    mChildBean.setIsAnswerTrue(0);
                                }
                            }
                            // Correct options come from getAnswer(), not answer_mathml, and are
                            // flagged whatever the user chose, including for an unanswered "-1"
                            // record. Its parts must also be in-range integers or the same
                            // exceptions as above are thrown.
                            String answer[] = mChildBean.getAnswer().split(",");
                            for (int k = 0; k < answer.length; k++) {
                                mChildBean.getOptions_mathml().get(Integer.parseInt(answer[k])).setIsAnswer(1);
                            }
                            // Scales follow the same count-over-total rule as type 1, covering
                            // options 0 to 10 (counts A to K).
                            for (int k = 0; k < mChildBean.getOptions_mathml().size(); k++) {
                                if (k == 0) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerA()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 1) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerB()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 2) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerC()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 3) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerD()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 4) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerE()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 5) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerF()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 6) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerG()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 7) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerH()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 8) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerI()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 9) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerJ()) / childBeanD.getTotal_num() * 100));
                                } else if (k == 10) {
                                    mChildBean.getOptions_mathml().get(k).setScale((int) ((float) (childBeanD.getAnswerK()) / childBeanD.getTotal_num() * 100));
                                }
                            }
                        }
                        break;
                    case 3:
                        // Types 3, 4 and 5 are written answers with no answer string and no
                        // correctness check; write_type drives them. A write_type of 0 means not
                        // finished and any other value means finished.
                        MockUserAnswerBean childBeanA = mapBean.get(mChildBean.getTest_number() + "");
                        if (childBeanA != null) {
                            mChildBean.setUse_time(childBeanA.getUse_time());
                            mChildBean.setAvg_time((long) childBeanA.getAvg_time());
                            // The raw write_type code is stored unchanged on the question
                            // alongside the content copied below.
                            mChildBean.setIsWrite(childBeanA.getWrite_type());
                            if (childBeanA.getWrite_type() == 0) {
                                mChildBean.setIsFinshe(0);
                            } else {
                                mChildBean.setIsFinshe(1);
                            }

                            // Only code 2 copies an image and only code 1 copies text; any other
                            // code copies no answer content, though a non-zero code still counts
                            // as finished.
                            if (childBeanA.getWrite_type() == 2) {
                                mChildBean.setAnswerImg(childBeanA.getAnswer_img());
                            } else if (childBeanA.getWrite_type() == 1) {
                                mChildBean.setAnswercontent(childBeanA.getAnswer_content());
                            }
                            // The marking record is found by test number alone. When its read flag
                            // is 1, the read flag and score are copied. Any other value clears the
                            // read flag but leaves the score as it was, and with no record both
                            // stay untouched.
                            UserMarkingRecordBean mUserMarkingRecordBean = markingBeanMap.get(mChildBean.getTest_number() + "");
                            if (mUserMarkingRecordBean != null) {
                                if (mUserMarkingRecordBean.getIs_read_page() == 1) {
                                    mChildBean.setIs_read_page(1);
                                    mChildBean.setTest_score(mUserMarkingRecordBean.getTest_score());
                                } else {
                                    mChildBean.setIs_read_page(0);
                                }
                            }
                        }
                        break;
                    case 4:
                        // Type 4 copies the same fields as type 3; copying the content before
                        // setting the finish flag makes no difference, since the two steps read
                        // write_type independently.
                        MockUserAnswerBean childBeanB = mapBean.get(mChildBean.getTest_number() + "");
                        if (childBeanB != null) {
                            mChildBean.setUse_time(childBeanB.getUse_time());
                            mChildBean.setAvg_time((long) childBeanB.getAvg_time());
                            mChildBean.setIsWrite(childBeanB.getWrite_type());
                            if (childBeanB.getWrite_type() == 2) {
                                mChildBean.setAnswerImg(childBeanB.getAnswer_img());
                            } else if (childBeanB.getWrite_type() == 1) {
                                mChildBean.setAnswercontent(childBeanB.getAnswer_content());
                            }
                            if (childBeanB.getWrite_type() == 0) {
                                mChildBean.setIsFinshe(0);
                            } else {
                                mChildBean.setIsFinshe(1);
                            }
                            // For type 4 a read page also brings the marker's comment and detailed
                            // comment and sets isWriteComment to 1. None of these are cleared when
                            // the page is unread, so earlier values would remain.
                            UserMarkingRecordBean mUserMarkingRecordBean = markingBeanMap.get(mChildBean.getTest_number() + "");
                            if (mUserMarkingRecordBean != null) {
                                if (mUserMarkingRecordBean.getIs_read_page() == 1) {
                                    mChildBean.setIs_read_page(1);
                                    mChildBean.setWriteComment(mUserMarkingRecordBean.getComment());
                                    mChildBean.setWriteDetailComment(mUserMarkingRecordBean.getDetail_comment());
                                    mChildBean.setIsWriteComment(1);
                                    mChildBean.setTest_score(mUserMarkingRecordBean.getTest_score());
                                } else {
                                    mChildBean.setIs_read_page(0);
                                }
                            }
                        }
                        break;
                    case 5:
                        // Type 5 copies exactly what type 3 copies: times, write type, image or
                        // text, finish flag, and the read flag plus score from the marking record.
                        MockUserAnswerBean childBeanC = mapBean.get(mChildBean.getTest_number() + "");
                        if (childBeanC != null) {
                            mChildBean.setUse_time(childBeanC.getUse_time());
                            mChildBean.setAvg_time((long) childBeanC.getAvg_time());
                            mChildBean.setIsWrite(childBeanC.getWrite_type());
                            if (childBeanC.getWrite_type() == 2) {
                                mChildBean.setAnswerImg(childBeanC.getAnswer_img());
                            } else if (childBeanC.getWrite_type() == 1) {
                                mChildBean.setAnswercontent(childBeanC.getAnswer_content());
                            }
                            if (childBeanC.getWrite_type() == 0) {
                                mChildBean.setIsFinshe(0);
                            } else {
                                mChildBean.setIsFinshe(1);
                            }
                            UserMarkingRecordBean mUserMarkingRecordBean = markingBeanMap.get(mChildBean.getTest_number() + "");
                            if (mUserMarkingRecordBean != null) {
                                if (mUserMarkingRecordBean.getIs_read_page() == 1) {
                                    mChildBean.setIs_read_page(1);
                                    mChildBean.setTest_score(mUserMarkingRecordBean.getTest_score());
                                } else {
                                    mChildBean.setIs_read_page(0);
                                }
                            }
                        }
                        break;
                    case 6:
                        // The five fixed sufficiency options are rebuilt, with scales only when an answer exists
                        MockUserAnswerBean childBeanC1 = mapBean.get(mChildBean.getTest_number() + "");
                        // With a record, type 6 sets the user answer and times and applies the
                        // same "-1" and exact-match rule against answer_mathml as type 1, then
                        // builds five options scaled by counts A to E.
                        if (childBeanC1 != null) {
                            mChildBean.setUserAnswer(childBeanC1.getUser_answer());
                            mChildBean.setUse_time(childBeanC1.getUse_time());
                            mChildBean.setAvg_time((long) childBeanC1.getAvg_time());
                            if (childBeanC1.getUser_answer().equals("-1")) {
                                mChildBean.setIsFinshe(0);
                                mChildBean.setIsAnswerTrue(0);
                            } else {
                                mChildBean.setIsFinshe(1);
                                if (childBeanC1.getUser_answer().equals(mChildBean.getAnswer_mathml())) {
                                    mChildBean.setIsAnswerTrue(1);
                                } else {
                                    mChildBean.setIsAnswerTrue(0);
                                }
                            }
                            // A fresh list replaces options_mathml entirely, so any options
                            // delivered with the question are discarded. The loop with its if
                            // chain simply appends the five fixed texts in order, index 0 to 4
                            // pairing with counts A to E. As in type 1, a zero total turns each
                            // scale into 0 or Integer.MAX_VALUE.
                            List<TestQuestionInfoOptions> optionBeanList1 = new ArrayList<>();
                            for (int k = 0; k < 5; k++) {
                                if (k == 0) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(1)充分,但条件(2)不充分.");
                                    option1.setScale((int) ((float) (childBeanC1.getAnswerA()) / childBeanC1.getTotal_num() * 100));
                                    optionBeanList1.add(option1);
                                } else if (k == 1) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(2)充分,但条件(1)不充分.");
                                    option1.setScale((int) ((float) (childBeanC1.getAnswerB()) / childBeanC1.getTotal_num() * 100));
                                    optionBeanList1.add(option1);
                                } else if (k == 2) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(1)和(2)单独都不充分,但条件(1)和条件(2)联合起来充分.");
                                    option1.setScale((int) ((float) (childBeanC1.getAnswerC()) / childBeanC1.getTotal_num() * 100));
                                    optionBeanList1.add(option1);
                                } else if (k == 3) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(1)充分,条件(2)也充分.");
                                    option1.setScale((int) ((float) (childBeanC1.getAnswerD()) / childBeanC1.getTotal_num() * 100));
                                    optionBeanList1.add(option1);
                                } else if (k == 4) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(1)和(2)单独都不充分,条件(1)和条件(2)联合起来也不充分.");
                                    option1.setScale((int) ((float) (childBeanC1.getAnswerE()) / childBeanC1.getTotal_num() * 100));
                                    optionBeanList1.add(option1);
                                }
                            }
                            mChildBean.setOptions_mathml(optionBeanList1);
                        } else {
                            // Without a record the same five texts are built with no scale set, so
                            // each option keeps the default that TestQuestionInfoOptions gives it,
                            // and the finish, correctness and answer fields are not touched.
                            List<TestQuestionInfoOptions> optionBeanList1 = new ArrayList<>();
                            for (int k = 0; k < 5; k++) {
                                if (k == 0) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(1)充分,但条件(2)不充分.");
                                    optionBeanList1.add(option1);
                                } else if (k == 1) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(2)充分,但条件(1)不充分.");
                                    optionBeanList1.add(option1);
                                } else if (k == 2) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(1)和(2)单独都不充分,但条件(1)和条件(2)联合起来充分.");
                                    optionBeanList1.add(option1);
                                } else if (k == 3) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(1)充分,条件(2)也充分.");
                                    optionBeanList1.add(option1);
                                } else if (k == 4) {
                                    TestQuestionInfoOptions option1 = new TestQuestionInfoOptions();
                                    option1.setOpttitlexml("条件(1)和(2)单独都不充分,条件(1)和条件(2)联合起来也不充分.");
                                    optionBeanList1.add(option1);
                                }
                            }
                            mChildBean.setOptions_mathml(optionBeanList1);
                        }
                        break;
                    case 7:
                        // Types 7 and 8 treat each child as its own choice question, looked up by
                        // test number plus child id. Use time and average time are stored on the
                        // parent, so when several children match, the times of the last matched
                        // child in list order are the ones kept.
                        for (int k = 0; k < mChildBean.getChildren().size(); k++) {
                            // For example a question with test number 12 and a child whose id is
                            // 345 reads the record stored under "12-345"; children without a
                            // record are skipped and keep their old state.
                            MockUserAnswerBean childBeanC2 = mapBean.get(mChildBean.getTest_number() + "-" + mChildBean.getChildren().get(k).getId());
                            if (childBeanC2 != null) {
                                mChildBean.setUse_time(childBeanC2.getUse_time());
                                mChildBean.setAvg_time((long) childBeanC2.getAvg_time());
                                mChildBean.getChildren().get(k).setUserAnswer(childBeanC2.getUser_answer());
                                // Per child, "-1" means unfinished and wrong; otherwise
                                // correctness is exact string equality with that child's own
                                // answer, not with any value on the parent.
                                if (childBeanC2.getUser_answer().equals("-1")) {
                                    mChildBean.getChildren().get(k).setIsFinish(0);
                                    mChildBean.getChildren().get(k).setIsAnswerTrue(0);
                                } else {
                                    mChildBean.getChildren().get(k).setIsFinish(1);
                                    if (childBeanC2.getUser_answer().equals(mChildBean.getChildren().get(k).getAnswer())) {
                                        mChildBean.getChildren().get(k).setIsAnswerTrue(1);
                                    } else {
                                        mChildBean.getChildren().get(k).setIsAnswerTrue(0);
                                    }
                                }
                                // Scales go to each child's own option list and cover only options
                                // 0 to 8 (counts A to I), using the same count-over-total
                                // percentage as type 1; for example answerB 1 of total 4 gives 25.
                                for (int l = 0; l < mChildBean.getChildren().get(k).getOption().size(); l++) {
                                    if (l == 0) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerA()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 1) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerB()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 2) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerC()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 3) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerD()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 4) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerE()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 5) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerF()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 6) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerG()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 7) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerH()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 8) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerI()) / childBeanC2.getTotal_num() * 100));
                                    }
                                }

                            }
                        }
                        break;
                    case 8:
                        // Type 8 is handled exactly as type 7: per-child lookup, answer and flags
                        // on the child, times on the parent, and scales on the child's options for
                        // counts A to I.
                        for (int k = 0; k < mChildBean.getChildren().size(); k++) {
                            MockUserAnswerBean childBeanC2 = mapBean.get(mChildBean.getTest_number() + "-" + mChildBean.getChildren().get(k).getId());
                            if (childBeanC2 != null) {
                                mChildBean.setUse_time(childBeanC2.getUse_time());
                                mChildBean.setAvg_time((long) childBeanC2.getAvg_time());
                                mChildBean.getChildren().get(k).setUserAnswer(childBeanC2.getUser_answer());
                                if (childBeanC2.getUser_answer().equals("-1")) {
                                    mChildBean.getChildren().get(k).setIsFinish(0);
                                    mChildBean.getChildren().get(k).setIsAnswerTrue(0);
                                } else {
                                    mChildBean.getChildren().get(k).setIsFinish(1);
                                    if (childBeanC2.getUser_answer().equals(mChildBean.getChildren().get(k).getAnswer())) {
                                        mChildBean.getChildren().get(k).setIsAnswerTrue(1);
                                    } else {
                                        mChildBean.getChildren().get(k).setIsAnswerTrue(0);
                                    }
                                }
                                for (int l = 0; l < mChildBean.getChildren().get(k).getOption().size(); l++) {
                                    if (l == 0) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerA()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 1) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerB()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 2) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerC()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 3) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerD()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 4) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerE()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 5) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerF()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 6) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerG()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 7) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerH()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 8) {
                                        mChildBean.getChildren().get(k).getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerI()) / childBeanC2.getTotal_num() * 100));
                                    }
                                }

                            }
                        }
                        break;
                    case 9:
                        // Type 9 looks up children and sets their answer, finish and correctness
                        // flags as type 7 does, and likewise leaves the last matched child's times
                        // on the parent.
                        for (int k = 0; k < mChildBean.getChildren().size(); k++) {
                            MockUserAnswerBean childBeanC2 = mapBean.get(mChildBean.getTest_number() + "-" + mChildBean.getChildren().get(k).getId());
                            if (childBeanC2 != null) {
                                mChildBean.setUse_time(childBeanC2.getUse_time());
                                mChildBean.setAvg_time((long) childBeanC2.getAvg_time());
                                mChildBean.getChildren().get(k).setUserAnswer(childBeanC2.getUser_answer());
                                if (childBeanC2.getUser_answer().equals("-1")) {
                                    mChildBean.getChildren().get(k).setIsFinish(0);
                                    mChildBean.getChildren().get(k).setIsAnswerTrue(0);
                                } else {
                                    mChildBean.getChildren().get(k).setIsFinish(1);
                                    if (childBeanC2.getUser_answer().equals(mChildBean.getChildren().get(k).getAnswer())) {
                                        mChildBean.getChildren().get(k).setIsAnswerTrue(1);
                                    } else {
                                        mChildBean.getChildren().get(k).setIsAnswerTrue(0);
                                    }
                                }
                                // Unlike types 7 and 8, scales are written into the parent
                                // question's own option list. Each matched child writes the same
                                // parent options again, so after the loop the scales reflect the
                                // last matched child's counts; unmatched children leave them as
                                // they were.
                                for (int l = 0; l < mChildBean.getOption().size(); l++) {
                                    if (l == 0) {
                                        mChildBean.getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerA()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 1) {
                                        mChildBean.getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerB()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 2) {
                                        mChildBean.getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerC()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 3) {
                                        mChildBean.getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerD()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 4) {
                                        mChildBean.getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerE()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 5) {
                                        mChildBean.getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerF()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 6) {
                                        mChildBean.getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerG()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 7) {
                                        mChildBean.getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerH()) / childBeanC2.getTotal_num() * 100));
                                    } else if (l == 8) {
                                        mChildBean.getOption().get(l).setScale((int) ((float) (childBeanC2.getAnswerI()) / childBeanC2.getTotal_num() * 100));
                                    }
                                }
                            }
                        }
                        break;
                    case 11:
                        // Type 11 children are written answers: each matched child gets its write
                        // type, image or text, and a finish flag, while times again go to the
                        // parent. No marking record is read for this type, and no correctness flag
                        // is set.
                        for (int k = 0; k < mChildBean.getChildren().size(); k++) {
                            MockUserAnswerBean childBeanC2 = mapBean.get(mChildBean.getTest_number() + "-" + mChildBean.getChildren().get(k).getId());
                            if (childBeanC2 != null) {
                                mChildBean.setUse_time(childBeanC2.getUse_time());
                                mChildBean.setAvg_time((long) childBeanC2.getAvg_time());
                                mChildBean.getChildren().get(k).setIsWrite(childBeanC2.getWrite_type());
                                // As for type 3: 2 is an image, 1 is text.
                                if (childBeanC2.getWrite_type() == 2) {
                                    mChildBean.getChildren().get(k).setAnswerImg(childBeanC2.getAnswer_img());
                                } else if (childBeanC2.getWrite_type() == 1) {
                                    mChildBean.getChildren().get(k).setAnswercontent(childBeanC2.getAnswer_content());
                                }
                                // A write_type of 0 leaves the child unfinished; any other value,
                                // even one for which no content was copied above, counts as
                                // finished.
                                if (childBeanC2.getWrite_type() == 0) {
                                    mChildBean.getChildren().get(k).setIsFinish(0);
                                } else {
                                    mChildBean.getChildren().get(k).setIsFinish(1);
                                }
                            }
                        }
                        break;
                    // Types without a case here, for example 10, pass through with no field
                    // changed.
                    default:
                        break;
                }

            }
        }
        // Returns the same object that was passed in, now filled; the caller's own reference to it
        // already shows every change.
        return mBean;
    }


}
