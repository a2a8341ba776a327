/*
 * Mutable data holders for a scoring result. The outer object carries TaskId, RequestId and one
 * DataBean. DataBean holds an overall double Score, a ScoreCatBean breakdown, a Comment string and
 * a list of SentenceCommentsBean, each of which pairs one SentenceBean with its SuggestionsBean
 * list. Every type has only fields with getters and setters, so data goes in through setters (or
 * anything that writes the fields directly) and comes out through getters, with no checks and no
 * required call order. Unset object and list fields stay null, and unset numbers stay 0.
 */
package cn.com.garrivo.success.bean.TestBank.write;

import java.util.List;

public class EnglishComment {

    /**
     * Field names start with a capital letter, and anything that binds data by field name must use
     * these exact spellings, so renaming a field, even to Java style, changes what gets bound to
     * it.
     */
    private DataBean Data;
    private String TaskId;
    private String RequestId;

    /**
     * Returns the stored reference as it is, which is null until setData runs, so a caller reading
     * Data.ScoreCat or Data.SentenceComments must check each level for null.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String TaskId) {
        this.TaskId = TaskId;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    /**
     * Overall result: Score is a double, while the category breakdown in ScoreCat and the
     * per-sentence notes in SentenceComments are nested objects that can each be null on their
     * own.
     */
    public static class DataBean {

        private double Score;
        private ScoreCatBean ScoreCat;
        private String Comment;
        /**
         * Null until set, which is not the same as an empty list, so loops over it must handle
         * both.
         */
        private List<SentenceCommentsBean> SentenceComments;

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

        public String getComment() {
            return Comment;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        /**
         * Hands back the stored list itself, so changes made through it change this bean.
         */
        public List<SentenceCommentsBean> getSentenceComments() {
            return SentenceComments;
        }

        public void setSentenceComments(List<SentenceCommentsBean> SentenceComments) {
            this.SentenceComments = SentenceComments;
        }

        /**
         * Breakdown with its own Score and Percentage plus four parts; the four part types have
         * the same three fields but no shared supertype, so code that treats them alike must name
         * each type.
         */
        public static class ScoreCatBean {

            /**
             * An int, unlike the double Score in DataBean and in each part type, so this value
             * never holds a fraction.
             */
            private int Score;
            private int Percentage;
            private WordsBean Words;
            private SentencesBean Sentences;
            private StructureBean Structure;
            private ContentBean Content;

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

            /**
             * One part: a Name, a double Score and an int Percentage; SentencesBean, StructureBean
             * and ContentBean repeat this layout as separate classes, so a field added here does
             * not appear in them.
             */
            public static class WordsBean {

                private String Name;
                private double Score;
                /**
                 * Nothing here ties Percentage to Score or keeps either inside a range; both take
                 * whatever is set.
                 */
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
             * Same layout as WordsBean, held in the Sentences field of ScoreCatBean.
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
             * Same layout as WordsBean, held in the Structure field.
             */
            public static class StructureBean {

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
             * Same layout as WordsBean, held in the Content field.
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

        /**
         * Pairs one sentence with the suggestions for it; Suggestions stays null until set, so
         * check it before iterating.
         */
        public static class SentenceCommentsBean {

            private SentenceBean Sentence;
            private List<SuggestionsBean> Suggestions;

            public SentenceBean getSentence() {
                return Sentence;
            }

            public void setSentence(SentenceBean Sentence) {
                this.Sentence = Sentence;
            }

            public List<SuggestionsBean> getSuggestions() {
                return Suggestions;
            }

            public void setSuggestions(List<SuggestionsBean> Suggestions) {
                this.Suggestions = Suggestions;
            }

            /**
             * Sentence text with ParaID and SentenceID; the ids are ints that read as 0 when never
             * set, the same as a real id of 0.
             */
            public static class SentenceBean {

                private int ParaID;
                private String Sentence;
                private int SentenceID;

                public String getSentence() {
                    return Sentence;
                }

                public void setSentence(String Sentence) {
                    this.Sentence = Sentence;
                }

                public int getParaID() {
                    return ParaID;
                }

                public void setParaID(int ParaID) {
                    this.ParaID = ParaID;
                }

                public int getSentenceID() {
                    return SentenceID;
                }

                public void setSentenceID(int SentenceID) {
                    this.SentenceID = SentenceID;
                }
            }

            /**
             * One suggestion: Origin and Replace hold text, while Type, ErrorType and Message are
             * plain strings with no fixed set of values checked here.
             */
            public static class SuggestionsBean {

                private String Type;
                private String ErrorType;
                private String Origin;
                private String Replace;
                private String Message;
                /**
                 * Elements are Integer objects, so an entry can be null, and unboxing it to int
                 * would throw a NullPointerException.
                 */
                private List<Integer> ErrorPosition;
                /**
                 * The element type is left open as List<?>, so a reader must check and cast each
                 * element before use, and only null can be added through this type.
                 */
                private List<?> ErrorCoordinates;

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getErrorType() {
                    return ErrorType;
                }

                public void setErrorType(String ErrorType) {
                    this.ErrorType = ErrorType;
                }

                public String getOrigin() {
                    return Origin;
                }

                public void setOrigin(String Origin) {
                    this.Origin = Origin;
                }

                public String getReplace() {
                    return Replace;
                }

                public void setReplace(String Replace) {
                    this.Replace = Replace;
                }

                public String getMessage() {
                    return Message;
                }

                public void setMessage(String Message) {
                    this.Message = Message;
                }

                public List<Integer> getErrorPosition() {
                    return ErrorPosition;
                }

                public void setErrorPosition(List<Integer> ErrorPosition) {
                    this.ErrorPosition = ErrorPosition;
                }

                public List<?> getErrorCoordinates() {
                    return ErrorCoordinates;
                }

                public void setErrorCoordinates(List<?> ErrorCoordinates) {
                    this.ErrorCoordinates = ErrorCoordinates;
                }
            }
        }
    }
}
