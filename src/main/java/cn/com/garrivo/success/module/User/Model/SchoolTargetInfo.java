package cn.com.garrivo.success.module.User.Model;

/**
 * A school target choice; isSelect 1 marks a chosen one.
 */
public class SchoolTargetInfo {
    private String title;
    private int isSelect;

    public String getTitle() {
        return title;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public SchoolTargetInfo(String title) {
        this.title = title;
    }
}
