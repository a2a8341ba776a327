/*
 * Static helpers that show or hide the soft keyboard for one EditText, each fetching the
 * InputMethodManager from the context it is given.
 */
package cn.com.garrivo.success.Video.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class PolyvKeyBoardUtils {

    //打开软键盘
    public static void openKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    //关闭软键盘
    public static void closeKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the EditText's window, so the view should be
        // attached; flags 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
