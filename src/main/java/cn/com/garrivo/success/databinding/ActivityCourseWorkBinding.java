/*
 * Binds the activity_course_work layout, which has a LinearLayout root, to three typed fields: an
 * HtmlTextView and two plain text views. There is no toolbar or nested binding. The inflate
 * overloads build the tree and pass it to bind. bind resolves course_work_info_main, down_pdf_cate
 * and next_cate in that order, and throws a NullPointerException naming the first missing one.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityCourseWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HtmlTextView, so callers reach that class's methods without a cast; another view
   * class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final HtmlTextView courseWorkInfoMain;

  @NonNull
  public final TextView downPdfCate;

  @NonNull
  public final TextView nextCate;

  private ActivityCourseWorkBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView courseWorkInfoMain, @NonNull TextView downPdfCate,
      @NonNull TextView nextCate) {
    this.rootView = rootView;
    this.courseWorkInfoMain = courseWorkInfoMain;
    this.downPdfCate = downPdfCate;
    this.nextCate = nextCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is left detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.course_work_info_main;
      HtmlTextView courseWorkInfoMain = ViewBindings.findChildViewById(rootView, id);
      if (courseWorkInfoMain == null) {
        break missingId;
      }

      id = R.id.down_pdf_cate;
      TextView downPdfCate = ViewBindings.findChildViewById(rootView, id);
      if (downPdfCate == null) {
        break missingId;
      }

      id = R.id.next_cate;
      TextView nextCate = ViewBindings.findChildViewById(rootView, id);
      if (nextCate == null) {
        break missingId;
      }

      // Built only when all three children exist; the cast requires a LinearLayout root.
      return new ActivityCourseWorkBinding((LinearLayout) rootView, courseWorkInfoMain,
          downPdfCate, nextCate);
    }
    // With course_work_info_main present but down_pdf_cate absent, id holds R.id.down_pdf_cate,
    // and next_cate is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
