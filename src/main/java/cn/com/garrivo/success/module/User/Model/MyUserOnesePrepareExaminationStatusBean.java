/*
 * The examination status stored in oneself.prepare_examination_status: a String code, as in the
 * sample 0, and its display name. It has the same two fields as the items of
 * prepare_examination_status_list but no isSelect.
 */
package cn.com.garrivo.success.module.User.Model;

public class MyUserOnesePrepareExaminationStatusBean {

    /**
     * prepare_examination_status : 0
     * prepare_examination_status_name : 应届生
     */

    private String prepare_examination_status;
    private String prepare_examination_status_name;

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

}
