/*
 * Binds the activity's toolbar and its RecyclerView into its fields; with no click handlers,
 * unbind only nulls those two fields and blocks a second call.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    // Searches the activity window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupActivity_ViewBinding(MyGroupActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from source or holds a view of another type, naming the field
    // in the message.
    target.select_topic_toolbar = Utils.findRequiredViewAsType(source, R.id.select_topic_toolbar, "field 'select_topic_toolbar'", Toolbar.class);
    target.rc_my_collage = Utils.findRequiredViewAsType(source, R.id.rc_my_collage, "field 'rc_my_collage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyGroupActivity target = this.target;
    // target is nulled by the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_topic_toolbar = null;
    target.rc_my_collage = null;
  }
}
