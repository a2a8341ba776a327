/*
 * Binds activity_my_down: a MagicIndicator tab strip, a ViewPager, a manage text, a toolbar and
 * its title under a LinearLayout root. The inflate overloads produce the tree and hand it to bind,
 * which looks each of the five children up once by id in a fixed order and throws on the first
 * absent one. The indicator and pager are only stored side by side; nothing in this class links
 * them.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_my_down: the downloaded and downloading tabs.
 */
public final class ActivityMyDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myDownManage;

  @NonNull
  public final MagicIndicator myDownTablayout;

  @NonNull
  public final ViewPager myDownViewpager;

  @NonNull
  public final TextView titleToolbarTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is its only caller and passes only views that passed their null checks.
   */
  private ActivityMyDownBinding(@NonNull LinearLayout rootView, @NonNull TextView myDownManage, @NonNull MagicIndicator myDownTablayout, @NonNull ViewPager myDownViewpager, @NonNull TextView titleToolbarTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.myDownManage = myDownManage;
    this.myDownTablayout = myDownTablayout;
    this.myDownViewpager = myDownViewpager;
    this.titleToolbarTv = titleToolbarTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted for layout params only; the addView below attaches the root, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing: with both
    // my_down_viewpager and toolbar absent, the break happens at the viewpager and only it is
    // named.
    missingId: {
      id = R.id.my_down_manage;
      TextView myDownManage = ViewBindings.findChildViewById(rootView, id);
      if (myDownManage == null) {
        break missingId;
      }

      id = R.id.my_down_tablayout;
      MagicIndicator myDownTablayout = ViewBindings.findChildViewById(rootView, id);
      if (myDownTablayout == null) {
        break missingId;
      }

      id = R.id.my_down_viewpager;
      ViewPager myDownViewpager = ViewBindings.findChildViewById(rootView, id);
      if (myDownViewpager == null) {
        break missingId;
      }

      id = R.id.title_toolbar_tv;
      TextView titleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyDownBinding((LinearLayout) rootView, myDownManage, myDownTablayout, myDownViewpager, titleToolbarTv, toolbar);
    }
    // The resource name of id, the first view not found, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
