/*
 * Binds the recommend fragment's single list field to its view by id and clears it on unbind.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MockRecommendFragment_ViewBinding implements Unbinder {
  private MockRecommendFragment target;

  public MockRecommendFragment_ViewBinding(MockRecommendFragment target, View source) {
    this.target = target;

    target.mockRecommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.mock_recommend_recyclerview, "field 'mockRecommendRecyclerview'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    MockRecommendFragment target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws rather than nulling the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mockRecommendRecyclerview = null;
  }
}
