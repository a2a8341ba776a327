/*
 * Binds the one ButterKnife view field of BbsGroupFragment and clears it on unbind.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BbsGroupFragment_ViewBinding implements Unbinder {
    private BbsGroupFragment target;

    public BbsGroupFragment_ViewBinding(BbsGroupFragment target, View source) {
        this.target = target;

        // Throws if the source has no bbs_group_recyclerview view of type SuperRecyclerView.
        target.mBbsGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.bbs_group_recyclerview, "field 'mBbsGroupRecyclerview'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        BbsGroupFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBbsGroupRecyclerview = null;
    }
}
