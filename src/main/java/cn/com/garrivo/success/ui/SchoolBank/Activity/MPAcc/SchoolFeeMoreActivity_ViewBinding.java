/*
 * Fills SchoolFeeMoreActivity's three bound view fields from a view tree and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the source. Each lookup
 * finds the id and casts it to the given class, and the quoted field name appears in the failure
 * message if the view is missing or of the wrong type.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SchoolFeeMoreActivity_ViewBinding implements Unbinder {
    private SchoolFeeMoreActivity target;

    public SchoolFeeMoreActivity_ViewBinding(SchoolFeeMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SchoolFeeMoreActivity_ViewBinding(SchoolFeeMoreActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.schoolFeeMoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_fee_more_recyclerview, "field 'schoolFeeMoreRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SchoolFeeMoreActivity target = this.target;
        // Unbinding works once; target is cleared below, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.schoolFeeMoreRecyclerview = null;
    }
}
