/*
 * Wraps the viewstub_course_thumb_pdf layout, exposing only its LinearLayout root, which is also
 * held as courseThumbPdf. With no child lookups, bind fails only on a null root or a root that is
 * not a LinearLayout.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.R;

/**
 * Binding class implementation for the <code>viewstub_course_thumb_pdf.xml</code> layout file.
 */
public final class ViewstubCourseThumbPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout courseThumbPdf;

  private ViewstubCourseThumbPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseThumbPdf) {
    this.rootView = rootView;
    this.courseThumbPdf = courseThumbPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubCourseThumbPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubCourseThumbPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by hand below, so bind gets the inflated root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_course_thumb_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubCourseThumbPdfBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root of another type.
    LinearLayout courseThumbPdf = (LinearLayout) rootView;

    return new ViewstubCourseThumbPdfBinding((LinearLayout) rootView, courseThumbPdf);
  }
}
