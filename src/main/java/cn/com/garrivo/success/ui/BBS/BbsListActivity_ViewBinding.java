/*
 * Looks up BbsListActivity's seven views by resource id inside a root view, casts each to its
 * field type and stores it on the activity. Clicks on the publish, attention and refresh buttons
 * all go to the activity's onViewClicked. unbind undoes this by clearing the fields and removing
 * the three listeners. It can succeed only once per binding object.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.ChildViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BbsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks this binding as already cleared.
   */
  private BbsListActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View publishBbsBtnView;

  private View attentionBtnView;

  private View refreshBtnView;

  public BbsListActivity_ViewBinding(BbsListActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set; otherwise findRequiredView cannot find the ids and throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public BbsListActivity_ViewBinding(final BbsListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.bbs_list_toolbar_title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.bbs_list_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.bbs_list_tablayout, "field 'mTablayout'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.bbs_list_viewpager, "field 'mViewpager'", ChildViewPager.class);
    // The description string is used only in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.publish_bbs_btn, "field 'mPublishBbsBtn' and method 'onViewClicked'");
    target.mPublishBbsBtn = Utils.castView(view, R.id.publish_bbs_btn, "field 'mPublishBbsBtn'", ImageView.class);
    publishBbsBtnView = view;
    // All three buttons share one handler on the activity, so onViewClicked has to tell them apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbs_list_toolbar_attention, "field 'mAttentionBtn' and method 'onViewClicked'");
    target.mAttentionBtn = Utils.castView(view, R.id.bbs_list_toolbar_attention, "field 'mAttentionBtn'", TextView.class);
    attentionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbs_refresh_btn, "field 'mBbsRefreshBtn' and method 'onViewClicked'");
    target.mBbsRefreshBtn = Utils.castView(view, R.id.bbs_refresh_btn, "field 'mBbsRefreshBtn'", ImageView.class);
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BbsListActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolbar = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mPublishBbsBtn = null;
    target.mAttentionBtn = null;
    target.mBbsRefreshBtn = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    publishBbsBtnView.setOnClickListener(null);
    publishBbsBtnView = null;
    attentionBtnView.setOnClickListener(null);
    attentionBtnView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
  }
}
