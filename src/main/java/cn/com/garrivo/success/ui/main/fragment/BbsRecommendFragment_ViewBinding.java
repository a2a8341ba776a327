/*
 * Connects the two ButterKnife fields of BbsRecommendFragment, its list and its loading layout, to
 * views in the given source and nulls them on unbind.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class BbsRecommendFragment_ViewBinding implements Unbinder {
    private BbsRecommendFragment target;

    public BbsRecommendFragment_ViewBinding(BbsRecommendFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view id is missing or of another type, so the layout must
        // contain both views.
        target.mBbsRecommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.bbs_recommend_recyclerview, "field 'mBbsRecommendRecyclerview'", SuperRecyclerView.class);
        target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.bbs_recommend_loading, "field 'mActivityLoading'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        BbsRecommendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.mBbsRecommendRecyclerview = null;
        target.mActivityLoading = null;
    }
}
