/*
 * Binds the fragment's single HtmlTextView by id from the supplied root view and clears that field
 * in unbind, which throws if called a second time.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SchoolDescFragment_ViewBinding implements Unbinder {
  private SchoolDescFragment target;

  public SchoolDescFragment_ViewBinding(SchoolDescFragment target, View source) {
    this.target = target;

    target.schoolInfoNews = Utils.findRequiredViewAsType(source, R.id.school_info_news, "field 'schoolInfoNews'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    SchoolDescFragment target = this.target;
    // target is nulled before the field is cleared, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolInfoNews = null;
  }
}
