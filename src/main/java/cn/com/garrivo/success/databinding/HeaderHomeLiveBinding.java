/*
 * Wraps the header_home_live layout: a LinearLayout root with a TextView title and a RecyclerView
 * list. inflate builds the tree and hands it to bind. bind looks up the title and then the list,
 * returning the holder only when both exist and otherwise throwing with the name of the first id
 * not found.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class HeaderHomeLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeHeaderTitleTv;

  @NonNull
  public final RecyclerView homeLiveRecyclerview;

  private HeaderHomeLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeHeaderTitleTv, @NonNull RecyclerView homeLiveRecyclerview) {
    this.rootView = rootView;
    this.homeHeaderTitleTv = homeHeaderTitleTv;
    this.homeLiveRecyclerview = homeLiveRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so bind always gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first missing view, so the error reports only that
    // first id even if both are absent.
    missingId: {
      id = R.id.home_header_title_tv;
      TextView homeHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitleTv == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error path reports the id that actually failed.
      id = R.id.home_live_recyclerview;
      RecyclerView homeLiveRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveRecyclerview == null) {
        break missingId;
      }

      // Both children are non-null here; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new HeaderHomeLiveBinding((LinearLayout) rootView, homeHeaderTitleTv,
          homeLiveRecyclerview);
    }
    // Resolves the last assigned id to its resource name; if the title was missing, the list's id
    // was never assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
