/*
 * Binds the title, toolbar and recycler view of CollectSchoolInfoMoreActivity to its fields by
 * view id. There are no click bindings, so unbind only nulls the three fields, and only once.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CollectSchoolInfoMoreActivity_ViewBinding implements Unbinder {
    private CollectSchoolInfoMoreActivity target;

    public CollectSchoolInfoMoreActivity_ViewBinding(CollectSchoolInfoMoreActivity target) {
        // Searches from the window's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CollectSchoolInfoMoreActivity_ViewBinding(CollectSchoolInfoMoreActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.collect_school_info_more_recyclerview, "field 'mRecyclerview'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        CollectSchoolInfoMoreActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.mRecyclerview = null;
    }
}
