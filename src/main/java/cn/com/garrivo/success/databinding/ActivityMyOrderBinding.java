/*
 * Gives typed access to the ViewPager, MagicIndicator and Toolbar inside the activity_my_order
 * layout, whose root must be a LinearLayout. Both inflate overloads inflate that layout and pass
 * its root to bind, and bind can also be called on its own with a root inflated elsewhere. bind
 * looks the three views up by id in a fixed order. It either returns a binding holding all of them
 * or throws a NullPointerException naming the first id it could not find.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_my_order: the order tabs and pager.
 */
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager cpMyorderViewpager;

  @NonNull
  public final MagicIndicator midMyorderDanghang;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager cpMyorderViewpager, @NonNull MagicIndicator midMyorderDanghang, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cpMyorderViewpager = cpMyorderViewpager;
    this.midMyorderDanghang = midMyorderDanghang;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container, while
    // false keeps it detached. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, with id still holding the id just
    // tried. For example, if only the toolbar is absent, id equals R.id.toolbar when the message
    // below is built.
    missingId: {
      id = R.id.cp_myorder_viewpager;
      ViewPager cpMyorderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (cpMyorderViewpager == null) {
        break missingId;
      }

      id = R.id.mid_myorder_danghang;
      MagicIndicator midMyorderDanghang = ViewBindings.findChildViewById(rootView, id);
      if (midMyorderDanghang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, cpMyorderViewpager, midMyorderDanghang, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
