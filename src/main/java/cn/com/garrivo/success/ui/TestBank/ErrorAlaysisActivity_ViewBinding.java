/*
 * Wires ErrorAlaysisActivity's toolbar, title, ViewPager and four toolbar icons (share, answer,
 * collect, delete) to views looked up by id under a given root. Each icon gets a debouncing click
 * listener that forwards the tapped view to the single onViewClicked(View), so the activity tells
 * the actions apart by view id. The binding keeps its own reference to each clickable view so
 * unbind can remove the listeners; unbind nulls everything and throws if it is called again.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ErrorAlaysisActivity_ViewBinding implements Unbinder {
  private ErrorAlaysisActivity target;

  /**
   * One field per clickable icon, kept separately from the target's fields so listeners can still
   * be cleared after those fields are nulled.
   */
  private View mShareView;

  private View mAnswerView;

  private View mCollectView;

  private View mDelView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ErrorAlaysisActivity_ViewBinding(ErrorAlaysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorAlaysisActivity_ViewBinding(final ErrorAlaysisActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.error_alaysis_toolbar_title, "field 'mTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.test_answer_toolbar_share, "field 'mTestAnswerToolbarShare' and method 'onViewClicked'");
    target.mTestAnswerToolbarShare = Utils.castView(view, R.id.test_answer_toolbar_share, "field 'mTestAnswerToolbarShare'", ImageView.class);
    mShareView = view;
    // DebouncingOnClickListener drops taps that follow another one too quickly, which guards
    // against opening the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on so the shared handler can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_answer_toolbar_answer, "field 'mTestAnswerToolbarAnswer' and method 'onViewClicked'");
    target.mTestAnswerToolbarAnswer = Utils.castView(view, R.id.test_answer_toolbar_answer, "field 'mTestAnswerToolbarAnswer'", ImageView.class);
    mAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_ansewr_toolbar_collect, "field 'mTestAnsewrToolbarCollect' and method 'onViewClicked'");
    target.mTestAnsewrToolbarCollect = Utils.castView(view, R.id.test_ansewr_toolbar_collect, "field 'mTestAnsewrToolbarCollect'", ImageView.class);
    mCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.error_alaysis_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mErrorAlaysisViewpager = Utils.findRequiredViewAsType(source, R.id.error_alaysis_viewpager, "field 'mErrorAlaysisViewpager'", ViewPager.class);
    // The delete icon is bound after the toolbar and pager, but it still goes through the same
    // lookup, cast and listener steps as the other icons.
    view = Utils.findRequiredView(source, R.id.test_ansewr_toolbar_del, "field 'testAnsewrToolbarDel' and method 'onViewClicked'");
    target.testAnsewrToolbarDel = Utils.castView(view, R.id.test_ansewr_toolbar_del, "field 'testAnsewrToolbarDel'", ImageView.class);
    mDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ErrorAlaysisActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching
    // views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTestAnswerToolbarShare = null;
    target.mTestAnswerToolbarAnswer = null;
    target.mTestAnsewrToolbarCollect = null;
    target.mToolbar = null;
    target.mErrorAlaysisViewpager = null;
    target.testAnsewrToolbarDel = null;

    // Listeners are removed so the views stop holding the anonymous classes that capture the
    // activity.
    mShareView.setOnClickListener(null);
    mShareView = null;
    mAnswerView.setOnClickListener(null);
    mAnswerView = null;
    mCollectView.setOnClickListener(null);
    mCollectView = null;
    mDelView.setOnClickListener(null);
    mDelView = null;
  }
}
