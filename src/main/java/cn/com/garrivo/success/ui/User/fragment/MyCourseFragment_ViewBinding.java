/*
 * Fills the fragment's mLearingList from the inflated layout and fails if my_course_recyclerview
 * is missing. unbind nulls that field. target is cleared first, so a second unbind throws.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyCourseFragment_ViewBinding implements Unbinder {
    private MyCourseFragment target;

    public MyCourseFragment_ViewBinding(MyCourseFragment target, View source) {
        this.target = target;

        target.mLearingList = Utils.findRequiredViewAsType(source, R.id.my_course_recyclerview, "field 'mLearingList'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        final MyCourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLearingList = null;
    }
}
