/*
 * Binds MockTestInfoActivity's views by id into its fields and sends clicks on the comment, all
 * and error views to its onClick(View). unbind undoes both. The one-argument constructor searches
 * the window's decor view, while the two-argument one searches any given root. The three clickable
 * views are also kept in this class's own fields so that unbind can still reach them after the
 * target's fields are nulled.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MockTestInfoActivity_ViewBinding implements Unbinder {
  private MockTestInfoActivity target;

  private View mockCommentLayView;

  private View mockAllLayView;

  private View mockErrorLayView;

  public MockTestInfoActivity_ViewBinding(MockTestInfoActivity target) {
    // The decor view holds the content only after setContentView has run; the findRequired calls
    // throw when an id is not found under the source view.
    this(target, target.getWindow().getDecorView());
  }

  public MockTestInfoActivity_ViewBinding(MockTestInfoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mock_result_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mockResultPagerTitle = Utils.findRequiredViewAsType(source, R.id.mock_result_pager_title, "field 'mockResultPagerTitle'", TextView.class);
    View view;
    // Each clickable view is found once, cast to its field type, saved for unbind, and given a
    // DebouncingOnClickListener. That listener ignores a click that follows another too closely,
    // so rapid taps reach onClick once.
    view = Utils.findRequiredView(source, R.id.mock_comment_lay, "field 'mockCommentLay' and method 'onClick'");
    target.mockCommentLay = Utils.castView(view, R.id.mock_comment_lay, "field 'mockCommentLay'", TextView.class);
    mockCommentLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mock_all_lay, "field 'mockAllLay' and method 'onClick'");
    target.mockAllLay = Utils.castView(view, R.id.mock_all_lay, "field 'mockAllLay'", LinearLayout.class);
    mockAllLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mock_error_lay, "field 'mockErrorLay' and method 'onClick'");
    target.mockErrorLay = Utils.castView(view, R.id.mock_error_lay, "field 'mockErrorLay'", LinearLayout.class);
    mockErrorLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are only assigned, with no listeners, so unbind only nulls their fields.
    target.mockResultTablayout = Utils.findRequiredViewAsType(source, R.id.mock_result_tablayout, "field 'mockResultTablayout'", MagicIndicator.class);
    target.mockResultViewpager = Utils.findRequiredViewAsType(source, R.id.mock_result_viewpager, "field 'mockResultViewpager'", ViewPager.class);
    target.mockResultDesc = Utils.findRequiredViewAsType(source, R.id.mock_result_desc, "field 'mockResultDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MockTestInfoActivity target = this.target;
    // A second unbind throws instead of running twice. Nulling target first marks this binding as
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mockResultPagerTitle = null;
    target.mockCommentLay = null;
    target.mockAllLay = null;
    target.mockErrorLay = null;
    target.mockResultTablayout = null;
    target.mockResultViewpager = null;
    target.mockResultDesc = null;

    // The listeners are removed through the saved references because the target's fields were
    // already nulled above. Clearing them drops the anonymous listeners that hold the target.
    mockCommentLayView.setOnClickListener(null);
    mockCommentLayView = null;
    mockAllLayView.setOnClickListener(null);
    mockAllLayView = null;
    mockErrorLayView.setOnClickListener(null);
    mockErrorLayView = null;
  }
}
