/*
 * Restarts the test timer when the rest dialog is submitted.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Message;

import cn.com.garrivo.success.view.Dialog.TestRestDialog;

class TestBankSubmitListener implements TestRestDialog.onSubmitListener {
  final TestBankStrActivity activity;

  TestBankSubmitListener(TestBankStrActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubmitClick() {
    // Posts timer message 0 one second from now and sets isTime. mTimeHandler must already exist,
    // because it is used without a null check here.
    activity.mTimeHandler.sendMessageDelayed(Message.obtain(activity.mTimeHandler, 0), 1000);
    activity.isTime = true;
  }
}
