/*
 * Binds the item_home_find_book layout, rooted at a RelativeLayout, to a description text, a
 * thumbnail container, the title shown on that thumbnail, and a main title. inflate creates the
 * views and calls bind. bind resolves the four children by ID one after another and builds the
 * binding only when none is missing. A missing child ends in a NullPointerException carrying that
 * child's resource name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemHomeFindBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeFindBookDesc;

  /**
   * The thumbnail is bound as a RelativeLayout container; bind's generic lookup returns whatever
   * view has this ID, so a different view type there fails when it is assigned.
   */
  @NonNull
  public final RelativeLayout homeFindBookThumb;

  @NonNull
  public final TextView homeFindBookThumbTitle;

  @NonNull
  public final TextView homeFindBookTitle;

  private ItemHomeFindBookBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeFindBookDesc, @NonNull RelativeLayout homeFindBookThumb,
      @NonNull TextView homeFindBookThumbTitle, @NonNull TextView homeFindBookTitle) {
    this.rootView = rootView;
    this.homeFindBookDesc = homeFindBookDesc;
    this.homeFindBookThumb = homeFindBookThumb;
    this.homeFindBookThumbTitle = homeFindBookThumbTitle;
    this.homeFindBookTitle = homeFindBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent only shapes the root's layout
    // parameters, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.item_home_find_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFindBookBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order here decides the reported ID. For example, if only home_find_book_thumb_title
      // were missing, the first two lookups pass and the break leaves id at
      // R.id.home_find_book_thumb_title.
      id = R.id.home_find_book_desc;
      TextView homeFindBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeFindBookDesc == null) {
        break missingId;
      }

      id = R.id.home_find_book_thumb;
      RelativeLayout homeFindBookThumb = ViewBindings.findChildViewById(rootView, id);
      if (homeFindBookThumb == null) {
        break missingId;
      }

      id = R.id.home_find_book_thumb_title;
      TextView homeFindBookThumbTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFindBookThumbTitle == null) {
        break missingId;
      }

      id = R.id.home_find_book_title;
      TextView homeFindBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFindBookTitle == null) {
        break missingId;
      }

      // The root's own type is checked only by this cast, which throws ClassCastException for a
      // non-RelativeLayout root.
      return new ItemHomeFindBookBinding((RelativeLayout) rootView, homeFindBookDesc,
          homeFindBookThumb, homeFindBookThumbTitle, homeFindBookTitle);
    }
    // Only a break reaches here, so id is always one of the four looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
