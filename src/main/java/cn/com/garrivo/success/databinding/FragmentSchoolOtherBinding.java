/*
 * Wraps the layout for a school's other-information page and gives typed access to five
 * HtmlTextView fields. The inflate overloads build fragment_school_other and pass the root to
 * bind. bind looks up the five required views in alphabetical order by id and constructs an
 * instance only when all are present, otherwise it throws and names the first missing id. Filling
 * the text views is left to the caller.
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
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Views of fragment_school_other: a school's other information as HTML.
 */
public final class FragmentSchoolOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView schoolInfoLiucheng;

  @NonNull
  public final HtmlTextView schoolInfoPeiyang;

  @NonNull
  public final HtmlTextView schoolInfoTiaojian;

  @NonNull
  public final HtmlTextView schoolInfoXuewei;

  @NonNull
  public final HtmlTextView schoolInfoZhengce;

  /**
   * All five text arguments share one type, so their order here must match the call at the end of
   * bind or the fields would be swapped silently.
   */
  private FragmentSchoolOtherBinding(@NonNull LinearLayout rootView, @NonNull HtmlTextView schoolInfoLiucheng, @NonNull HtmlTextView schoolInfoPeiyang, @NonNull HtmlTextView schoolInfoTiaojian, @NonNull HtmlTextView schoolInfoXuewei, @NonNull HtmlTextView schoolInfoZhengce) {
    this.rootView = rootView;
    this.schoolInfoLiucheng = schoolInfoLiucheng;
    this.schoolInfoPeiyang = schoolInfoPeiyang;
    this.schoolInfoTiaojian = schoolInfoTiaojian;
    this.schoolInfoXuewei = schoolInfoXuewei;
    this.schoolInfoZhengce = schoolInfoZhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is done by the addView below and not by the inflater, a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_school_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolOtherBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id already set, so the code after it knows
    // which view was missing.
    missingId: {
      id = R.id.school_info_liucheng;
      HtmlTextView schoolInfoLiucheng = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoLiucheng == null) {
        break missingId;
      }

      id = R.id.school_info_peiyang;
      HtmlTextView schoolInfoPeiyang = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoPeiyang == null) {
        break missingId;
      }

      id = R.id.school_info_tiaojian;
      // Since the checks run in order, a layout lacking both school_info_tiaojian and
      // school_info_zhengce is reported as missing school_info_tiaojian.
      HtmlTextView schoolInfoTiaojian = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoTiaojian == null) {
        break missingId;
      }

      id = R.id.school_info_xuewei;
      HtmlTextView schoolInfoXuewei = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoXuewei == null) {
        break missingId;
      }

      id = R.id.school_info_zhengce;
      HtmlTextView schoolInfoZhengce = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoZhengce == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentSchoolOtherBinding((LinearLayout) rootView, schoolInfoLiucheng, schoolInfoPeiyang, schoolInfoTiaojian, schoolInfoXuewei, schoolInfoZhengce);
    }
    // The resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
