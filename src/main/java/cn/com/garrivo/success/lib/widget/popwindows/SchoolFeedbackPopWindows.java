/*
 * Shows a form that asks for an institution name and its location, and hands both strings to the
 * listener passed in. The submit button checks the name, then the location, then the network,
 * stopping at the first failure with a toast. Only a full pass submits and closes the popup. The
 * host window is dimmed to 55% while the popup is shown and restored on dismiss.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopSchoolFeedbackBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;

public class SchoolFeedbackPopWindows extends PopupWindow {
    private Activity context;
    private View mMenuView;
    private onSubmitListener onSubmitListener;
    /**
     * Time of the last offline toast; with clickTime it caps that toast at one per 1500 ms.
     */
    private long lastClickTime;
    private final int clickTime = 1500;
    private PopSchoolFeedbackBinding binding;

    public SchoolFeedbackPopWindows(final Activity context, onSubmitListener submitListener) {
        super(context);
        binding = PopSchoolFeedbackBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.setContentView(binding.getRoot());
        this.context = context;
        this.onSubmitListener = submitListener;
        context.getResources().getDisplayMetrics();
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);

        binding.closePopRl.setOnClickListener(v -> dismiss());

        binding.submitFeedback.setOnClickListener(v -> {
            // With a null listener the submit button does nothing at all, validation included.
            if (onSubmitListener != null) {
                String schoolTitle = binding.schoolTitleEt.getText().toString();
                // Trimming makes whitespace-only input count as empty, but the untrimmed text is
                // what gets submitted, so surrounding spaces reach the listener.
                if (TextUtils.isEmpty(schoolTitle.trim())) {
                    ToastView.toast(context, "请填写院校名称");
                    return;
                }
                String schoolAddress = binding.schoolAddressEt.getText().toString();
                if (TextUtils.isEmpty(schoolAddress.trim())) {
                    ToastView.toast(context, "请填写院校所在地");
                    return;
                }
                // The network is checked only after both fields pass, so a missing field is
                // reported even when offline.
                if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                    // Offline taps at 1000 ms and 2000 ms give one toast (1000 < 1500); a tap at
                    // 2600 ms gives another, and the popup stays open.
                    if (System.currentTimeMillis() - lastClickTime < clickTime) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    ToastView.toast(context, "网络出现问题了，请检查网络！");
                } else {
                    onSubmitListener.onSubmit(schoolTitle, schoolAddress);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // 当弹出Popupwindow时，背景变半透明
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Dims the host window to 55% opacity; dismiss restores it to 1.
        params.alpha = 0.55f;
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
        // button or a submit.
        params.alpha = 1f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * Receives the name and location exactly as typed.
     */
    public interface onSubmitListener {
        void onSubmit(String schoolTitle, String schoolAddress);
    }
}
