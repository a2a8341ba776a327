/*
 * Connects DoubleSelectFragment's @BindView fields to the views in its inflated layout and clears
 * them again. The constructor looks up each view by id and casts it to the field's type, and
 * unbind nulls the same seven fields. ButterKnife.bind creates this object, and the fragment keeps
 * it as its Unbinder.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DoubleSelectFragment_ViewBinding implements Unbinder {
  private DoubleSelectFragment target;

  public DoubleSelectFragment_ViewBinding(DoubleSelectFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout, so a layout without one of these ids fails at bind time rather than later.
    target.mDoubleSelectSumNum = Utils.findRequiredViewAsType(source, R.id.double_select_sum_num, "field 'mDoubleSelectSumNum'", TextView.class);
    target.mDoubleSelectNowNum = Utils.findRequiredViewAsType(source, R.id.double_select_now_num, "field 'mDoubleSelectNowNum'", TextView.class);
    target.mDoubleSelectChildText = Utils.findRequiredViewAsType(source, R.id.double_select_child_text, "field 'mDoubleSelectChildText'", HtmlTextView.class);
    target.mDoubleSelectChildRecyclerview = Utils.findRequiredViewAsType(source, R.id.double_select_child_recyclerview, "field 'mDoubleSelectChildRecyclerview'", SuperRecyclerView.class);
    target.mDoubleSelectHeaderName = Utils.findRequiredViewAsType(source, R.id.double_select_header_name, "field 'mDoubleSelectHeaderName'", TextView.class);
    target.mDoubleSelectImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.double_select_img_recyclerview, "field 'mDoubleSelectImgRecyclerview'", RecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.doubel_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    DoubleSelectFragment target = this.target;
    // The target reference doubles as a cleared flag, so a second unbind throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the destroyed view hierarchy; the fragment must not
    // use them after onDestroyView.
    target.mDoubleSelectSumNum = null;
    target.mDoubleSelectNowNum = null;
    target.mDoubleSelectChildText = null;
    target.mDoubleSelectChildRecyclerview = null;
    target.mDoubleSelectHeaderName = null;
    target.mDoubleSelectImgRecyclerview = null;
    target.mActivityLoading = null;
  }
}
