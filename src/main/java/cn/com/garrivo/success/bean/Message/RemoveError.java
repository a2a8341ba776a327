/*
 * Carries one test number, supplied through the constructor or the setter, as a Serializable event
 * payload.
 */
package cn.com.garrivo.success.bean.Message;

import java.io.Serializable;

/**
 * 删除试题发送事件
 */
public class RemoveError implements Serializable {
    private int testNum;

    public RemoveError(int testNum) {
        this.testNum = testNum;
    }

    public int getTestNum() {
        return testNum;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
    }
}
