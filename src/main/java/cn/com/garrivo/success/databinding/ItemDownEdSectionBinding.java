/*
 * Binds the downloaded-section header layout: a section layout, a divider view, a nested
 * RecyclerView and a title under a RelativeLayout root. inflate delegates to bind, which finds
 * four children by id and reuses the root for courseSectionPartnerLay. It returns a complete
 * binding or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemDownEdSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout courseSectionLay;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View courseSectionLine;

  /**
   * Refers to the root, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout courseSectionPartnerLay;

  /**
   * Only the reference is kept; this class does not configure the nested list.
   */
  @NonNull
  public final RecyclerView courseSectionRecyclerview;

  @NonNull
  public final TextView courseSectionTitle;

  private ItemDownEdSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courseSectionLay, @NonNull View courseSectionLine,
      @NonNull RelativeLayout courseSectionPartnerLay,
      @NonNull RecyclerView courseSectionRecyclerview, @NonNull TextView courseSectionTitle) {
    this.rootView = rootView;
    this.courseSectionLay = courseSectionLay;
    this.courseSectionLine = courseSectionLine;
    this.courseSectionPartnerLay = courseSectionPartnerLay;
    this.courseSectionRecyclerview = courseSectionRecyclerview;
    this.courseSectionTitle = courseSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownEdSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownEdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the item is returned unattached unless attachToParent is
    // set.
    View root = inflater.inflate(R.layout.item_down_ed_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownEdSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Lookup order is layout, line, then list and title. If the list is missing, id holds
    // course_section_recyclerview at the break even though the root was assigned in between.
    missingId: {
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

      // Taken from the root without a search and without touching id. A non-RelativeLayout root
      // throws ClassCastException here, before the list and title lookups.
      RelativeLayout courseSectionPartnerLay = (RelativeLayout) rootView;

      id = R.id.course_section_recyclerview;
      RecyclerView courseSectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseSectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_section_title;
      TextView courseSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseSectionTitle == null) {
        break missingId;
      }

      // The same root reference fills both the private root and courseSectionPartnerLay.
      return new ItemDownEdSectionBinding((RelativeLayout) rootView, courseSectionLay,
          courseSectionLine, courseSectionPartnerLay, courseSectionRecyclerview, courseSectionTitle);
    }
    // id holds the failed lookup's id, which getResourceName converts to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
