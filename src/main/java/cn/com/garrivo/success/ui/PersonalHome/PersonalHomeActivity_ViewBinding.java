/*
 * Looks up PersonalHomeActivity's header, counters, toolbar, tab indicator and pager views by id
 * and stores them in its fields. Four of them also get click listeners that all call the
 * activity's onViewClicked, and those four are kept in this object's own fields. unbind clears the
 * activity's fields first and then uses the kept references to remove the listeners.
 */
package cn.com.garrivo.success.ui.PersonalHome;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonalHomeActivity_ViewBinding implements Unbinder {
  private PersonalHomeActivity target;

  /**
   * Kept apart from the target's fields, which unbind nulls first, so the listener can still be
   * removed afterwards.
   */
  private View attentionLayView;

  private View fansLayView;

  private View publishLayView;

  private View attentionTvView;

  public PersonalHomeActivity_ViewBinding(PersonalHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public PersonalHomeActivity_ViewBinding(final PersonalHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so one lookup serves both the field and the listener.
    View view;
    target.mPersonalHomeThumb = Utils.findRequiredViewAsType(source, R.id.personal_home_thumb, "field 'mPersonalHomeThumb'", ImageView.class);
    target.mPersonalHomeIcon = Utils.findRequiredViewAsType(source, R.id.personal_home_icon, "field 'mPersonalHomeIcon'", ImageView.class);
    target.mPersonalHomeName = Utils.findRequiredViewAsType(source, R.id.personal_home_name, "field 'mPersonalHomeName'", TextView.class);
    target.mPersonalHomeSign = Utils.findRequiredViewAsType(source, R.id.personal_home_sign, "field 'mPersonalHomeSign'", TextView.class);
    target.mPersonalHomeAttentionNum = Utils.findRequiredViewAsType(source, R.id.personal_home_attention_num, "field 'mPersonalHomeAttentionNum'", TextView.class);
    // Found as a plain View and then cast, so the raw view is kept for unbind while the typed one
    // goes to the field; the text names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.personal_home_attention_lay, "field 'mPersonalHomeAttentionLay' and method 'onViewClicked'");
    target.mPersonalHomeAttentionLay = Utils.castView(view, R.id.personal_home_attention_lay, "field 'mPersonalHomeAttentionLay'", LinearLayout.class);
    attentionLayView = view;
    // The debouncing listener drops clicks that come before it re-enables itself, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one method, which must tell them apart by the view
        // passed in.
        target.onViewClicked(v);
      }
    });
    target.mPersonalHomeFansNum = Utils.findRequiredViewAsType(source, R.id.personal_home_fans_num, "field 'mPersonalHomeFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_home_fans_lay, "field 'mPersonalHomeFansLay' and method 'onViewClicked'");
    target.mPersonalHomeFansLay = Utils.castView(view, R.id.personal_home_fans_lay, "field 'mPersonalHomeFansLay'", LinearLayout.class);
    fansLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The publish fields are backed by the ids teacher_info_publish_num and
    // teacher_info_publish_lay, so the layout must contain those ids.
    target.mPersonalHomePublishNum = Utils.findRequiredViewAsType(source, R.id.teacher_info_publish_num, "field 'mPersonalHomePublishNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_info_publish_lay, "field 'mPersonalHomePublishLay' and method 'onViewClicked'");
    target.mPersonalHomePublishLay = Utils.castView(view, R.id.teacher_info_publish_lay, "field 'mPersonalHomePublishLay'", LinearLayout.class);
    publishLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalHomeTopLay = Utils.findRequiredViewAsType(source, R.id.personal_home_top_lay, "field 'personalHomeTopLay'", RelativeLayout.class);
    target.personalHomeBackBtn = Utils.findRequiredViewAsType(source, R.id.personal_home_back_btn, "field 'personalHomeBackBtn'", ImageButton.class);
    target.personalHomeToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.personal_home_toolbar_back_btn, "field 'personalHomeToolbarBackBtn'", ImageView.class);
    // Same id as the title view on the fans screen, so both layouts must use tille_toolbar_tv.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTV'", TextView.class);
    target.personalHomeToolbar = Utils.findRequiredViewAsType(source, R.id.personal_home_toolbar, "field 'personalHomeToolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.personalHomeTablayout = Utils.findRequiredViewAsType(source, R.id.personal_home_tablayout, "field 'personalHomeTablayout'", MagicIndicator.class);
    target.personalHomeAppbarlayout = Utils.findRequiredViewAsType(source, R.id.personal_home_appbarlayout, "field 'personalHomeAppbarlayout'", AppBarLayout.class);
    target.personalHomeViewpager = Utils.findRequiredViewAsType(source, R.id.personal_home_viewpager, "field 'personalHomeViewpager'", ViewPager.class);
    target.mPersonalHomeSexIg = Utils.findRequiredViewAsType(source, R.id.personal_home_sex_ig, "field 'mPersonalHomeSexIg'", ImageView.class);
    // Fourth and last view routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.personal_home_attention_tv, "field 'mPersonalHomeAttentionTv' and method 'onViewClicked'");
    target.mPersonalHomeAttentionTv = Utils.castView(view, R.id.personal_home_attention_tv, "field 'mPersonalHomeAttentionTv'", TextView.class);
    attentionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalHomeActivity target = this.target;
    // A second unbind throws here before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views; the response code elsewhere relies on
    // such nulls to skip UI work.
    target.mPersonalHomeThumb = null;
    target.mPersonalHomeIcon = null;
    target.mPersonalHomeName = null;
    target.mPersonalHomeSign = null;
    target.mPersonalHomeAttentionNum = null;
    target.mPersonalHomeAttentionLay = null;
    target.mPersonalHomeFansNum = null;
    target.mPersonalHomeFansLay = null;
    target.mPersonalHomePublishNum = null;
    target.mPersonalHomePublishLay = null;
    target.personalHomeTopLay = null;
    target.personalHomeBackBtn = null;
    target.personalHomeToolbarBackBtn = null;
    target.mTitleTV = null;
    target.personalHomeToolbar = null;
    target.collapsingToolbarLayout = null;
    target.personalHomeTablayout = null;
    target.personalHomeAppbarlayout = null;
    target.personalHomeViewpager = null;
    target.mPersonalHomeSexIg = null;
    target.mPersonalHomeAttentionTv = null;

    // Removing each listener releases the anonymous class and with it the captured activity; each
    // kept reference is then dropped too.
    attentionLayView.setOnClickListener(null);
    attentionLayView = null;
    fansLayView.setOnClickListener(null);
    fansLayView = null;
    publishLayView.setOnClickListener(null);
    publishLayView = null;
    attentionTvView.setOnClickListener(null);
    attentionTvView = null;
  }
}
