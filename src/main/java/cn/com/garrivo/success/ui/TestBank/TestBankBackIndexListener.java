/*
 * Handles a pick in the answer card popup by paging the test activity to the chosen question and
 * then closing the popup. For type 1, the page is also told which sub-question to show, and typeid
 * picks the fragment class.
 */
package cn.com.garrivo.success.ui.TestBank;

import cn.com.garrivo.success.ui.TestBank.Fragment.EnglishTranslateFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.LogicGroupFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.WXTKFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJ7x5Fragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJFragment;
import cn.com.garrivo.success.view.PopWindows.AnswerCardPopWindows;

class TestBankBackIndexListener implements AnswerCardPopWindows.BackIndexListener {
  final TestBankStrActivity activity;

  TestBankBackIndexListener(TestBankStrActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackIndexClick(int typeid,int type, int index, int cardIndex) {
    // Type 1 is a grouped question: after the page switch, cardIndex selects the item inside it.
    // Each typeid from 7 to 11 expects a fragment of the matching class at index, otherwise the
    // cast throws; other typeid values only switch the page.
    if (type == 1) {
      activity.testBankViewpager.setCurrentItem(index);
      switch (typeid) {
        case 7:
          ((YDLJFragment) activity.fragments.get(index)).setCurrentView(cardIndex);
          break;
        case 8:
          ((WXTKFragment) activity.fragments.get(index)).setCurrentView(cardIndex);
          break;
        case 9:
          ((YDLJ7x5Fragment) activity.fragments.get(index)).setCurrentView(cardIndex);
          break;
        case 10:
          ((LogicGroupFragment) activity.fragments.get(index)).setCurrentView(cardIndex);
          break;
        case 11:
          ((EnglishTranslateFragment) activity.fragments.get(index)).setCurrentView(cardIndex);
          break;
      }

    } else {
      activity.testBankViewpager.setCurrentItem(index);
    }
    // The popup is dismissed whichever branch ran.
    activity.answerCardPopWindows.dismiss();
  }
}
