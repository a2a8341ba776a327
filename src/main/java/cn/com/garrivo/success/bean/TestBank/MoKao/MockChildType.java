package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs an int child_type with a list of MokaoCateBean. Java serialization of an instance also
 * needs every list element to be serializable.
 */
public class MockChildType  implements Serializable {
    private int child_type;
    private List<MokaoCateBean> child_list;

    public int getChild_type() {
        return child_type;
    }

    public void setChild_type(int child_type) {
        this.child_type = child_type;
    }

    public List<MokaoCateBean> getChild_list() {
        return child_list;
    }

    public void setChild_list(List<MokaoCateBean> child_list) {
        this.child_list = child_list;
    }
}
