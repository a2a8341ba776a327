/*
 * Fills and clears the three @BindView fields of MbaMajorListActivity. The constructor looks each
 * id up in the source view, by default the window's decor view, and fails if a view is missing or
 * of the wrong type. unbind sets the fields back to null.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.zxl.library.DropDownMenu;

public class MbaMajorListActivity_ViewBinding implements Unbinder {
    private MbaMajorListActivity target;

    public MbaMajorListActivity_ViewBinding(MbaMajorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MbaMajorListActivity_ViewBinding(MbaMajorListActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.mba_list_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        MbaMajorListActivity target = this.target;
        // A second unbind throws, because the first call cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.mDropDownMenu = null;
    }
}
