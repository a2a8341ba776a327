/*
 * Carries a single integral total, such as the sample value 28233, with plain accessors.
 */
package cn.com.garrivo.success.bean.Integral;

public class UserIntegral {

    /**
     * integral : 28233
     */

    private int integral;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
