/*
 * Shows a privacy-consent popup. The confirm view closes it and then reports true to a listener
 * set through setOnSubmitListener. Two text views open the privacy policy and user agreement
 * pages, and tapping the lay view closes the popup without reporting. showAtLocation and dismiss
 * dim and restore the host activity's window.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopLoginPrivacyBinding;
import cn.com.garrivo.success.module.Html.Activty.AgreementActivity;
import cn.com.garrivo.success.module.Html.Activty.PrivacyActivity;

public class LoginPrivacyPopWindows extends PopupWindow {

    private View mMenuView;
    private PopLoginPrivacyBinding binding;
    onSubmitListener onSubmitListener;
    private Activity context;

    public LoginPrivacyPopWindows(Activity context) {
        super(context);
        binding = PopLoginPrivacyBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setContentView(binding.getRoot());

        this.context = context;

        // Closing here skips the listener, so the host is not told when the user leaves this way.
        binding.lay.setOnClickListener(v -> LoginPrivacyPopWindows.this.dismiss());

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        //设置View的宽高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // With outside touches enabled, a tap outside the popup can also close it without a
        // callback.
        this.setOutsideTouchable(true);
        //设置这个PopupWindow弹出窗体的动画效果
        this.setAnimationStyle(R.style.pop_Animation);

        // Registering an empty listener makes closeRl clickable, so taps on it are consumed there
        // and do nothing.
        binding.closeRl.setOnClickListener(v -> {
        });

        // Dismisses before notifying, so the dim is already undone when the listener runs; with no
        // listener set, the tap only closes the popup.
        binding.yesTv.setOnClickListener(v -> {
            LoginPrivacyPopWindows.this.dismiss();
            if (onSubmitListener != null) {
                onSubmitListener.onSubmitListener(true);
            }
        });


        // Each link opens an in-app page, passing a fixed address and a page title.
        binding.myQuickPrivacy.setOnClickListener(v -> PrivacyActivity.show(context, "https://portal.example/commons/html/privacy?client=0", "隐私政策"));

        binding.myQuickAgreement.setOnClickListener(v -> AgreementActivity.show(context, "https://portal.example/commons/html/agreement?client=0", "用户协议"));

    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity to 55% opacity behind the popup.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.55f;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1.0f;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.dismiss();
    }

    public void setOnSubmitListener(onSubmitListener onSubmitListener){
        this.onSubmitListener = onSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmitListener(boolean b);
    }

}
