/*
 * Binds QuestionListActivity's toolbar and toolbar title from a view tree and clears both on
 * unbind. It is built either with an explicit root view or with the activity window's decor view.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionListActivity_ViewBinding(QuestionListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the view is missing or has
    // another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.question_list_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.question_list_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    QuestionListActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
