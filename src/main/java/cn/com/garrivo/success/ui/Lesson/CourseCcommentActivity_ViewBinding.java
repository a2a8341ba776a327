/*
 * Connects the activity's three view fields to their views in the layout by resource id, and sets
 * them back to null on unbind.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CourseCcommentActivity_ViewBinding implements Unbinder {
    private CourseCcommentActivity target;

    public CourseCcommentActivity_ViewBinding(CourseCcommentActivity target) {
        // Uses the window's decor view as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public CourseCcommentActivity_ViewBinding(CourseCcommentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCommentRecyclerview = Utils.findRequiredViewAsType(source,R.id.comment_recyclerview,
                "field 'mCommentRecyclerview'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseCcommentActivity target = this.target;
        // A second unbind throws, because target is set to null on the line below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleTv = null;
        target.mToolbar = null;
        target.mCommentRecyclerview = null;
    }
}
