/*
 * Holds one entry of a user's integral record: a code, a description, a content id, a creation
 * time, a type, the integral amount and two payment flags. It has no logic beyond getters and
 * setters. The field names copy the keys of the sample in the class comment, so renaming a field
 * breaks any mapping that binds keys to field names.
 */
package cn.com.garrivo.success.bean.Integral;

public class MyIntegralBean {

    /**
     * codes : M
     * desc_info : 注册
     * content_id : 0
     * createtime : 1516260251
     * type : 3
     * integral : 20
     * is_pay: 1,
     pay_type: 0
     */

    private String codes;
    private String desc_info;
    private int content_id;
    /**
     * Stored as an int, so no value above 2147483647 can be held; the sample value 1516260251
     * fits.
     */
    private int createtime;
    private int type;
    private int integral;
    private int is_pay;
    private int pay_type;

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getDesc_info() {
        return desc_info;
    }

    public void setDesc_info(String desc_info) {
        this.desc_info = desc_info;
    }

    public int getContent_id() {
        return content_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }
}
