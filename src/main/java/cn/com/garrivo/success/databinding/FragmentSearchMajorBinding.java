/*
 * Wraps the major search layout and gives typed access to a cancel text view, a results recycler
 * view and a search input. The inflate overloads build fragment_search_major and pass the root to
 * bind. bind looks up the three required views in order and only constructs an instance when all
 * are found, otherwise it throws and names the first missing one.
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
 * Views of fragment_search_major: the search box and its results.
 */
public final class FragmentSearchMajorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final RecyclerView majorSearchRecyclerView;

  @NonNull
  public final EditText searchMajorEt;

  private FragmentSearchMajorBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSearch, @NonNull RecyclerView majorSearchRecyclerView, @NonNull EditText searchMajorEt) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.majorSearchRecyclerView = majorSearchRecyclerView;
    this.searchMajorEt = searchMajorEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params only, and the addView below attaches the
    // view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMajorBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so leaving this block early keeps id pointing at
    // the missing view.
    missingId: {
      id = R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.major_search_recyclerView;
      RecyclerView majorSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (majorSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_major_et;
      // This lookup is typed as EditText, so a view with this id that is not an EditText fails
      // with a ClassCastException rather than ending up in the field.
      EditText searchMajorEt = ViewBindings.findChildViewById(rootView, id);
      if (searchMajorEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentSearchMajorBinding((LinearLayout) rootView, cancelSearch, majorSearchRecyclerView, searchMajorEt);
    }
    // The missing view's id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
