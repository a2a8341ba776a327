/*
 * Assigns SysMessageActivity's title text, toolbar and loading layout fields from views found by
 * id, and nulls them again on unbind. Without a root view it searches the activity's decor view,
 * and each lookup requires the view to exist with the expected type. The target reference is
 * cleared on the first unbind, so calling unbind twice throws IllegalStateException.
 */
package cn.com.garrivo.success.ui.Message;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class SysMessageActivity_ViewBinding implements Unbinder {
  private SysMessageActivity target;

  public SysMessageActivity_ViewBinding(SysMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysMessageActivity_ViewBinding(SysMessageActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.sys_message_loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    SysMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.loadingLayout = null;
  }
}
