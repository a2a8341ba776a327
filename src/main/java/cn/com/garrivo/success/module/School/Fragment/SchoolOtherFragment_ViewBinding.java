/*
 * Binds five HtmlTextView fields of the fragment, each found by its own id under the given root
 * view, and nulls all five in unbind. Lookups run in the order written, so the first missing id
 * throws an exception at that point and leaves the later fields unset.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SchoolOtherFragment_ViewBinding implements Unbinder {
  private SchoolOtherFragment target;

  public SchoolOtherFragment_ViewBinding(SchoolOtherFragment target, View source) {
    this.target = target;

    target.schoolInfoTiaojian = Utils.findRequiredViewAsType(source, R.id.school_info_tiaojian, "field 'schoolInfoTiaojian'", HtmlTextView.class);
    target.schoolInfoLiucheng = Utils.findRequiredViewAsType(source, R.id.school_info_liucheng, "field 'schoolInfoLiucheng'", HtmlTextView.class);
    target.schoolInfoZhengce = Utils.findRequiredViewAsType(source, R.id.school_info_zhengce, "field 'schoolInfoZhengce'", HtmlTextView.class);
    target.schoolInfoXuewei = Utils.findRequiredViewAsType(source, R.id.school_info_xuewei, "field 'schoolInfoXuewei'", HtmlTextView.class);
    target.schoolInfoPeiyang = Utils.findRequiredViewAsType(source, R.id.school_info_peiyang, "field 'schoolInfoPeiyang'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    SchoolOtherFragment target = this.target;
    // Once target is null, any further unbind throws instead of touching a fragment whose views
    // were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolInfoTiaojian = null;
    target.schoolInfoLiucheng = null;
    target.schoolInfoZhengce = null;
    target.schoolInfoXuewei = null;
    target.schoolInfoPeiyang = null;
  }
}
