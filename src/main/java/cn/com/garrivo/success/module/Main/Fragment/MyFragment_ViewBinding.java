/*
 * Binds the views of a personal center layout onto a MyFragment and sends clicks on its rows to
 * the fragment's single onClick. The bound views are rows, a round avatar image, and name and
 * major labels. Some rows are stored on the fragment as fields; others only get a listener. This
 * object keeps every view that got a listener so that unbind can remove those listeners. unbind
 * nulls the fragment's fields and detaches the listeners, and it throws if called again.
 */
package cn.com.garrivo.success.module.Main.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * One field per view that got a listener, including views the fragment has no field for.
   */
  private View rlMyUserDataClickView;
  private View rlMyOpinionClickView;
  private View rlMyProblemClickView;
  private View rlMySetClickView;
  private View rlMyAddressClickView;
  private View scanQrCodeRlClickView;
  private View rlMyOrderClickView;
  private View rlMyExchangeCodeClickView;

  /**
   * final because the anonymous listeners capture it; they keep that reference until unbind
   * removes them.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_my_user_data, "field 'rlMyUserData' and method 'onClick'");
    target.rlMyUserData = Utils.castView(view, R.id.rl_my_user_data, "field 'rlMyUserData'", RelativeLayout.class);
    rlMyUserDataClickView = view;
    // All listeners forward to target.onClick, so MyFragment must branch on the clicked view's id.
    // The debouncing listener ignores further clicks until a task it posts to the view re-enables
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_opinion, "field 'rlMyOpinion' and method 'onClick'");
    target.rlMyOpinion = Utils.castView(view, R.id.rl_my_opinion, "field 'rlMyOpinion'", RelativeLayout.class);
    rlMyOpinionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_problem, "field 'rlMyProblem' and method 'onClick'");
    target.rlMyProblem = Utils.castView(view, R.id.rl_my_problem, "field 'rlMyProblem'", RelativeLayout.class);
    rlMyProblemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_set, "field 'rlMySet' and method 'onClick'");
    target.rlMySet = Utils.castView(view, R.id.rl_my_set, "field 'rlMySet'", RelativeLayout.class);
    rlMySetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status bar and profile views only display data, so they are bound with a type check and
    // get no listener.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBar'");
    target.myCenterHeader = Utils.findRequiredViewAsType(source, R.id.my_center_header, "field 'myCenterHeader'", CircleImageView.class);
    target.myCenterName = Utils.findRequiredViewAsType(source, R.id.my_center_name, "field 'myCenterName'", TextView.class);
    target.myCenterMajor = Utils.findRequiredViewAsType(source, R.id.my_center_major, "field 'myCenterMajor'", TextView.class);
    // The fragment has no field for this row, so the description names only the method. It appears
    // in the exception if the id is missing, and this object reaches the view later only through
    // rlMyAddressClickView.
    view = Utils.findRequiredView(source, R.id.rl_my_address, "method 'onClick'");
    rlMyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_qr_code_rl, "method 'onClick'");
    scanQrCodeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'onClick'");
    rlMyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_exchange_code, "method 'onClick'");
    rlMyExchangeCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing the target first makes a second unbind throw IllegalStateException.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMyUserData = null;
    target.rlMyOpinion = null;
    target.rlMyProblem = null;
    target.rlMySet = null;
    target.statusBar = null;
    target.myCenterHeader = null;
    target.myCenterName = null;
    target.myCenterMajor = null;

    // Views bound only for clicks are cleared here too; skipping them would leave listeners that
    // still hold the fragment.
    rlMyUserDataClickView.setOnClickListener(null);
    rlMyUserDataClickView = null;
    rlMyOpinionClickView.setOnClickListener(null);
    rlMyOpinionClickView = null;
    rlMyProblemClickView.setOnClickListener(null);
    rlMyProblemClickView = null;
    rlMySetClickView.setOnClickListener(null);
    rlMySetClickView = null;
    rlMyAddressClickView.setOnClickListener(null);
    rlMyAddressClickView = null;
    scanQrCodeRlClickView.setOnClickListener(null);
    scanQrCodeRlClickView = null;
    rlMyOrderClickView.setOnClickListener(null);
    rlMyOrderClickView = null;
    rlMyExchangeCodeClickView.setOnClickListener(null);
    rlMyExchangeCodeClickView = null;
  }
}
