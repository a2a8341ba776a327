/*
 * Holds one int, is_pro, behind a plain getter and setter; it reads 0 until set.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

public class MokaoIsSubmitPro {
    public int getIs_pro() {
        return is_pro;
    }

    public void setIs_pro(int is_pro) {
        this.is_pro = is_pro;
    }

    private int is_pro;


}
