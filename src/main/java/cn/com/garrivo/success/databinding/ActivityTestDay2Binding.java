/*
 * Binds the activity_test_day2 layout, whose root is a LinearLayout, to typed fields for a
 * progress bar, a share image, a toolbar, a web view and a title text. inflate builds the view
 * tree and passes its root to bind. bind checks the five child ids in turn, then either builds the
 * binding or throws, naming the first id it could not find. The root is held in two fields:
 * rootView for getRoot, and testDayLay.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

@SuppressWarnings("all")
public final class ActivityTestDay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns the root itself instead of looking up a child, so both
   * references act on one view.
   */
  @NonNull
  public final LinearLayout testDayLay;

  @NonNull
  public final ProgressBar testDayProgressbar;

  @NonNull
  public final ImageView testDayShare;

  @NonNull
  public final Toolbar testDayToolbar;

  @NonNull
  public final WebView testDayWebview;

  @NonNull
  public final TextView tilleToolbarTv;

  private ActivityTestDay2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout testDayLay,
      @NonNull ProgressBar testDayProgressbar, @NonNull ImageView testDayShare,
      @NonNull Toolbar testDayToolbar, @NonNull WebView testDayWebview,
      @NonNull TextView tilleToolbarTv) {
    this.rootView = rootView;
    this.testDayLay = testDayLay;
    this.testDayProgressbar = testDayProgressbar;
    this.testDayShare = testDayShare;
    this.testDayToolbar = testDayToolbar;
    this.testDayWebview = testDayWebview;
    this.tilleToolbarTv = tilleToolbarTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the add below is explicit. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_test_day2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDay2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup or null check because it is the view passed in. The cast throws
      // ClassCastException before any child is searched if the layout's root is not a
      // LinearLayout.
      LinearLayout testDayLay = (LinearLayout) rootView;

      // From here on, id is set before each search, so on a break it still holds the id that came
      // back null. For example, a layout without test_day_share stops at that lookup after the
      // progress bar was found, and the toolbar, web view and title are never searched.
      id = R.id.test_day_progressbar;
      ProgressBar testDayProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (testDayProgressbar == null) {
        break missingId;
      }

      id = R.id.test_day_share;
      ImageView testDayShare = ViewBindings.findChildViewById(rootView, id);
      if (testDayShare == null) {
        break missingId;
      }

      id = R.id.test_day_toolbar;
      Toolbar testDayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (testDayToolbar == null) {
        break missingId;
      }

      id = R.id.test_day_webview;
      WebView testDayWebview = ViewBindings.findChildViewById(rootView, id);
      if (testDayWebview == null) {
        break missingId;
      }

      id = R.id.tille_toolbar_tv;
      TextView tilleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (tilleToolbarTv == null) {
        break missingId;
      }

      return new ActivityTestDay2Binding((LinearLayout) rootView, testDayLay, testDayProgressbar,
          testDayShare, testDayToolbar, testDayWebview, tilleToolbarTv);
    }
    // Reached only through a break. The resource name of the id, such as one ending in
    // id/test_day_webview, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
