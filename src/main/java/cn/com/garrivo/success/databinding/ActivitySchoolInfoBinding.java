/*
 * Gives typed access to the activity_school_info layout under a LinearLayout root: six TextViews
 * (an address, a name and four tags), an ImageView, a MagicIndicator, a ViewPager, and an included
 * toolbar wrapped in ToolbarLayoutBinding. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the ten ids in order and binds the include last as a nested binding.
 * It throws a NullPointerException naming the first id that is missing. This class holds the
 * MagicIndicator and ViewPager but does not link them.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_school_info: the school header and its tabs.
 */
public final class ActivitySchoolInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView schoolInfoAddress;

  @NonNull
  public final ImageView schoolInfoLogoIg;

  @NonNull
  public final TextView schoolInfoName;

  /**
   * Bound as a MagicIndicator: the lookup's type comes from this field, so the view under
   * school_info_tablayout in the layout must be a MagicIndicator.
   */
  @NonNull
  public final MagicIndicator schoolInfoTablayout;

  @NonNull
  public final ViewPager schoolInfoViewpager;

  /**
   * The four tag TextViews are separate fields with numbered ids, not a list; each is required, so
   * the layout must contain all four.
   */
  @NonNull
  public final TextView schoolTagIcon1;

  @NonNull
  public final TextView schoolTagIcon2;

  @NonNull
  public final TextView schoolTagIcon3;

  @NonNull
  public final TextView schoolTagIcon4;

  /**
   * Nested binding for the include, built only after the include itself is found.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Private, so bind is the only creator; it passes eleven non-null arguments, the last being the
   * nested toolbar binding.
   */
  private ActivitySchoolInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView schoolInfoAddress, @NonNull ImageView schoolInfoLogoIg, @NonNull TextView schoolInfoName, @NonNull MagicIndicator schoolInfoTablayout, @NonNull ViewPager schoolInfoViewpager, @NonNull TextView schoolTagIcon1, @NonNull TextView schoolTagIcon2, @NonNull TextView schoolTagIcon3, @NonNull TextView schoolTagIcon4, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.schoolInfoAddress = schoolInfoAddress;
    this.schoolInfoLogoIg = schoolInfoLogoIg;
    this.schoolInfoName = schoolInfoName;
    this.schoolInfoTablayout = schoolInfoTablayout;
    this.schoolInfoViewpager = schoolInfoViewpager;
    this.schoolTagIcon1 = schoolTagIcon1;
    this.schoolTagIcon2 = schoolTagIcon2;
    this.schoolTagIcon3 = schoolTagIcon3;
    this.schoolTagIcon4 = schoolTagIcon4;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root for bind; attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolInfoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if school_tag_icon3 is absent, the first seven lookups succeed and id stays at
    // R.id.school_tag_icon3. school_tag_icon4 and toolbar_layout are never looked up.
    missingId: {
      id = R.id.school_info_address;
      TextView schoolInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoAddress == null) {
        break missingId;
      }

      id = R.id.school_info_logo_ig;
      ImageView schoolInfoLogoIg = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoLogoIg == null) {
        break missingId;
      }

      id = R.id.school_info_name;
      TextView schoolInfoName = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoName == null) {
        break missingId;
      }

      id = R.id.school_info_tablayout;
      MagicIndicator schoolInfoTablayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoTablayout == null) {
        break missingId;
      }

      id = R.id.school_info_viewpager;
      ViewPager schoolInfoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoViewpager == null) {
        break missingId;
      }

      id = R.id.school_tag_icon1;
      TextView schoolTagIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (schoolTagIcon1 == null) {
        break missingId;
      }

      id = R.id.school_tag_icon2;
      TextView schoolTagIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (schoolTagIcon2 == null) {
        break missingId;
      }

      id = R.id.school_tag_icon3;
      TextView schoolTagIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (schoolTagIcon3 == null) {
        break missingId;
      }

      id = R.id.school_tag_icon4;
      TextView schoolTagIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (schoolTagIcon4 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the include has passed the null check, so a missing include is reported as
      // toolbar_layout rather than failing inside the nested bind.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivitySchoolInfoBinding((LinearLayout) rootView, schoolInfoAddress, schoolInfoLogoIg, schoolInfoName, schoolInfoTablayout, schoolInfoViewpager, schoolTagIcon1, schoolTagIcon2, schoolTagIcon3, schoolTagIcon4, binding_toolbarLayout);
    }
    // getResourceName maps the int in id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
