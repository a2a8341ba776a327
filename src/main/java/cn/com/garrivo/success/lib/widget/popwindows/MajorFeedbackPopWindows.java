/*
 * Shows a feedback form with three text fields, checks that each holds non-blank text, and passes
 * all three strings to the listener given to the constructor before closing. Checks run in field
 * order and stop at the first failure with a toast naming the missing field. With no network, a
 * throttled toast replaces the submit. showAtLocation and dismiss dim and restore the host
 * activity's window.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopMajorFeedbackBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;

/**
 * 专业反馈弹窗
 */
public class MajorFeedbackPopWindows extends PopupWindow {


    private View mMenuView;
    private onSubmitListener onSubmitListener;
    private PopMajorFeedbackBinding binding;
    private Activity context;
    /**
     * Time of the last offline toast; starting at 0 lets the first offline tap through.
     */
    private long lastClickTime; // 上次点击的时间
    private final int clickTime = 1500; // 每次时间间隔

    public MajorFeedbackPopWindows(Activity context, onSubmitListener onSubmitListener) {
        super(context);

        binding = PopMajorFeedbackBinding.inflate((LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setContentView(binding.getRoot());

        this.context = context;
        this.onSubmitListener = onSubmitListener;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //设置View的宽高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置这个PopupWindow弹出窗体的动画效果
        this.setAnimationStyle(R.style.pop_Animation);

        // Closes without calling the listener.
        binding.closePopRl.setOnClickListener(v -> MajorFeedbackPopWindows.this.dismiss());


        binding.submitFeedback.setOnClickListener(v -> {
            // With a null listener the tap does nothing, and no field is checked.
            if (onSubmitListener != null) {


                // 获取用户输入的专业名称
                String major_txt = binding.majorTitleEt.getText().toString();
                // Blank means empty after trimming, so '   ' fails. The untrimmed text is what the
                // listener later receives, for example ' Math ' with its spaces.
                if (TextUtils.isEmpty(major_txt.trim())) {
                    ToastView.toast(context, "请填写专业名称");
                    return;
                }

                // 获取用户输入的院校名称
                String major_school_txt = binding.majorSchoolEt.getText().toString();
                if (TextUtils.isEmpty(major_school_txt.trim())) {
                    ToastView.toast(context, "请填写院校名称");
                    return;
                }

                // 获取用户输入的学院名称
                String major_collages_txt = binding.majorCollegesEt.getText().toString();
                if (TextUtils.isEmpty(major_collages_txt.trim())) {
                    ToastView.toast(context, "请填写学院名称");
                    return;
                }

                // 无网络时防止重复提示
                if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                    // Offline, a toast at time t blocks repeats for 1500 ms: a tap at t+1000
                    // returns silently and one at t+2000 toasts again. The form stays open either
                    // way.
                    long currentClickTime = System.currentTimeMillis();
                    if ((currentClickTime - lastClickTime) < clickTime) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    ToastView.toast(context, "网络出现问题了，请检查网络！");

                } else {
                    // Arguments go in title, school, college order, matching the interface, and
                    // dismiss follows so the activity is no longer dimmed.
                    onSubmitListener.onSubmit(major_txt, major_school_txt, major_collages_txt);
                    MajorFeedbackPopWindows.this.dismiss();
                }

            }
        });

    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity to 55% opacity while the form is shown.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.55f;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);

    }

    @Override
    public void dismiss() {
        // Restores full opacity; the submit path and the close path both end here.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1.0f;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.dismiss();
    }

    public interface onSubmitListener {
        /**
         * Receives the three raw field texts, each already checked as non-blank.
         */
        void onSubmit(String title, String major_school, String major_collages);
    }

}
