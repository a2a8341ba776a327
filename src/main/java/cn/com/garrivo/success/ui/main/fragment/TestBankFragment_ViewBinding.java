/*
 * Binds TestBankFragment's view fields to views found by id under a layout root, and routes clicks
 * on five of those views to target.onViewClicked through debounced listeners. The constructor does
 * every lookup at once, so a required id missing from the layout fails during binding. It keeps
 * its own reference to each clickable view so that unbind can remove the listeners. unbind then
 * clears every field it set on the target and can succeed only once.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class TestBankFragment_ViewBinding implements Unbinder {
  /**
   * Set at construction and set to null by unbind, which uses null to mark the binding as already
   * released.
   */
  private TestBankFragment target;

  /**
   * Kept only so unbind can detach the listener set on this view; the other four view fields serve
   * the same purpose.
   */
  private View homeTestToolbarProLayView;

  private View homeTestRankNoteView;

  private View homeTestRankView;

  private View testPhotoBtnView;

  private View homeTestscanQrLayView;

  public TestBankFragment_ViewBinding(final TestBankFragment target, View source) {
    this.target = target;

    // The string names the field in the exception raised when the id is absent or the view has the
    // wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.home_test_toolbar_title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.home_course_toolbar, "field 'mToolbar'", Toolbar.class);
    target.homeTestBankLay = Utils.findRequiredViewAsType(source, R.id.home_test_bank_lay, "field 'homeTestBankLay'", LinearLayout.class);
    // Clickable views are found first and then cast, so the untyped view can be kept for unbind;
    // the local view variable is reused for all five.
    View view = Utils.findRequiredView(source, R.id.home_test_toolbar_pro_lay, "field 'mHomeTestToolbarProLay' and method 'onViewClicked'");
    target.mHomeTestToolbarProLay = Utils.castView(view, R.id.home_test_toolbar_pro_lay, "field 'mHomeTestToolbarProLay'", LinearLayout.class);
    homeTestToolbarProLayView = view;
    // All five listeners call the same onViewClicked, which has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHomeTestToolbarProTv = Utils.findRequiredViewAsType(source, R.id.home_test_toolbar_pro_tv, "field 'mHomeTestToolbarProTv'", TextView.class);
    target.mHomeTestNavRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_test_nav_recyclerview, "field 'mHomeTestNavRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_test_rank_note, "field 'mHomeTestRankNote' and method 'onViewClicked'");
    target.mHomeTestRankNote = Utils.castView(view, R.id.home_test_rank_note, "field 'mHomeTestRankNote'", TextView.class);
    homeTestRankNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_test_rank, "field 'mHomeTestRank' and method 'onViewClicked'");
    target.mHomeTestRank = Utils.castView(view, R.id.home_test_rank, "field 'mHomeTestRank'", ImageView.class);
    homeTestRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHomeTestRankNum = Utils.findRequiredViewAsType(source, R.id.home_test_rank_num, "field 'mHomeTestRankNum'", TextView.class);
    target.mHoomeBannerRecycerview = Utils.findRequiredViewAsType(source, R.id.home_banner_recycerview, "field 'mHoomeBannerRecycerview'", RecyclerView.class);
    target.testPhotoSix = Utils.findRequiredViewAsType(source, R.id.test_photo_six, "field 'testPhotoSix'", ImageView.class);
    target.testPhotoSix2 = Utils.findRequiredViewAsType(source, R.id.test_photo_six2, "field 'testPhotoSix2'", ImageView.class);
    target.testPhotoSix3 = Utils.findRequiredViewAsType(source, R.id.test_photo_six3, "field 'testPhotoSix3'", ImageView.class);
    target.testPhotoDot1 = Utils.findRequiredViewAsType(source, R.id.test_photo_dot1, "field 'testPhotoDot1'", ImageView.class);
    target.testPhotoDot2 = Utils.findRequiredViewAsType(source, R.id.test_photo_dot2, "field 'testPhotoDot2'", ImageView.class);
    target.testPhotoDot3 = Utils.findRequiredViewAsType(source, R.id.test_photo_dot3, "field 'testPhotoDot3'", ImageView.class);
    target.testPhotoSix5 = Utils.findRequiredViewAsType(source, R.id.test_photo_six5, "field 'testPhotoSix5'", ImageView.class);
    target.testPhotoSix4 = Utils.findRequiredViewAsType(source, R.id.test_photo_six4, "field 'testPhotoSix4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test_photo_btn, "field 'testPhotoBtn' and method 'onViewClicked'");
    target.testPhotoBtn = Utils.castView(view, R.id.test_photo_btn, "field 'testPhotoBtn'", LinearLayout.class);
    testPhotoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_testscan_qr_lay, "field 'homeTestscanQrLay' and method 'onViewClicked'");
    target.homeTestscanQrLay = Utils.castView(view, R.id.home_testscan_qr_lay, "field 'homeTestscanQrLay'", RelativeLayout.class);
    homeTestscanQrLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestBankFragment target = this.target;
    // A second call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment drop its references to the views.
    target.mTitle = null;
    target.mToolbar = null;
    target.homeTestBankLay = null;
    target.mHomeTestToolbarProLay = null;
    target.mHomeTestToolbarProTv = null;
    target.mHomeTestNavRecyclerview = null;
    target.mHomeTestRankNote = null;
    target.mHomeTestRank = null;
    target.mHomeTestRankNum = null;
    target.mHoomeBannerRecycerview = null;
    target.testPhotoSix = null;
    target.testPhotoSix2 = null;
    target.testPhotoSix3 = null;
    target.testPhotoDot1 = null;
    target.testPhotoDot2 = null;
    target.testPhotoDot3 = null;
    target.testPhotoSix5 = null;
    target.testPhotoSix4 = null;
    target.testPhotoBtn = null;
    target.homeTestscanQrLay = null;

    // The listeners are removed as well, because each anonymous listener keeps the target fragment
    // reachable from its view.
    homeTestToolbarProLayView.setOnClickListener(null);
    homeTestToolbarProLayView = null;
    homeTestRankNoteView.setOnClickListener(null);
    homeTestRankNoteView = null;
    homeTestRankView.setOnClickListener(null);
    homeTestRankView = null;
    testPhotoBtnView.setOnClickListener(null);
    testPhotoBtnView = null;
    homeTestscanQrLayView.setOnClickListener(null);
    homeTestscanQrLayView = null;
  }
}
