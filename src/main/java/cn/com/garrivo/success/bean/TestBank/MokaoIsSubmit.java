/*
 * Holds a single is_submit int, 0 until set, with plain accessors.
 */
package cn.com.garrivo.success.bean.TestBank;

public class MokaoIsSubmit {
    private int is_submit;

    public int getIs_submit() {
        return is_submit;
    }

    public void setIs_submit(int is_submit) {
        this.is_submit = is_submit;
    }
}
