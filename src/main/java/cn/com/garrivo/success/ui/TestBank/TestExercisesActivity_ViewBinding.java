/*
 * Binds the title text, toolbar and RecyclerView of TestExercisesActivity by resource id, and
 * unbind clears the same three fields. Each lookup throws if its view is missing or has another
 * type.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class TestExercisesActivity_ViewBinding implements Unbinder {
    private TestExercisesActivity target;

    public TestExercisesActivity_ViewBinding(TestExercisesActivity target) {
        // The decor view is the search root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public TestExercisesActivity_ViewBinding(TestExercisesActivity target, View source) {
        this.target = target;

        target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTV'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTestExercisesRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_exercises_recyclerview, "field 'mTestExercisesRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TestExercisesActivity target = this.target;
        // A second unbind throws because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTV = null;
        target.mToolbar = null;
        target.mTestExercisesRecyclerview = null;
    }
}
