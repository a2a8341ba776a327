/*
 * Binds the question-detail activity's toolbar, talk list, loading layout, share icons and sticky
 * header layouts into its fields. It routes clicks on five views to the activity's onViewClicked
 * through debouncing listeners. Those five clickable views are also kept here so that unbind can
 * detach their listeners after nulling the activity's fields. Binding happens once in a
 * constructor and clearing once in unbind, and a repeated unbind throws.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners. They are separate
   * from the typed fields set on the activity.
   */
  private View viewToolbarShare;

  private View viewShareWechat;

  private View viewShareWxcircle;

  private View viewShareQq;

  private View viewAskQuestion;

  /**
   * This uses the window's decor view as the search root, so the activity's content must already
   * be set, or the required lookups throw.
   */
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTalkRecyclerview = Utils.findRequiredViewAsType(source, R.id.question_talk_recyclerview, "field 'mTalkRecyclerview'", SuperRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.question_detail_loading, "field 'loadingLayout'", LoadingLayout.class);
    // Find and cast are split so the untyped View can receive a listener while the typed one goes
    // to the activity. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.home_bbs_toolbar_share, "field 'mToolbarShare' and method 'onViewClicked'");
    target.mToolbarShare = Utils.castView(view, R.id.home_bbs_toolbar_share, "field 'mToolbarShare'", ImageView.class);
    viewToolbarShare = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // dispatched, which keeps a fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call this same handler, so onViewClicked must branch on v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_share_wechat, "field 'mQuestionShareWechat' and method 'onViewClicked'");
    target.mQuestionShareWechat = Utils.castView(view, R.id.question_share_wechat, "field 'mQuestionShareWechat'", ImageView.class);
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_share_wxcircle, "field 'mQuestionShareWxcircle' and method 'onViewClicked'");
    target.mQuestionShareWxcircle = Utils.castView(view, R.id.question_share_wxcircle, "field 'mQuestionShareWxcircle'", ImageView.class);
    viewShareWxcircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_share_qq, "field 'mQuestionShareQq' and method 'onViewClicked'");
    target.mQuestionShareQq = Utils.castView(view, R.id.question_share_qq, "field 'mQuestionShareQq'", ImageView.class);
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTaecherStickyHeaderLay = Utils.findRequiredViewAsType(source, R.id.activity_sticky_header_lay, "field 'mTaecherStickyHeaderLay'", RelativeLayout.class);
    target.mAllStickyHeaderLay = Utils.findRequiredViewAsType(source, R.id.all_sticky_header_lay, "field 'mAllStickyHeaderLay'", RelativeLayout.class);
    // The ask-question layout gets only a click listener and no activity field, which is why its
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.ask_question_lay, "method 'onViewClicked'");
    viewAskQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // Clearing target before the rest makes a second unbind throw rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mTalkRecyclerview = null;
    target.loadingLayout = null;
    target.mToolbarShare = null;
    target.mQuestionShareWechat = null;
    target.mQuestionShareWxcircle = null;
    target.mQuestionShareQq = null;
    target.mTaecherStickyHeaderLay = null;
    target.mAllStickyHeaderLay = null;

    // Each anonymous listener captures the final target, so removing the listeners drops the
    // views' hold on the activity. This step needs the stored views, because the activity fields
    // were nulled above.
    viewToolbarShare.setOnClickListener(null);
    viewToolbarShare = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareWxcircle.setOnClickListener(null);
    viewShareWxcircle = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewAskQuestion.setOnClickListener(null);
    viewAskQuestion = null;
  }
}
