/*
 * Pairs an int status with a nested InfoBean holding title and mock_tag Strings; the getter
 * returns the same InfoBean reference, so changes made through it show in this result.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.io.Serializable;
import java.util.List;

public class MockJoinResult implements Serializable {
    private InfoBean info;
    private int status;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Unlike the public-field nested beans in other classes, this one keeps its fields private
     * behind getters and setters.
     */
    public static class InfoBean implements Serializable {
        private String title;
        private String mock_tag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMock_tag() {
            return mock_tag;
        }

        public void setMock_tag(String mock_tag) {
            this.mock_tag = mock_tag;
        }
    }
}
