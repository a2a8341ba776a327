/*
 * Binds the rank fragment's seven view fields to views found in an inflated layout and clears them
 * again on unbind. The constructor fills every field from the source view at once; unbind nulls
 * the same fields and drops the stored fragment, so a second unbind fails.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class MockRankFragment_ViewBinding implements Unbinder {
  private MockRankFragment target;

  /**
   * Looks up each field by id under source and casts it to the field's type; a missing id or a
   * view of the wrong type stops binding with an exception that names the field.
   */
  public MockRankFragment_ViewBinding(MockRankFragment target, View source) {
    this.target = target;

    target.mockRankSelfNum = Utils.findRequiredViewAsType(source, R.id.mock_rank_self_num, "field 'mockRankSelfNum'", TextView.class);
    target.mockRankSelfAvater = Utils.findRequiredViewAsType(source, R.id.mock_rank_self_avater, "field 'mockRankSelfAvater'", ImageView.class);
    target.mockRankSelfNickname = Utils.findRequiredViewAsType(source, R.id.mock_rank_self_nickname, "field 'mockRankSelfNickname'", TextView.class);
    target.mockRankRecyclerview = Utils.findRequiredViewAsType(source, R.id.mock_rank_recyclerview, "field 'mockRankRecyclerview'", RecyclerView.class);
    target.mockRankScore = Utils.findRequiredViewAsType(source, R.id.mock_rank_score, "field 'mockRankScore'", TextView.class);
    target.mockRankSelfLay = Utils.findRequiredViewAsType(source, R.id.mock_rank_self_lay, "field 'mockRankSelfLay'", RelativeLayout.class);
    target.mockListLoadlayout = Utils.findRequiredViewAsType(source, R.id.mock_list_loadlayout, "field 'mockListLoadlayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MockRankFragment target = this.target;
    // The target reference doubles as a bound flag: once it is cleared, any further unbind throws
    // instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mockRankSelfNum = null;
    target.mockRankSelfAvater = null;
    target.mockRankSelfNickname = null;
    target.mockRankRecyclerview = null;
    target.mockRankScore = null;
    target.mockRankSelfLay = null;
    target.mockListLoadlayout = null;
  }
}
