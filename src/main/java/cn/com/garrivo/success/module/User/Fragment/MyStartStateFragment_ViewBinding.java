/*
 * Butter Knife binding for MyStartStateFragment. The constructor fills its two RecyclerView fields
 * and two TextView fields from the inflated layout. It then sends taps on the submit view and the
 * major-selection view to the fragment's onClick(View), which receives the tapped view so it can
 * tell them apart. unbind undoes these steps and may run only once per binding.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyStartStateFragment_ViewBinding implements Unbinder {
  private MyStartStateFragment target;

  /**
   * Kept solely so unbind can remove the click listener.
   */
  private View view2131231277;

  private View view2131231269;

  public MyStartStateFragment_ViewBinding(final MyStartStateFragment target, View source) {
    this.target = target;

    View view;
    // These four lookups run before any listener is attached. A missing id or wrong view type
    // throws from Utils and leaves the fields assigned so far in place.
    target.currentStatusRecyclerView = Utils.findRequiredViewAsType(source, R.id.current_status_recyclerView, "field 'currentStatusRecyclerView'", RecyclerView.class);
    target.schoolTargetRecyclerView = Utils.findRequiredViewAsType(source, R.id.school_target_recyclerView, "field 'schoolTargetRecyclerView'", RecyclerView.class);
    target.selectMajorTv = Utils.findRequiredViewAsType(source, R.id.select_major_tv, "field 'selectMajorTv'", TextView.class);
    target.majorStatusTv = Utils.findRequiredViewAsType(source, R.id.major_status_tv, "field 'majorStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_user_info, "method 'onClick'");
    view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_major_rl, "method 'onClick'");
    view2131231269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyStartStateFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentStatusRecyclerView = null;
    target.schoolTargetRecyclerView = null;
    target.selectMajorTv = null;
    target.majorStatusTv = null;

    // Removing each listener drops the anonymous class's captured reference to target.
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131231269.setOnClickListener(null);
    view2131231269 = null;
  }
}
