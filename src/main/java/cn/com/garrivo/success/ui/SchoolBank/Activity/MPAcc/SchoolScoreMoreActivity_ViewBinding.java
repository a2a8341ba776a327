/*
 * Fills SchoolScoreMoreActivity's three bound view fields from a view tree and clears them on
 * unbind. The single-argument constructor searches the window's decor view. Each lookup finds the
 * id, casts it to the given class and names the quoted field in its failure message when the view
 * is missing or of another type.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SchoolScoreMoreActivity_ViewBinding implements Unbinder {
    private SchoolScoreMoreActivity target;

    public SchoolScoreMoreActivity_ViewBinding(SchoolScoreMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SchoolScoreMoreActivity_ViewBinding(SchoolScoreMoreActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.schoolScoreMoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_score_more_recyclerview, "field 'schoolScoreMoreRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SchoolScoreMoreActivity target = this.target;
        // Only one unbind is allowed; target is nulled below, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.schoolScoreMoreRecyclerview = null;
    }
}
