/*
 * Looks up the activity's title text, toolbar and RecyclerView by id under a root view and stores
 * them in its fields. unbind nulls the same fields. When no root is given, the decor view is used,
 * which requires setContentView to have run.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SchoolZhaoMoreActivity_ViewBinding implements Unbinder {
  private SchoolZhaoMoreActivity target;

  public SchoolZhaoMoreActivity_ViewBinding(SchoolZhaoMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolZhaoMoreActivity_ViewBinding(SchoolZhaoMoreActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class. The quoted text names the field
    // in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.schoolZhaoMoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_zhao_more_recyclerview, "field 'schoolZhaoMoreRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolZhaoMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw, instead of
    // nulling the fields twice.
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.schoolZhaoMoreRecyclerview = null;
  }
}
