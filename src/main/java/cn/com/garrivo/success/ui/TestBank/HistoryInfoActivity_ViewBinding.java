/*
 * Connects a HistoryInfoActivity to its layout. The constructor finds each required view by id
 * under a root view, casts it and stores it in the activity's fields. The start, look and toolbar
 * PDF text views also get click listeners, and unbind undoes all of this. The constructor must run
 * after the activity's content view is set, because a required lookup throws when its id is
 * absent. unbind may run only once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class HistoryInfoActivity_ViewBinding implements Unbinder {
  private HistoryInfoActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach the view and detach its
   * listener after the activity's fields have been nulled; the same holds for the two fields
   * below.
   */
  private View historyInfoStartView;

  private View historyInfoLookView;

  private View historyInfoToolbarPdfView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's layout can be
   * found.
   */
  public HistoryInfoActivity_ViewBinding(HistoryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryInfoActivity_ViewBinding(final HistoryInfoActivity target, View source) {
    this.target = target;

    View view;
    target.historyInfoTitle = Utils.findRequiredViewAsType(source, R.id.history_info_title, "field 'historyInfoTitle'", TextView.class);
    target.historyInfoDesc = Utils.findRequiredViewAsType(source, R.id.history_info_desc, "field 'historyInfoDesc'", TextView.class);
    target.historyInfoPart = Utils.findRequiredViewAsType(source, R.id.history_info_part, "field 'historyInfoPart'", TextView.class);
    target.historyInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.history_info_recyclerview, "field 'historyInfoRecyclerview'", RecyclerView.class);
    // The descriptive string is only used in the error raised when the id is missing; it names
    // both the field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.history_info_start, "field 'historyInfoStart' and method 'onViewClicked'");
    target.historyInfoStart = Utils.castView(view, R.id.history_info_start, "field 'historyInfoStart'", TextView.class);
    historyInfoStartView = view;
    // The debouncing listener filters rapid repeated taps. All three handlers pass the tapped view
    // to the same onViewClicked, which can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_info_look, "field 'historyInfoLook' and method 'onViewClicked'");
    target.historyInfoLook = Utils.castView(view, R.id.history_info_look, "field 'historyInfoLook'", TextView.class);
    historyInfoLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.history_info_toolbar_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.history_info_toolbar_pdf, "field 'historyInfoToolbarPdf' and method 'onViewClicked'");
    target.historyInfoToolbarPdf = Utils.castView(view, R.id.history_info_toolbar_pdf, "field 'historyInfoToolbarPdf'", TextView.class);
    historyInfoToolbarPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.history_info_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HistoryInfoActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here, instead of calling
    // methods on listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyInfoTitle = null;
    target.historyInfoDesc = null;
    target.historyInfoPart = null;
    target.historyInfoRecyclerview = null;
    target.historyInfoStart = null;
    target.historyInfoLook = null;
    target.mTitleTv = null;
    target.historyInfoToolbarPdf = null;
    target.mToolbar = null;

    historyInfoStartView.setOnClickListener(null);
    historyInfoStartView = null;
    historyInfoLookView.setOnClickListener(null);
    historyInfoLookView = null;
    historyInfoToolbarPdfView.setOnClickListener(null);
    historyInfoToolbarPdfView = null;
  }
}
