/*
 * Serializable score report tree: a ReportBean holds max_score, national_line_num and defeat_rate
 * strings plus a list of SubjectBean, each with a child_alias and a list of MinScoreBean name and
 * double score pairs, and a UserBean holds mock_rank and a double score. The nested classes expose
 * public fields with getters only, so they are filled by direct field assignment.
 */
package cn.com.garrivo.success.bean.mock;

import java.io.Serializable;
import java.util.List;

public class MockScoreReportBean implements Serializable {
    private ReportBean report;
    private UserBean user;

    public ReportBean getReport() {
        return report;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class ReportBean implements Serializable {
        public String max_score, national_line_num, defeat_rate;
        public List<SubjectBean> subject;
        public String getMax_score() { return max_score; }
        public String getNational_line_num() { return national_line_num; }
        public String getDefeat_rate() { return defeat_rate; }
        public List<SubjectBean> getSubject() { return subject; }

        public static class SubjectBean implements Serializable {
            public String child_alias;
            public List<MinScoreBean> min_score;
            public String getChild_alias() { return child_alias; }
            public List<MinScoreBean> getMin_score() { return min_score; }

            public static class MinScoreBean implements Serializable {
                public String name;
                public double score;
                public String getName() { return name; }
                public double getScore() { return score; }
            }
        }
    }

    /**
     * Same shape as MockRankList.UserBean but a separate type, so one cannot be passed where the
     * other is expected.
     */
    public static class UserBean implements Serializable {
        public String mock_rank;
        public double score;
        public String getMock_rank() { return mock_rank; }
        public double getScore() { return score; }
    }
}
