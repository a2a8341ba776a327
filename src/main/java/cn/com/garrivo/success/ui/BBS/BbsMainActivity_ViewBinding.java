/*
 * Fills BbsMainActivity's six view fields from a root view. The publish and search buttons get
 * click listeners that call the activity's onViewClicked, which picks the action by view id.
 * unbind nulls the fields, detaches both listeners and throws if called a second time.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BbsMainActivity_ViewBinding implements Unbinder {
  private BbsMainActivity target;

  private View searchView;

  private View publishBbsBtnView;

  public BbsMainActivity_ViewBinding(BbsMainActivity target) {
    // The decor view must already contain the activity's layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BbsMainActivity_ViewBinding(final BbsMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.publish_bbs_btn, "field 'mPublishBbsBtn' and method 'onViewClicked'");
    target.mPublishBbsBtn = Utils.castView(view, R.id.publish_bbs_btn, "field 'mPublishBbsBtn'", ImageView.class);
    publishBbsBtnView = view;
    // The debouncing listener is what calls onViewClicked, so the activity's handler receives
    // clicks already filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.home_bbs_toolbar_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_bbs_toolbar_search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(view, R.id.home_bbs_toolbar_search, "field 'mSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.home_bbs_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.home_bbs_tablayout, "field 'mTablayout'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.home_bbs_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BbsMainActivity target = this.target;
    // The null target doubles as the cleared flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublishBbsBtn = null;
    target.mTitle = null;
    target.mSearch = null;
    target.mToolbar = null;
    target.mTablayout = null;
    target.mViewpager = null;

    // Only these two views hold listeners, so only they need detaching.
    publishBbsBtnView.setOnClickListener(null);
    publishBbsBtnView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
