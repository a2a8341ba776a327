package cn.com.garrivo.success.module.User.Model;

/**
 * A feedback type chip; isSelect 1 marks the chosen one.
 */
public class FeedbackTypeModel {
    private String name;
    private int isSelect;

    public String getName() {
        return name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public FeedbackTypeModel(String name) {
        this.name = name;
    }
}
