/*
 * Holds one int count, test_number, which is 0 until set.
 */
package cn.com.garrivo.success.bean.TestBank;

public class IsSingleCollectList {
    private int test_number;

    public int getTest_number() {
        return test_number;
    }

    public void setTest_number(int test_number) {
        this.test_number = test_number;
    }
}
