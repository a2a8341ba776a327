/*
 * Binds the activity's toolbar, title, MagicIndicator and ViewPager, and makes the my_down_manage
 * TextView clickable. Clicks pass through a debouncing listener to the activity's no-argument
 * onClick. unbind nulls the fields first and then detaches that listener through the View kept in
 * myDownManageView.
 */
package cn.com.garrivo.success.module.Study.Activty;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDownActivity_ViewBinding implements Unbinder {
  private MyDownActivity target;

  private View myDownManageView;

  /**
   * The decor view covers the whole window, so the layout must be set before binding.
   */
  public MyDownActivity_ViewBinding(MyDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDownActivity_ViewBinding(final MyDownActivity target, View source) {
    this.target = target;

    View view;
    target.titleToolbarTv = Utils.findRequiredViewAsType(source, R.id.title_toolbar_tv, "field 'titleToolbarTv'", TextView.class);
    // The view is fetched untyped first so it can be kept for unbind and also cast for the
    // TextView field.
    view = Utils.findRequiredView(source, R.id.my_down_manage, "field 'myDownManage' and method 'onClick'");
    target.myDownManage = Utils.castView(view, R.id.my_down_manage, "field 'myDownManage'", TextView.class);
    myDownManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so onClick cannot tell which view fired; only this one is wired to
        // it.
        target.onClick();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.myDownTablayout = Utils.findRequiredViewAsType(source, R.id.my_down_tablayout, "field 'myDownTablayout'", MagicIndicator.class);
    target.myDownViewpager = Utils.findRequiredViewAsType(source, R.id.my_down_viewpager, "field 'myDownViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleToolbarTv = null;
    target.myDownManage = null;
    target.mToolbar = null;
    target.myDownTablayout = null;
    target.myDownViewpager = null;

    myDownManageView.setOnClickListener(null);
    myDownManageView = null;
  }
}
