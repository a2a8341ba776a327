/*
 * Turns the activity_course_pdf layout into an object with one typed, non-null field per required
 * child: two text views, a PDFView, a LoadingLayout and a nested toolbar binding, all under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each child by id in a fixed order and calls the private constructor only after all five are
 * found. The first absent child makes bind throw a NullPointerException that names its id.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.weavey.loading.lib.LoadingLayout;

public final class ActivityCoursePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downPdfCate;

  @NonNull
  public final TextView nextCate;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LoadingLayout popPdfEmptyLay;

  /**
   * Held as a ToolbarLayoutBinding built from the toolbar_layout view by
   * ToolbarLayoutBinding.bind, not as the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityCoursePdfBinding(@NonNull LinearLayout rootView, @NonNull TextView downPdfCate,
      @NonNull TextView nextCate, @NonNull PDFView pdfView, @NonNull LoadingLayout popPdfEmptyLay,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.downPdfCate = downPdfCate;
    this.nextCate = nextCate;
    this.pdfView = pdfView;
    this.popPdfEmptyLay = popPdfEmptyLay;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without parent layout parameters and
    // stays detached until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters; addView below
    // does the attaching and throws a NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.activity_course_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pop_pdf_empty_lay;
      LoadingLayout popPdfEmptyLay = ViewBindings.findChildViewById(rootView, id);
      if (popPdfEmptyLay == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even when every child was found.
      return new ActivityCoursePdfBinding((LinearLayout) rootView, downPdfCate, nextCate, pdfView,
          popPdfEmptyLay, binding_toolbarLayout);
    }
    // Only reached by a break, so id is the first missing one: with down_pdf_cate and next_cate
    // present but no pdfView, the message carries the resource name of R.id.pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
