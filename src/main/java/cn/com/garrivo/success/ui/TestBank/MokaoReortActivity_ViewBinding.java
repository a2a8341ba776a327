/*
 * Binds MokaoReortActivity's eight annotated view fields by looking up each id under a source view
 * and casting it to the field's type, and clears them again on unbind. The one-argument
 * constructor uses the window's decor view as the source, so setContentView must already have run.
 * unbind drops the target reference before it nulls the fields, so a second call throws instead of
 * running twice.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MokaoReortActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private MokaoReortActivity target;

  public MokaoReortActivity_ViewBinding(MokaoReortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MokaoReortActivity_ViewBinding(MokaoReortActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here with a message naming
    // the field, instead of leaving the field null.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMaokaoReprotTilte = Utils.findRequiredViewAsType(source, R.id.maokao_reprot_tilte, "field 'mMaokaoReprotTilte'", TextView.class);
    target.maokaoReprotRecyclerview = Utils.findRequiredViewAsType(source, R.id.maokao_reprot_recyclerview, "field 'maokaoReprotRecyclerview'", RecyclerView.class);
    target.maokaoReprotLookRecyclerview = Utils.findRequiredViewAsType(source, R.id.maokao_reprot_look_recyclerview, "field 'maokaoReprotLookRecyclerview'", RecyclerView.class);
    target.moakoReportLay = Utils.findRequiredViewAsType(source, R.id.moako_report_lay, "field 'moakoReportLay'", LinearLayout.class);
    target.maokaoReprotJoinRank = Utils.findRequiredViewAsType(source, R.id.maokao_reprot_join_rank, "field 'maokaoReprotJoinRank'", TextView.class);
    target.maokaoReprotNoSubmit = Utils.findRequiredViewAsType(source, R.id.maokao_reprot_no_submit, "field 'maokaoReprotNoSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    MokaoReortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mMaokaoReprotTilte = null;
    target.maokaoReprotRecyclerview = null;
    target.maokaoReprotLookRecyclerview = null;
    target.moakoReportLay = null;
    target.maokaoReprotJoinRank = null;
    target.maokaoReprotNoSubmit = null;
  }
}
