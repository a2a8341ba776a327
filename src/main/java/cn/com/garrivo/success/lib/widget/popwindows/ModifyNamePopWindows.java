/*
 * Shows a nickname editor prefilled with the current name, with input limited by
 * CharLengthFilter(16). The save button checks three things in order (empty text, then emoji, then
 * network) and stops at the first failure with a toast. When all three pass, it gives the text to
 * the listener passed to the constructor, hides the soft keyboard and closes. The window resizes
 * for the soft keyboard, and the host activity is dimmed to 30% while the popup is shown and
 * restored on dismiss.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopModifyNameBinding;
import cn.com.garrivo.success.lib.utils.CharLengthFilter;
import cn.com.garrivo.success.uitils.IsEmojiUntils;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;

public class ModifyNamePopWindows extends PopupWindow {
    public View mMenuView;
    public Activity context;
    public onSubmitListener onSubmitListener;
    /**
     * Time of the last offline toast; with clickTime it allows at most one such toast per 1500 ms.
     */
    private long lastClickTime;
    private final int clickTime = 1500;
    private PopModifyNameBinding binding;

    public ModifyNamePopWindows(final Activity context, String cureentName, onSubmitListener submitListener) {
        super(context);
        binding = PopModifyNameBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.setContentView(binding.getRoot());
        this.context = context;
        // The save handler reads the constructor parameter directly, so assigning a different
        // listener to this field later does not change who receives the submit.
        this.onSubmitListener = submitListener;
        context.getResources().getDisplayMetrics();
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimUp);
        // 软键盘弹出时调整窗口大小
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Input length is enforced by CharLengthFilter with 16 as its limit; how characters are
        // counted is up to that filter.
        binding.modifyName.setFilters(new InputFilter[]{new CharLengthFilter(16)});

        // setText runs the filter installed just above, so a current name longer than the limit
        // may be shortened.
        binding.modifyName.setText(cureentName);

        binding.closePopRl.setOnClickListener(v -> {
            // Hides the keyboard before dismiss while the field still has a window token;
            // hideInput returns early once the token is gone.
            hideInput(binding.modifyName);
            dismiss();
        });

        //点击修改昵称事件
        binding.saveModifyName.setOnClickListener(v -> {
            // Whitespace-only text is not empty for TextUtils.isEmpty, so it passes this check.
            if (!TextUtils.isEmpty(binding.modifyName.getText().toString())) {
                if (IsEmojiUntils.containsEmoji(binding.modifyName.getText().toString())) {
                    ToastView.toast(context, "请勿输入特殊字符或系统表情！");
                } else {
                    if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                        // Offline taps within 1500 ms of the last toast are dropped, for example
                        // taps at 1000 ms and 2000 ms produce only one toast.
                        if (System.currentTimeMillis() - lastClickTime < clickTime) {
                            return;
                        }
                        lastClickTime = System.currentTimeMillis();
                        ToastView.toast(context, "网络出现问题了，请检查网络！");
                    } else {
                        // With a null listener a valid save does nothing and the popup stays open.
                        if (submitListener != null) {
                            // The type passed here is always 0.
                            submitListener.onSubmit(0, binding.modifyName.getText().toString());
                            hideInput(binding.modifyName);
                            dismiss();
                        }
                    }
                }
            } else {
                ToastView.toast(context, "请输入昵称！");
                // Refocuses the field and opens the keyboard so the user can type a name right
                // away.
                showInput(binding.modifyName);
            }
        });
    }

    //EidtText获取焦点并显示软键盘
    private void showInput(final EditText et){
        // Returns early when there is no field or context to reach the input method service.
        if(et == null||et.getContext()==null){
            return;
        }
        et.requestFocus();
        // Puts the cursor at the end of the existing text.
        et.setSelection(et.getText().length());
        InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    //EidtText失去焦点并隐藏软键盘
    private void hideInput(final EditText et){
        // A view that is not attached to a window has no token, and there is then no keyboard to
        // hide.
        if(et == null||et.getWindowToken()==null){
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(et.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // 当弹出Popupwindow时，背景变半透明
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Dims the host window to 30% opacity; dismiss restores it to 1.
        params.alpha = 0.3f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // 关闭Popupwindow时，恢复背景透明度
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Restoring alpha before super.dismiss keeps the host from staying dimmed after the close
        // button or a save.
        params.alpha = 1f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * Receives the entered nickname; this class only ever passes type 0.
     */
    public interface onSubmitListener {
        void onSubmit(int type, String username);
    }
}
