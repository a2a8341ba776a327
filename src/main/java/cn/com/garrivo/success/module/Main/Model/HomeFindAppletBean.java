/*
 * One tab of the find page, holding a name, a list of mini programs and a selection mark.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.util.List;

/**
 * A tab of mini programs on the find page.
 */
public class HomeFindAppletBean {
    private String name;
    private int isSelect;
    private List<HomeFindAppletMinBean> applet;

    public String getName() {
        return name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    /**
     * The only setter, so the selection mark can change after the bean is built while name and
     * applet stay fixed.
     */
    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public List<HomeFindAppletMinBean> getApplet() {
        return applet;
    }
}
