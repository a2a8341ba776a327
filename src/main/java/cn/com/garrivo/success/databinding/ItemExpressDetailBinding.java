/*
 * Binds one express-detail row. The RelativeLayout root holds three plain Views (top line, status
 * oval, bottom line), two LinearLayouts and two TextViews for content and time. Both inflate
 * overloads end in bind, which looks up all seven children by id. bind yields a binding only if
 * every child is found, and otherwise throws with the resource name of the first one missing.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemExpressDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as View, not a subclass, so any view class with this id satisfies the lookup; the same
   * holds for the oval and top line below.
   */
  @NonNull
  public final View expressBottomLine;

  @NonNull
  public final LinearLayout expressDetailContentLay;

  @NonNull
  public final LinearLayout expressDetailLineLay;

  @NonNull
  public final View expressStatusOval;

  @NonNull
  public final View expressTopLine;

  /**
   * The two TextViews are searched last, so their absence is reported only after all five line and
   * layout views were found.
   */
  @NonNull
  public final TextView itemExpressDetailContent;

  @NonNull
  public final TextView itemExpressDetailTime;

  private ItemExpressDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View expressBottomLine, @NonNull LinearLayout expressDetailContentLay,
      @NonNull LinearLayout expressDetailLineLay, @NonNull View expressStatusOval,
      @NonNull View expressTopLine, @NonNull TextView itemExpressDetailContent,
      @NonNull TextView itemExpressDetailTime) {
    this.rootView = rootView;
    this.expressBottomLine = expressBottomLine;
    this.expressDetailContentLay = expressDetailContentLay;
    this.expressDetailLineLay = expressDetailLineLay;
    this.expressStatusOval = expressStatusOval;
    this.expressTopLine = expressTopLine;
    this.itemExpressDetailContent = itemExpressDetailContent;
    this.itemExpressDetailTime = itemExpressDetailTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params but returns the row
    // view itself; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Lookups follow the fixed order bottom line, content layout, line layout, oval, top line,
    // content text, time text. For example, a layout lacking only express_top_line stops at the
    // fifth lookup, and id holds that id at the break.
    missingId: {
      id = R.id.express_bottom_line;
      View expressBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (expressBottomLine == null) {
        break missingId;
      }

      id = R.id.express_detail_content_lay;
      // The result is cast to LinearLayout at this assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      LinearLayout expressDetailContentLay = ViewBindings.findChildViewById(rootView, id);
      if (expressDetailContentLay == null) {
        break missingId;
      }

      id = R.id.express_detail_line_lay;
      LinearLayout expressDetailLineLay = ViewBindings.findChildViewById(rootView, id);
      if (expressDetailLineLay == null) {
        break missingId;
      }

      id = R.id.express_status_oval;
      View expressStatusOval = ViewBindings.findChildViewById(rootView, id);
      if (expressStatusOval == null) {
        break missingId;
      }

      id = R.id.express_top_line;
      View expressTopLine = ViewBindings.findChildViewById(rootView, id);
      if (expressTopLine == null) {
        break missingId;
      }

      id = R.id.item_express_detail_content;
      TextView itemExpressDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (itemExpressDetailContent == null) {
        break missingId;
      }

      id = R.id.item_express_detail_time;
      TextView itemExpressDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (itemExpressDetailTime == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only after all seven lookups succeed.
      return new ItemExpressDetailBinding((RelativeLayout) rootView, expressBottomLine,
          expressDetailContentLay, expressDetailLineLay, expressStatusOval, expressTopLine,
          itemExpressDetailContent, itemExpressDetailTime);
    }
    // Reached only by a break, so id is the id that failed. getResourceName renders its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
