/*
 * Binds the card-roll screen's eleven views into the given activity: the toolbar and its title,
 * the code-explanation text and row, three rows with their text labels, and a frame layout used as
 * a fragment container. Five of them, the toolbar, the three rows and the code-explanation row,
 * forward clicks to the activity's single onClick. Each of those five is also held here so unbind
 * can detach its listener. The one-argument constructor searches the activity window's decor view,
 * so the layout must already be set. unbind clears everything once and throws if called again.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyCardRollActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; nulled by unbind so that a repeat call can be detected.
   */
  private MyCardRollActivity target;

  private View view2131296645;

  /**
   * Each of these view fields holds one clickable view so unbind can call setOnClickListener(null)
   * on it; there is one field per listener set below.
   */
  private View view2131296908;

  private View view2131296909;

  private View view2131296910;

  private View view2131296887;

  public MyCardRollActivity_ViewBinding(MyCardRollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardRollActivity_ViewBinding(final MyCardRollActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so layout
    // mismatches surface here at bind time.
    target.selectTopicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.select_topic_toolbar_title, "field 'selectTopicToolbarTitle'", TextView.class);
    target.tvCodeExplain = Utils.findRequiredViewAsType(source, R.id.tv_code_explain, "field 'tvCodeExplain'", TextView.class);
    // The toolbar is fetched as a plain View so one reference can be cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.select_topic_toolbar, "field 'selectTopicToolbar' and method 'onClick'");
    target.selectTopicToolbar = Utils.castView(view, R.id.select_topic_toolbar, "field 'selectTopicToolbar'", Toolbar.class);
    view2131296645 = view;
    // All five debouncing listeners forward the clicked view to the same onClick, so that method
    // must branch on the view it receives. Clicks that arrive before the previous one is handled
    // are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label text is bound separately from its row; only the row below gets a listener.
    target.tvMyCardUse = Utils.findRequiredViewAsType(source, R.id.tv_my_card_use, "field 'tvMyCardUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_card_use, "field 'llMyCardUse' and method 'onClick'");
    target.llMyCardUse = Utils.castView(view, R.id.ll_my_card_use, "field 'llMyCardUse'", LinearLayout.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyCardAlreadyUse = Utils.findRequiredViewAsType(source, R.id.tv_my_card_already_use, "field 'tvMyCardAlreadyUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_card_already_use, "field 'llMyCardAlreadyUse' and method 'onClick'");
    target.llMyCardAlreadyUse = Utils.castView(view, R.id.ll_my_card_already_use, "field 'llMyCardAlreadyUse'", LinearLayout.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyCardLose = Utils.findRequiredViewAsType(source, R.id.tv_my_card_lose, "field 'tvMyCardLose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_card_lose, "field 'llMyCardLose' and method 'onClick'");
    target.llMyCardLose = Utils.castView(view, R.id.ll_my_card_lose, "field 'llMyCardLose'", LinearLayout.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message names the field rl_code_explain exactly as declared, so a missing id reports
    // that name.
    view = Utils.findRequiredView(source, R.id.rl_code_explain, "field 'rl_code_explain' and method 'onClick'");
    target.rl_code_explain = Utils.castView(view, R.id.rl_code_explain, "field 'rl_code_explain'", RelativeLayout.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment container is bound as a field only, with no listener, so unbind just nulls it.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field makes any later unbind fail at the
    // check below.
    MyCardRollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTopicToolbarTitle = null;
    target.tvCodeExplain = null;
    target.selectTopicToolbar = null;
    target.tvMyCardUse = null;
    target.llMyCardUse = null;
    target.tvMyCardAlreadyUse = null;
    target.llMyCardAlreadyUse = null;
    target.tvMyCardLose = null;
    target.llMyCardLose = null;
    target.rl_code_explain = null;
    target.fragmentContainer = null;

    // Removing the five listeners drops the references they hold to the activity through the
    // captured target.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
  }
}
