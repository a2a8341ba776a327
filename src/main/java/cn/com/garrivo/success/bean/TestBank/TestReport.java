/*
 * Serializable report that holds a list of InfoBean entries plus a self_info string and an int
 * user_num; each InfoBean carries public fields with getters and its own list of MinScoreBean name
 * and score pairs, giving two levels of nesting.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;
import java.util.List;

public class TestReport implements Serializable {
    private List<InfoBean> info;
    private String self_info;
    private int user_num;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public String getSelf_info() {
        return self_info;
    }

    public void setSelf_info(String self_info) {
        this.self_info = self_info;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public static class InfoBean implements Serializable {
        /**
         * These fields are public and have getters but no setters, so other code fills them by
         * assigning the fields directly.
         */
        public int id, is_marking;
        public String child_alias, test_id;
        /**
         * total_score and score are doubles, unlike the int fields here, so fractional values such
         * as 87.5 are kept exactly as given.
         */
        public double total_score;
        public List<MinScoreBean> min_score;
        public int getId() { return id; }
        public int getIs_marking() { return is_marking; }
        public String getChild_alias() { return child_alias; }
        public String getTest_id() { return test_id; }
        public double getTotal_score() { return total_score; }
        public List<MinScoreBean> getMin_score() { return min_score; }

        public static class MinScoreBean implements Serializable {
            public String name;
            public double score;
            public String getName() { return name; }
            public double getScore() { return score; }
        }
    }
}
