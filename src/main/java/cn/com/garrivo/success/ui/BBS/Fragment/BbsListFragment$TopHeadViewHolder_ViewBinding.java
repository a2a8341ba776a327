/*
 * ButterKnife binding for TopHeadViewHolder: the constructor finds header_bbs_top_recyclerview in
 * the given view, checked as a LinearLayout, and stores it in mTopLay, while unbind clears both
 * that field and the held target, so a second unbind throws IllegalStateException.
 */
package cn.com.garrivo.success.ui.BBS.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class BbsListFragment$TopHeadViewHolder_ViewBinding implements Unbinder {
    private BbsListFragment.TopHeadViewHolder target;

    public BbsListFragment$TopHeadViewHolder_ViewBinding(BbsListFragment.TopHeadViewHolder target, View view) {
        this.target = target;
        // ButterKnife throws here if the view has no such id or it is not a LinearLayout.
        target.mTopLay = Utils.findRequiredViewAsType(view, R.id.header_bbs_top_recyclerview, "field 'mTopLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BbsListFragment.TopHeadViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTopLay = null;
        }
    }
}
