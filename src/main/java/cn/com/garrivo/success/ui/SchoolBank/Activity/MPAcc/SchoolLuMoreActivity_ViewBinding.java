/*
 * Fills SchoolLuMoreActivity's three bound view fields from a view tree and clears them on unbind.
 * Without an explicit source, the window's decor view is searched. Each id is looked up and cast
 * to the stated class, and the quoted field name is used in the failure message when the view is
 * missing or mistyped.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SchoolLuMoreActivity_ViewBinding implements Unbinder {
    private SchoolLuMoreActivity target;

    public SchoolLuMoreActivity_ViewBinding(SchoolLuMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SchoolLuMoreActivity_ViewBinding(SchoolLuMoreActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.schoolLuMoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_lu_more_recyclerview, "field 'schoolLuMoreRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SchoolLuMoreActivity target = this.target;
        // A second unbind throws, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.schoolLuMoreRecyclerview = null;
    }
}
