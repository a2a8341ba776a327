/*
 * Wires MyIntegralActivity's four views to its fields. Clicks on the back image, the record image
 * and the residue text go to onViewClicked through debouncing listeners. Each clickable view is
 * kept in its own field so unbind can remove its listener, then drop the references.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  private View backClickView;
  private View recordClickView;
  private View residueTvClickView;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    // The recycler view is only assigned to its field and gets no click listener.
    target.mMyIntegralRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_integral_recyclerview, "field 'mMyIntegralRecyclerview'", SuperRecyclerView.class);
    View view;
    // A plain lookup followed by castView is used because the raw view is also needed to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.my_integral_back, "field 'mMyIntegralBack' and method 'onViewClicked'");
    target.mMyIntegralBack = Utils.castView(view, R.id.my_integral_back, "field 'mMyIntegralBack'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener drops a click that lands right after another one, and
    // SingleClickAspect inside onViewClicked filters clicks again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_residue_record, "field 'mMyIntegralResidueRecord' and method 'onViewClicked'");
    target.mMyIntegralResidueRecord = Utils.castView(view, R.id.my_integral_residue_record, "field 'mMyIntegralResidueRecord'", ImageView.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_residue_tv, "field 'mMyIntegralResidueTv' and method 'onViewClicked'");
    target.mMyIntegralResidueTv = Utils.castView(view, R.id.my_integral_residue_tv, "field 'mMyIntegralResidueTv'", TextView.class);
    residueTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyIntegralRecyclerview = null;
    target.mMyIntegralBack = null;
    target.mMyIntegralResidueRecord = null;
    target.mMyIntegralResidueTv = null;

    // Removing each listener stops the views from holding the anonymous listeners, which reach the
    // activity through target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    residueTvClickView.setOnClickListener(null);
    residueTvClickView = null;
  }
}
