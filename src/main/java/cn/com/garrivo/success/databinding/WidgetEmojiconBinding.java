/*
 * Binds the widget_emojicon layout. Its LinearLayout root is also exposed as llFaceContainer and
 * holds an indicator view, a pager view and a scroll tab bar, each found by id. Both inflate
 * overloads funnel into bind. bind throws NullPointerException when any of those three ids is
 * absent under the root.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconIndicatorView;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconPagerView;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconScrollTabBar;

public final class WidgetEmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiconIndicatorView indicatorView;

  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final EmojiconPagerView pagerView;

  @NonNull
  public final EmojiconScrollTabBar tabBar;

  private WidgetEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiconIndicatorView indicatorView, @NonNull LinearLayout llFaceContainer,
      @NonNull EmojiconPagerView pagerView, @NonNull EmojiconScrollTabBar tabBar) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.llFaceContainer = llFaceContainer;
    this.pagerView = pagerView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_emojicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmojiconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the most recent lookup, so breaking out of this block leaves it naming
    // the first missing view. Lookups run in the order indicator_view, pager_view, tab_bar, so a
    // layout missing both pager_view and tab_bar reports only pager_view.
    missingId: {
      id = R.id.indicator_view;
      EmojiconIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root doubles as llFaceContainer, so a root that is not a LinearLayout throws
      // ClassCastException here, after indicator_view was already found.
      LinearLayout llFaceContainer = (LinearLayout) rootView;

      id = R.id.pager_view;
      EmojiconPagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      EmojiconScrollTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      return new WidgetEmojiconBinding((LinearLayout) rootView, indicatorView, llFaceContainer,
          pagerView, tabBar);
    }
    // getResourceName yields the full package:type/entry name. For example, a missing pager_view
    // gives a message ending in id/pager_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
