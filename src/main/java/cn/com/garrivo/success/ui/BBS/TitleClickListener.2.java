package cn.com.garrivo.success.ui.BBS;

import android.view.View;

/**
 * Holds one tab index and moves the activity's pager to it when the tab is tapped.
 */
class TitleClickListener implements View.OnClickListener {
  final BbsMainActivity activity;

  final int index;

  TitleClickListener(BbsMainActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onClick(View v) {
    activity.mViewpager.setCurrentItem(index);
  }
}
