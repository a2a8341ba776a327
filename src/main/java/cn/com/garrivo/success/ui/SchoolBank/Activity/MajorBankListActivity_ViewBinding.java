/*
 * Binds the activity's views with ButterKnife: the constructor looks up each required view by id,
 * casts it and stores it in the activity's field, and attaches a debounced click listener that
 * calls onViewClicked. The clicked view is kept so unbind can remove that listener. unbind clears
 * every field and may run only once.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class MajorBankListActivity_ViewBinding implements Unbinder {
  private MajorBankListActivity target;

  private View majorBankSelectTagView;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public MajorBankListActivity_ViewBinding(MajorBankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorBankListActivity_ViewBinding(final MajorBankListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.major_bank_toolbar_title, "field 'mTitle'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.major_bank_toolbar_search, "field 'mSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.major_bank_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMajorBankTagTop = Utils.findRequiredViewAsType(source, R.id.major_bank_tag_top, "field 'mMajorBankTagTop'", RecyclerView.class);
    // The view is kept so unbind can detach the listener from it.
    view = Utils.findRequiredView(source, R.id.major_bank_select_tag, "field 'mMajorBankSelectTag' and method 'onViewClicked'");
    target.mMajorBankSelectTag = Utils.castView(view, R.id.major_bank_select_tag, "field 'mMajorBankSelectTag'", ImageView.class);
    majorBankSelectTagView = view;
    // DebouncingOnClickListener passes only the first of several rapid clicks on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mMajorBankRecyclerview = Utils.findRequiredViewAsType(source, R.id.major_bank_recyclerview, "field 'mMajorBankRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.major_bank_loading, "field 'mActivityLoading'", LoadingLayout.class);
    target.mMajorListSearchEdittext = Utils.findRequiredViewAsType(source, R.id.major_list_search_edittext, "field 'mMajorListSearchEdittext'", EditText.class);
  }

  @Override
  public void unbind() {
    MajorBankListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSearch = null;
    target.mToolbar = null;
    target.mMajorBankTagTop = null;
    target.mMajorBankSelectTag = null;
    target.mMajorBankRecyclerview = null;
    target.mActivityLoading = null;
    target.mMajorListSearchEdittext = null;

    // Detaching the listener means the removed view no longer calls the activity.
    majorBankSelectTagView.setOnClickListener(null);
    majorBankSelectTagView = null;
  }
}
