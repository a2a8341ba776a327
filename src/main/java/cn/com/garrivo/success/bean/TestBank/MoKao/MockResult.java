/*
 * Holds a result summary as plain mutable fields: averages and counts, several URL and id strings,
 * and three nested record types. Static nested classes form a tree. CorrectingBean carries a
 * DataBean, whose ScoreCatBean groups four part-records (Words, Sentences, Structure, Content),
 * each with a name, a score and a percentage. Nothing is computed or checked. Every getter returns
 * the stored value or reference, so callers that change a returned list or nested object change
 * this result too.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.util.List;

public class MockResult {

    /**
     * An int, so a fractional average such as 72.5 cannot be held here. avg_second is a double and
     * keeps it. avg_accuracy is also an int.
     */
    private int avg_score;
    /**
     * A double, unlike the other averages, so a value such as 3.75 is stored exactly as given.
     */
    private double avg_second;
    private int test_count;
    /**
     * An int that reads 0 until set, so unset and an explicit 0 cannot be told apart.
     */
    private int self_info;
    private int avg_accuracy;
    /**
     * subjective_url, wb_url and english_url are independent strings. Each reads null until its
     * own setter runs.
     */
    private String subjective_url;
    private String wb_url;
    /**
     * Qualified as MockResult.WxBean, though the short name would resolve inside this class. It
     * stays null until setWx is called.
     */
    private MockResult.WxBean wx;
    /**
     * The field and its accessors use the spelling wirte_banner, while the type is
     * writebannerBean. Code reaching this value must use these names exactly.
     */
    private MockResult.writebannerBean wirte_banner;
    /**
     * The list passed to setCorrecting is stored as is, so later changes to it show through
     * getCorrecting.
     */
    private List<CorrectingBean> correcting;
    /**
     * Set and read apart from english_url. One can be set while the other is still null.
     */
    private String english_xcx_id;
    private String english_url;

    public MockResult.writebannerBean getWirte_banner() {
        return wirte_banner;
    }

    public void setWirte_banner(MockResult.writebannerBean wirte_banner) {
        this.wirte_banner = wirte_banner;
    }

    public int getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(int avg_score) {
        this.avg_score = avg_score;
    }

    public double getAvg_second() {
        return avg_second;
    }

    public void setAvg_second(double avg_second) {
        this.avg_second = avg_second;
    }

    public int getTest_count() {
        return test_count;
    }

    public void setTest_count(int test_count) {
        this.test_count = test_count;
    }

    public int getSelf_info() {
        return self_info;
    }

    public void setSelf_info(int self_info) {
        this.self_info = self_info;
    }

    public int getAvg_accuracy() {
        return avg_accuracy;
    }

    public void setAvg_accuracy(int avg_accuracy) {
        this.avg_accuracy = avg_accuracy;
    }

    public String getSubjective_url() {
        return subjective_url;
    }

    public void setSubjective_url(String subjective_url) {
        this.subjective_url = subjective_url;
    }

    public String getWb_url() {
        return wb_url;
    }

    public void setWb_url(String wb_url) {
        this.wb_url = wb_url;
    }

    public MockResult.WxBean getWx() {
        return wx;
    }

    public void setWx(MockResult.WxBean wx) {
        this.wx = wx;
    }

    public List<CorrectingBean> getCorrecting() {
        return correcting;
    }

    public void setCorrecting(List<CorrectingBean> correcting) {
        this.correcting = correcting;
    }

    public String getEnglish_xcx_id() {
        return english_xcx_id;
    }

    public void setEnglish_xcx_id(String english_xcx_id) {
        this.english_xcx_id = english_xcx_id;
    }

    public String getEnglish_url() {
        return english_url;
    }

    public void setEnglish_url(String english_url) {
        this.english_url = english_url;
    }

    /**
     * Static, so an instance can be created without an enclosing MockResult. It holds two strings,
     * name and img, with no checks.
     */
    public static class WxBean {

        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * The lower-case class name is used as written by the outer field. id is an int reading 0 and
     * bannner_src a string reading null until set.
     */
    public static class writebannerBean {

        private int  id;

        /**
         * Spelled with three n's. getBannner_src and setBannner_src follow that spelling, so
         * callers must match it.
         */
        private String bannner_src;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBannner_src() {
            return bannner_src;
        }

        public void setBannner_src(String bannner_src) {
            this.bannner_src = bannner_src;
        }
    }

    /**
     * One entry of the correcting list. It holds an int all_score, an int test_number, a string
     * id, and a DataBean with the detailed breakdown.
     */
    public static class CorrectingBean {

        private int all_score;
        private int test_number;
        private String id;
        /**
         * Null until setData is called. Code walking data, then ScoreCat, then Words must check
         * each level for null.
         */
        private DataBean data;

        public int getAll_score() {
            return all_score;
        }

        public void setAll_score(int all_score) {
            this.all_score = all_score;
        }

        public int getTest_number() {
            return test_number;
        }

        public void setTest_number(int test_number) {
            this.test_number = test_number;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Pairs an overall double Score with the ScoreCat breakdown. Field names start with a
         * capital, while the accessors are getScore, setScore, getScoreCat and setScoreCat.
         */
        public static class DataBean {

            /**
             * A double here, while ScoreCatBean.Score is an int. A value such as 12.5 is kept here
             * but would lose its fraction if cast to fit the inner field.
             */
            private double Score;
            private ScoreCatBean ScoreCat;

            public double getScore() {
                return Score;
            }

            public void setScore(double Score) {
                this.Score = Score;
            }

            public ScoreCatBean getScoreCat() {
                return ScoreCat;
            }

            public void setScoreCat(ScoreCatBean ScoreCat) {
                this.ScoreCat = ScoreCat;
            }

            /**
             * Groups four part-records plus its own int Score and int Percentage. Three
             * part-records keep a double Score and one keeps an int.
             */
            public static class ScoreCatBean {

                private WordsBean Words;
                private SentencesBean Sentences;
                private StructureBean Structure;
                private ContentBean Content;
                /**
                 * An int, so only whole-number totals fit. It reads 0 until set.
                 */
                private int Score;
                /**
                 * An int, so a percentage such as 87.5 cannot be stored exactly. Each
                 * part-record's Percentage is also an int.
                 */
                private int Percentage;

                public WordsBean getWords() {
                    return Words;
                }

                public void setWords(WordsBean Words) {
                    this.Words = Words;
                }

                public SentencesBean getSentences() {
                    return Sentences;
                }

                public void setSentences(SentencesBean Sentences) {
                    this.Sentences = Sentences;
                }

                public StructureBean getStructure() {
                    return Structure;
                }

                public void setStructure(StructureBean Structure) {
                    this.Structure = Structure;
                }

                public ContentBean getContent() {
                    return Content;
                }

                public void setContent(ContentBean Content) {
                    this.Content = Content;
                }

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public int getPercentage() {
                    return Percentage;
                }

                public void setPercentage(int Percentage) {
                    this.Percentage = Percentage;
                }

                /**
                 * Has the same three members as SentencesBean and ContentBean, but they are
                 * distinct types. A WordsBean cannot be passed to setSentences or setContent.
                 */
                public static class WordsBean {

                    private String Name;
                    /**
                     * A double, so partial scores such as 7.5 are kept.
                     */
                    private double Score;
                    private int Percentage;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public double getScore() {
                        return Score;
                    }

                    public void setScore(double Score) {
                        this.Score = Score;
                    }

                    public int getPercentage() {
                        return Percentage;
                    }

                    public void setPercentage(int Percentage) {
                        this.Percentage = Percentage;
                    }
                }

                /**
                 * Same shape as WordsBean and ContentBean: a Name string, a double Score and an
                 * int Percentage.
                 */
                public static class SentencesBean {

                    private String Name;
                    private double Score;
                    private int Percentage;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public double getScore() {
                        return Score;
                    }

                    public void setScore(double Score) {
                        this.Score = Score;
                    }

                    public int getPercentage() {
                        return Percentage;
                    }

                    public void setPercentage(int Percentage) {
                        this.Percentage = Percentage;
                    }
                }

                /**
                 * Differs from its three siblings: Score is an int here, so a value such as 7.5
                 * cannot be stored.
                 */
                public static class StructureBean {

                    private String Name;
                    /**
                     * Unlike the double Score of WordsBean, SentencesBean and ContentBean, so
                     * getScore here returns int.
                     */
                    private int Score;
                    private int Percentage;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public int getScore() {
                        return Score;
                    }

                    public void setScore(int Score) {
                        this.Score = Score;
                    }

                    public int getPercentage() {
                        return Percentage;
                    }

                    public void setPercentage(int Percentage) {
                        this.Percentage = Percentage;
                    }
                }

                /**
                 * The last of the four part-records, with the same three members and a double
                 * Score like WordsBean.
                 */
                public static class ContentBean {

                    private String Name;
                    private double Score;
                    private int Percentage;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public double getScore() {
                        return Score;
                    }

                    public void setScore(double Score) {
                        this.Score = Score;
                    }

                    public int getPercentage() {
                        return Percentage;
                    }

                    public void setPercentage(int Percentage) {
                        this.Percentage = Percentage;
                    }
                }
            }
        }
    }
}
