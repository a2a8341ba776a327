/*
 * Connects CoursePackActivity's fields to views from its layout and wires the share button. The
 * constructor looks up each id under the root view, fails if one is missing or has the wrong type,
 * and assigns the result to the activity field. A share click passes through a debouncing listener
 * to onViewClicked. unbind clears those fields and the listener and can run only once.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class CoursePackActivity_ViewBinding implements Unbinder {
  private CoursePackActivity target;

  private View shareView;

  public CoursePackActivity_ViewBinding(CoursePackActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CoursePackActivity_ViewBinding(final CoursePackActivity target, View source) {
    this.target = target;

    target.mTitletv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitletv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.course_pack_share, "field 'mShareIg' and method 'onViewClicked'");
    target.mShareIg = Utils.castView(view, R.id.course_pack_share, "field 'mShareIg'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mCoursePackToolbar = Utils.findRequiredViewAsType(source, R.id.course_pack_toolbar, "field 'mCoursePackToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.course_pack_webview, "field 'mWebView'", WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.course_pack_empty_lay, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    CoursePackActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitletv = null;
    target.mShareIg = null;
    target.mCoursePackToolbar = null;
    target.mWebView = null;
    target.loadingLayout = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
