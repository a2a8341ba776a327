/*
 * Binds the activity_cancellation layout to a TextView, a Toolbar and a WebView found under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks the three ids in
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ActivityCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleToolbarTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleToolbarTv, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleToolbarTv = titleToolbarTv;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root rather than parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so leaving the block by break keeps the missing id. With
    // toolbar and webView both absent, the error names toolbar, because it is checked first.
    missingId: {
      id = R.id.title_toolbar_tv;
      TextView titleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCancellationBinding((LinearLayout) rootView, titleToolbarTv, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
