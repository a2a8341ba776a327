/*
 * Binds fragment_school_desc, a FrameLayout root holding an HtmlTextView from the htmltextview
 * library. bind looks up that view by id and throws a NullPointerException with its resource name
 * when it is absent. The inflate overloads inflate the layout, optionally attach it to parent,
 * then bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentSchoolDescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HtmlTextView schoolInfoNews;

  private FragmentSchoolDescBinding(@NonNull FrameLayout rootView,
      @NonNull HtmlTextView schoolInfoNews) {
    this.rootView = rootView;
    this.schoolInfoNews = schoolInfoNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_desc, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.school_info_news;
      // Assigning the result casts it to HtmlTextView, so a plain TextView under this id fails
      // with ClassCastException, not the missing-id error.
      HtmlTextView schoolInfoNews = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoNews == null) {
        break missingId;
      }

      // Only reached once the view is found; a root other than a FrameLayout fails at this cast.
      return new FragmentSchoolDescBinding((FrameLayout) rootView, schoolInfoNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
