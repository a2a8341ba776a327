/*
 * Serializable ranking page: a list of MockRankBean entries plus a nested UserBean whose public
 * mock_rank string and double score are read by getters, unlike the String score held in each
 * entry.
 */
package cn.com.garrivo.success.bean.mock;

import java.io.Serializable;
import java.util.List;

public class MockRankList implements Serializable {
    private List<MockRankBean> info;
    private UserBean user;

    public List<MockRankBean> getInfo() {
        return info;
    }

    public void setInfo(List<MockRankBean> info) {
        this.info = info;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean implements Serializable {
        public String mock_rank;
        public double score;
        public String getMock_rank() { return mock_rank; }
        public double getScore() { return score; }
    }
}
