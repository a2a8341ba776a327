/*
 * Connects the toolbar title, the toolbar and the teacher list RecyclerView fields of a
 * TeacherListActivity to views in its layout, and releases them again. Binding happens in the
 * constructor; unbind clears the fields and may be called only once.
 */
package cn.com.garrivo.success.ui.Teacher;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class TeacherListActivity_ViewBinding implements Unbinder {
    private TeacherListActivity target;

    public TeacherListActivity_ViewBinding(TeacherListActivity target) {
        // Uses the activity window's decor view as the root to search the ids from.
        this(target, target.getWindow().getDecorView());
    }

    public TeacherListActivity_ViewBinding(TeacherListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type; the
        // string names the field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTeacherListRecyclerview = Utils.findRequiredViewAsType(source, R.id.teacher_list_recyclerview, "field 'mTeacherListRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeacherListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.mTeacherListRecyclerview = null;
    }
}
