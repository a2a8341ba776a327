/*
 * Gives typed access to the twelve required views of the item_course_catalogue layout: mostly
 * TextViews and ImageViews, plus one LinearLayout and one RelativeLayout under the LinearLayout
 * root. bind is the single place instances are made; both inflate methods inflate the layout and
 * hand the root to it. It looks up the twelve ids one at a time under that root. The first id that
 * resolves to null ends the lookup and is reported by name in a NullPointerException; if all
 * resolve, the views go into final fields that callers read directly.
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

/**
 * Holds the views of item_course_catalogue, one lesson row of a course catalogue.
 */
public final class ItemCourseCatalogueBinding implements ViewBinding {
  /**
   * The view bind received, kept with its LinearLayout type so callers of getRoot need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseCatalogueDown;

  @NonNull
  public final LinearLayout courseCatalogueStatusLive;

  @NonNull
  public final ImageView courseCatalogueStatusLock;

  @NonNull
  public final TextView courseCatalogueStatusNormal;

  @NonNull
  public final TextView courseCatalogueStatusTry;

  @NonNull
  public final TextView courseCatalogueStudy;

  @NonNull
  public final TextView courseCatalogueTitleNum;

  @NonNull
  public final TextView courseCatalogueTitleTv;

  @NonNull
  public final TextView courseCatalogueTypeDesc;

  @NonNull
  public final ImageView courseCatalogueTypeIcon;

  @NonNull
  public final TextView courseCatalogueTypeTv;

  @NonNull
  public final RelativeLayout courseCateLay;

  /**
   * Private and fed only by bind. The thirteen parameters are the root followed by the twelve
   * views in the order bind looks them up, which is also the alphabetical order of their ids.
   */
  private ItemCourseCatalogueBinding(@NonNull LinearLayout rootView, @NonNull TextView courseCatalogueDown, @NonNull LinearLayout courseCatalogueStatusLive, @NonNull ImageView courseCatalogueStatusLock, @NonNull TextView courseCatalogueStatusNormal, @NonNull TextView courseCatalogueStatusTry, @NonNull TextView courseCatalogueStudy, @NonNull TextView courseCatalogueTitleNum, @NonNull TextView courseCatalogueTitleTv, @NonNull TextView courseCatalogueTypeDesc, @NonNull ImageView courseCatalogueTypeIcon, @NonNull TextView courseCatalogueTypeTv, @NonNull RelativeLayout courseCateLay) {
    this.rootView = rootView;
    this.courseCatalogueDown = courseCatalogueDown;
    this.courseCatalogueStatusLive = courseCatalogueStatusLive;
    this.courseCatalogueStatusLock = courseCatalogueStatusLock;
    this.courseCatalogueStatusNormal = courseCatalogueStatusNormal;
    this.courseCatalogueStatusTry = courseCatalogueStatusTry;
    this.courseCatalogueStudy = courseCatalogueStudy;
    this.courseCatalogueTitleNum = courseCatalogueTitleNum;
    this.courseCatalogueTitleTv = courseCatalogueTitleTv;
    this.courseCatalogueTypeDesc = courseCatalogueTypeDesc;
    this.courseCatalogueTypeIcon = courseCatalogueTypeIcon;
    this.courseCatalogueTypeTv = courseCatalogueTypeTv;
    this.courseCateLay = courseCateLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaching off, so layout parameters cannot be derived from a
    // parent for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout's root rather than parent,
    // which bind needs. Attaching is then done here by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogueBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in alphabetical order of their ids, from course_catalogue_down to
    // course_cate_lay, and stop at the first miss. For example, if course_catalogue_status_try and
    // course_catalogue_type_tv are both missing, id is left at course_catalogue_status_try when
    // the break happens. Only that name appears in the message, and the later ids are never
    // searched.
    missingId: {
      id = R.id.course_catalogue_down;
      TextView courseCatalogueDown = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueDown == null) {
        break missingId;
      }

      id = R.id.course_catalogue_status_live;
      // findChildViewById returns whatever type the variable asks for. If this id belonged to a
      // view that is not a LinearLayout, the assignment would throw ClassCastException instead of
      // taking the missing-view path, and the same holds for every lookup here.
      LinearLayout courseCatalogueStatusLive = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueStatusLive == null) {
        break missingId;
      }

      id = R.id.course_catalogue_status_lock;
      ImageView courseCatalogueStatusLock = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueStatusLock == null) {
        break missingId;
      }

      id = R.id.course_catalogue_status_normal;
      TextView courseCatalogueStatusNormal = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueStatusNormal == null) {
        break missingId;
      }

      id = R.id.course_catalogue_status_try;
      TextView courseCatalogueStatusTry = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueStatusTry == null) {
        break missingId;
      }

      id = R.id.course_catalogue_study;
      TextView courseCatalogueStudy = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueStudy == null) {
        break missingId;
      }

      id = R.id.course_catalogue_title_num;
      TextView courseCatalogueTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalogueTitleNum == null) {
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

      id = R.id.course_cate_lay;
      RelativeLayout courseCateLay = ViewBindings.findChildViewById(rootView, id);
      if (courseCateLay == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The root itself is not looked up by id,
      // so this cast is what checks that it is a LinearLayout.
      return new ItemCourseCatalogueBinding((LinearLayout) rootView, courseCatalogueDown, courseCatalogueStatusLive, courseCatalogueStatusLock, courseCatalogueStatusNormal, courseCatalogueStatusTry, courseCatalogueStudy, courseCatalogueTitleNum, courseCatalogueTitleTv, courseCatalogueTypeDesc, courseCatalogueTypeIcon, courseCatalogueTypeTv, courseCateLay);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
