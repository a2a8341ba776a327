/*
 * Wraps a list of InfoBean entries, each pairing an id, child_alias and child_type with an
 * is_submit value. info is null until setInfo runs, and setInfo keeps the same list object, so
 * later changes to that list show through getInfo.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.util.List;

public class MokaoAllIsSubmit {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        private int id;
        private String child_alias;
        private int child_type;
        /**
         * An int, so any value fits; nothing here limits it to 0 or 1.
         */
        private int is_submit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getChild_alias() {
            return child_alias;
        }

        public void setChild_alias(String child_alias) {
            this.child_alias = child_alias;
        }

        public int getChild_type() {
            return child_type;
        }

        public void setChild_type(int child_type) {
            this.child_type = child_type;
        }

        public int getIs_submit() {
            return is_submit;
        }

        public void setIs_submit(int is_submit) {
            this.is_submit = is_submit;
        }
    }
}
