/*
 * Binds the notice fragment's single RecyclerView from the source view into its field, and unbind
 * clears it again; unbind throws if called twice.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class CourseLiveNoticeFragment_ViewBinding implements Unbinder {
  private CourseLiveNoticeFragment target;

  public CourseLiveNoticeFragment_ViewBinding(CourseLiveNoticeFragment target, View source) {
    this.target = target;

    target.liveNoticeRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_notice_recyclerview, "field 'liveNoticeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseLiveNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the clearing below after this.target is
    // nulled.
    this.target = null;

    target.liveNoticeRecyclerView = null;
  }
}
