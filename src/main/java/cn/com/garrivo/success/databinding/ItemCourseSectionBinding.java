/*
 * Binds the course-section header layout: a toggle image and text, a section layout, a divider
 * view and a title, all under a RelativeLayout root. inflate always ends in bind, which looks up
 * five children by id. The sixth field, courseSectionPartnerLay, is simply the root itself. Any
 * missing child makes bind throw with that child's resource name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemCourseSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courseItemToggleIg;

  @NonNull
  public final TextView courseItemToggleTv;

  @NonNull
  public final LinearLayout courseSectionLay;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View courseSectionLine;

  /**
   * The same object that getRoot returns; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout courseSectionPartnerLay;

  @NonNull
  public final TextView courseSectionTitle;

  private ItemCourseSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseItemToggleIg, @NonNull TextView courseItemToggleTv,
      @NonNull LinearLayout courseSectionLay, @NonNull View courseSectionLine,
      @NonNull RelativeLayout courseSectionPartnerLay, @NonNull TextView courseSectionTitle) {
    this.rootView = rootView;
    this.courseItemToggleIg = courseItemToggleIg;
    this.courseItemToggleTv = courseItemToggleTv;
    this.courseSectionLay = courseSectionLay;
    this.courseSectionLine = courseSectionLine;
    this.courseSectionPartnerLay = courseSectionPartnerLay;
    this.courseSectionTitle = courseSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so root is the item view;
    // addView attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_course_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Lookup order is toggle image, toggle text, section layout, line, then title. If only the
    // title is absent, the first four succeed and id ends as course_section_title when the break
    // fires.
    missingId: {
      id = R.id.course_item_toggle_ig;
      ImageView courseItemToggleIg = ViewBindings.findChildViewById(rootView, id);
      if (courseItemToggleIg == null) {
        break missingId;
      }

      id = R.id.course_item_toggle_tv;
      TextView courseItemToggleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseItemToggleTv == null) {
        break missingId;
      }

      id = R.id.course_section_lay;
      LinearLayout courseSectionLay = ViewBindings.findChildViewById(rootView, id);
      if (courseSectionLay == null) {
        break missingId;
      }

      id = R.id.course_section_line;
      View courseSectionLine = ViewBindings.findChildViewById(rootView, id);
      if (courseSectionLine == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no change to id, so this field can never
      // trigger the missing-view error. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before the title is searched.
      RelativeLayout courseSectionPartnerLay = (RelativeLayout) rootView;

      id = R.id.course_section_title;
      TextView courseSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseSectionTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and courseSectionPartnerLay hold
      // the same reference.
      return new ItemCourseSectionBinding((RelativeLayout) rootView, courseItemToggleIg,
          courseItemToggleTv, courseSectionLay, courseSectionLine, courseSectionPartnerLay,
          courseSectionTitle);
    }
    // Reached only through a break, when id holds the last id tried. getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
