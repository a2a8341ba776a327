/*
 * Wraps the viewstub_course_thumb_qrcode layout, exposing only its LinearLayout root, which is
 * also held as courseThumbQrcode. Every inflate path ends in bind, which looks up no children, so
 * it rejects only a null root or a root of the wrong type.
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
 * Binding class implementation for the <code>viewstub_course_thumb_qrcode.xml</code> layout file.
 */
public final class ViewstubCourseThumbQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout courseThumbQrcode;

  private ViewstubCourseThumbQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseThumbQrcode) {
    this.rootView = rootView;
    this.courseThumbQrcode = courseThumbQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubCourseThumbQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubCourseThumbQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done by hand below, so bind wraps the inflated root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.viewstub_course_thumb_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubCourseThumbQrcodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout courseThumbQrcode = (LinearLayout) rootView;

    return new ViewstubCourseThumbQrcodeBinding((LinearLayout) rootView, courseThumbQrcode);
  }
}
