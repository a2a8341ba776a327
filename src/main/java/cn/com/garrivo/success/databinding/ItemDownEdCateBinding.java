/*
 * Binds the downloaded-catalogue entry layout, which has a RelativeLayout root and ten public view
 * fields. Nine of those fields are found by id in bind. The tenth, courseCateLay, is the root
 * itself. Both inflate overloads delegate to bind, so every binding either holds all nine found
 * children or is never created. A failed lookup throws an error naming the id that was not found.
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

public final class ItemDownEdCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The following four fields are the two inner layouts and title text, found first in bind's
   * fixed order.
   */
  @NonNull
  public final LinearLayout courseCatalogueDescLayout;

  @NonNull
  public final LinearLayout courseCatalogueTitleLayout;

  @NonNull
  public final TextView courseCatalogueTitleTv;

  @NonNull
  public final TextView courseCatalogueTypeDesc;

  @NonNull
  public final TextView courseCatalogueTypeFilesize;

  /**
   * Held as ImageView; the lookup cast fails with ClassCastException if the view with this id is
   * another class.
   */
  @NonNull
  public final ImageView courseCatalogueTypeIcon;

  @NonNull
  public final TextView courseCatalogueTypeTv;

  /**
   * Not looked up: bind assigns the root here, so this field and getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout courseCateLay;

  /**
   * These two TextViews are found last, after the root assignment, so a layout lacking either
   * still fails only after the seven catalogue views were found.
   */
  @NonNull
  public final TextView downEdCatePlay;

  @NonNull
  public final TextView myDownEdDel;

  private ItemDownEdCateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courseCatalogueDescLayout,
      @NonNull LinearLayout courseCatalogueTitleLayout, @NonNull TextView courseCatalogueTitleTv,
      @NonNull TextView courseCatalogueTypeDesc, @NonNull TextView courseCatalogueTypeFilesize,
      @NonNull ImageView courseCatalogueTypeIcon, @NonNull TextView courseCatalogueTypeTv,
      @NonNull RelativeLayout courseCateLay, @NonNull TextView downEdCatePlay,
      @NonNull TextView myDownEdDel) {
    this.rootView = rootView;
    this.courseCatalogueDescLayout = courseCatalogueDescLayout;
    this.courseCatalogueTitleLayout = courseCatalogueTitleLayout;
    this.courseCatalogueTitleTv = courseCatalogueTitleTv;
    this.courseCatalogueTypeDesc = courseCatalogueTypeDesc;
    this.courseCatalogueTypeFilesize = courseCatalogueTypeFilesize;
    this.courseCatalogueTypeIcon = courseCatalogueTypeIcon;
    this.courseCatalogueTypeTv = courseCatalogueTypeTv;
    this.courseCateLay = courseCateLay;
    this.downEdCatePlay = downEdCatePlay;
    this.myDownEdDel = myDownEdDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownEdCateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownEdCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false gives the root its layout params from parent while returning the
    // item itself rather than parent; attaching happens by hand below when requested.
    View root = inflater.inflate(R.layout.item_down_ed_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownEdCateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id tracks the view being searched so the error can name it. If, say,
    // course_catalogue_type_filesize is missing, the first four lookups pass and the break leaves
    // id on that filesize id, which the message then names.
    missingId: {
      id = R.id.course_catalogue_desc_layout;
      LinearLayout courseCatalogueDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueDescLayout == null) {
        break missingId;
      }

      id = R.id.course_catalogue_title_layout;
      LinearLayout courseCatalogueTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueTitleLayout == null) {
        break missingId;
      }

      id = R.id.course_catalogue_title_tv;
      TextView courseCatalogueTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueTitleTv == null) {
        break missingId;
      }

      id = R.id.course_catalogue_type_desc;
      TextView courseCatalogueTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueTypeDesc == null) {
        break missingId;
      }

      id = R.id.course_catalogue_type_filesize;
      TextView courseCatalogueTypeFilesize = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueTypeFilesize == null) {
        break missingId;
      }

      id = R.id.course_catalogue_type_icon;
      ImageView courseCatalogueTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueTypeIcon == null) {
        break missingId;
      }

      id = R.id.course_catalogue_type_tv;
      TextView courseCatalogueTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueTypeTv == null) {
        break missingId;
      }

      // The root needs no search and leaves id unchanged. The cast here throws ClassCastException
      // for a non-RelativeLayout root before the last two lookups run.
      RelativeLayout courseCateLay = (RelativeLayout) rootView;

      // id is reassigned before this lookup, so a failure here reports down_ed_cate_play and not
      // the last catalogue id.
      id = R.id.down_ed_cate_play;
      TextView downEdCatePlay = ViewBindings.findChildViewById(rootView, id);
      if (downEdCatePlay == null) {
        break missingId;
      }

      id = R.id.my_down_ed_del;
      TextView myDownEdDel = ViewBindings.findChildViewById(rootView, id);
      if (myDownEdDel == null) {
        break missingId;
      }

      // The root is passed both as the private root and as courseCateLay, so the two fields alias
      // the same view.
      return new ItemDownEdCateBinding((RelativeLayout) rootView, courseCatalogueDescLayout,
          courseCatalogueTitleLayout, courseCatalogueTitleTv, courseCatalogueTypeDesc,
          courseCatalogueTypeFilesize, courseCatalogueTypeIcon, courseCatalogueTypeTv, courseCateLay,
          downEdCatePlay, myDownEdDel);
    }
    // Only reachable through a break, so id is always the id of the failed lookup. getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
