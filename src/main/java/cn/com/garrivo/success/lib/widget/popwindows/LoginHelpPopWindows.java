/*
 * Shows a popup that lists the given strings as tappable rows, reports the tapped row's index to
 * the listener passed in, then closes; a separate close view only dismisses. The rows are built in
 * code and inserted into loginHelpContentLay. showAtLocation and dismiss dim and restore the host
 * activity's window.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopLoginHelpBinding;

import java.util.List;

public class LoginHelpPopWindows extends PopupWindow {


    private View mMenuView;
    private PopLoginHelpBinding binding;
    private onSubmitListener onSubmitListener;
    private Activity context;

    public LoginHelpPopWindows(Activity context, onSubmitListener onSubmitListener, List<String> data) {
        super(context);

        binding = PopLoginHelpBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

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


        // A null or empty list adds no rows, leaving only the close control.
        if (data != null && data.size() > 0) {
            // Walking backwards and inserting each row at index 0 keeps the list order ahead of
            // any views the layout already holds: for A, B, C the children become C, then B C,
            // then A B C.
            for (int i = data.size() - 1; i >= 0 ; i--) {
                TextView textView = new TextView(context);
                textView.setText(data.get(i));
                textView.setTextSize(18f);
                textView.setTextColor(Color.parseColor("#1F1F1F"));
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The dimension is converted to pixels and truncated to an int for the top and
                // bottom padding.
                textView.setPadding(0, (int) context.getResources().getDimension(R.dimen.dp_15), 0, (int) context.getResources().getDimension(R.dimen.dp_15));
                // A copy of i, since the lambda needs an effectively final value; it is the row's
                // index in data.
                int position = i;
                textView.setOnClickListener(v -> {
                    // Without a listener, tapping a row neither reports nor closes the window.
                    if (onSubmitListener != null) {
                        onSubmitListener.onSubmit(position);
                        LoginHelpPopWindows.this.dismiss();
                    }
                });
                binding.loginHelpContentLay.addView(textView, 0);
            }


        }

        binding.closePopTv.setOnClickListener(v -> LoginHelpPopWindows.this.dismiss());
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity to 55% opacity while the popup is shown.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.55f;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores full opacity; both the row path and the close path end here.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1.0f;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.dismiss();
    }


    public interface onSubmitListener {
        void onSubmit(int position);
    }

}
