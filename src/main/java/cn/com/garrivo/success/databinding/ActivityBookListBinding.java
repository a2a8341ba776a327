/*
 * Binds the activity_book_list layout, whose root is a LinearLayout. inflate builds the tree from
 * that layout, and bind finds a RecyclerView, a LoadingLayout, a SmartRefreshLayout and the
 * included toolbar_layout under the root, storing them in final fields. The lookups run in a fixed
 * order, and the first one that fails aborts binding with an exception naming that id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class ActivityBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookListRecyclerview;

  @NonNull
  public final LoadingLayout logdingLay;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included toolbar layout, so its inner views are reached through this
   * object rather than through a raw View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityBookListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookListRecyclerview, @NonNull LoadingLayout logdingLay,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.bookListRecyclerview = bookListRecyclerview;
    this.logdingLay = logdingLay;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root; any attaching is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first missing child.
    // If both logding_lay and refreshLayout are absent, the message names logding_lay.
    missingId: {
      id = R.id.book_list_recyclerview;
      RecyclerView bookListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bookListRecyclerview == null) {
        break missingId;
      }

      id = R.id.logding_lay;
      LoadingLayout logdingLay = ViewBindings.findChildViewById(rootView, id);
      if (logdingLay == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped, so the toolbarLayout field holds a
      // binding rather than the View.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a LinearLayout; otherwise this line throws
      // ClassCastException.
      return new ActivityBookListBinding((LinearLayout) rootView, bookListRecyclerview, logdingLay,
          refreshLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
