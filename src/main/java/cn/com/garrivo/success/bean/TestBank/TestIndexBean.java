/*
 * Serializable holder for two Strings that can be reached both as public fields and through
 * getters and setters, which read and write the same fields.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class TestIndexBean implements Serializable {
    public String IndexStr;
    public String IndexNum;

    @Override
    public String toString() {
        // Builds its text by String concatenation, so a null field appears as the text null rather
        // than throwing.
        return "TestIndexBean{" +
                "IndexStr='" + IndexStr + '\n' +
                ", IndexNum='" + IndexNum + '\n' +
                '}';
    }

    public String getIndexStr() {
        return IndexStr;
    }

    public void setIndexStr(String indexStr) {
        IndexStr = indexStr;
    }

    public String getIndexNum() {
        return IndexNum;
    }

    public void setIndexNum(String indexNum) {
        IndexNum = indexNum;
    }
}
