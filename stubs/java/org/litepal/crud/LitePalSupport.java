// Stand-in for LitePal: base of the stored models; save() inserts or updates the object's row.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public transient long baseObjId;

    public boolean save() {
        return LitePal.saveModel(this);
    }

    public int updateAll(String... conditions) {
        return LitePal.updateModel(this, conditions);
    }

    protected long getBaseObjId() {
        return baseObjId;
    }
}
