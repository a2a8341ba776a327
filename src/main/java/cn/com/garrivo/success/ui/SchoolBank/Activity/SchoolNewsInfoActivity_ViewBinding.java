/*
 * Looks up the three views the news screen needs, under the window's decor view or a given root,
 * and stores them in the activity's fields. unbind() sets those fields back to null.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SchoolNewsInfoActivity_ViewBinding implements Unbinder {
  private SchoolNewsInfoActivity target;

  public SchoolNewsInfoActivity_ViewBinding(SchoolNewsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolNewsInfoActivity_ViewBinding(SchoolNewsInfoActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSchoolInfoNews = Utils.findRequiredViewAsType(source, R.id.school_info_news, "field 'mSchoolInfoNews'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    SchoolNewsInfoActivity target = this.target;
    // Only one unbind is allowed. target is cleared right after the check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mSchoolInfoNews = null;
  }
}
