/*
 * Gives typed access to the three required views of the fragment_search_school layout. Both
 * inflate methods inflate that layout and pass the result to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind looks each view up by id under the root. It either
 * returns an instance whose final fields hold the found views or throws a NullPointerException
 * naming the first view it could not find.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of fragment_search_school: the search box and its results.
 */
public final class FragmentSearchSchoolBinding implements ViewBinding {
  /**
   * Holds the very view bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final RecyclerView schoolSearchRecyclerView;

  @NonNull
  public final EditText searchSchoolEt;

  private FragmentSearchSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSearch, @NonNull RecyclerView schoolSearchRecyclerView, @NonNull EditText searchSchoolEt) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.schoolSearchRecyclerView = schoolSearchRecyclerView;
    this.searchSchoolEt = searchSchoolEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout parameters for the root,
    // and attaching is left to addView. That way attaching happens only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSchoolBinding bind(@NonNull View rootView) {
    int id;
    // After a break out of this block, id still holds the id whose lookup returned null. For
    // example, if cancel_search is found but school_search_recyclerView is not, the message ends
    // with the resource name of school_search_recyclerView.
    missingId: {
      id = R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.school_search_recyclerView;
      RecyclerView schoolSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schoolSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_school_et;
      EditText searchSchoolEt = ViewBindings.findChildViewById(rootView, id);
      if (searchSchoolEt == null) {
        break missingId;
      }

      return new FragmentSearchSchoolBinding((LinearLayout) rootView, cancelSearch, schoolSearchRecyclerView, searchSchoolEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
