/*
 * One option in ResultBean.prepare_examination_status_list: a status code held as a String, as in
 * the sample 1, its display name, and an int isSelect.
 */
package cn.com.garrivo.success.module.User.Model;

public class MyUserInfoPrepareExaminationStatusListBean {

    /**
     * prepare_examination_status : 1
     * prepare_examination_status_name : 在职考研
     */

    private String prepare_examination_status;
    private String prepare_examination_status_name;
    /**
     * Not among the keys in the sample above; it reads 0 until setIsSelect is called, and this
     * class does nothing else with it.
     */
    private int isSelect;

    public String getPrepare_examination_status() {
        return prepare_examination_status;
    }

    public void setPrepare_examination_status(String prepare_examination_status) {
        this.prepare_examination_status = prepare_examination_status;
    }

    public String getPrepare_examination_status_name() {
        return prepare_examination_status_name;
    }

    public void setPrepare_examination_status_name(String prepare_examination_status_name) {
        this.prepare_examination_status_name = prepare_examination_status_name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

}
