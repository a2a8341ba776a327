package cn.com.garrivo.success.module.Login.Model;

import com.superrecycleview.superlibrary.callback.ISuspensionInterface;

/**
 * A country or area with its dialling code, read from assets/area.json; tag is its index letter.
 */
public class AreaBen implements ISuspensionInterface {
    private String name;
    private String tel;
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getSuspensionTag() {
        return tag;
    }
}
