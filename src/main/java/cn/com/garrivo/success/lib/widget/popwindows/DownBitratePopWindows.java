/*
 * Shows a full-height popup with three choices, reports the picked one as an int to the listener
 * passed to the constructor, then closes. Each choice sends a fixed value of 3, 2 or 1.
 * showAtLocation and dismiss dim and restore the host activity's window around the popup.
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
import cn.com.garrivo.success.databinding.PopSelectDownBitrateBinding;

public class DownBitratePopWindows extends PopupWindow {

    private View mMenuView;
    private PopSelectDownBitrateBinding binding;
    private onSelectBitrateListener onSelectBitrateListener;
    private Activity context;

    public DownBitratePopWindows(Activity context, onSelectBitrateListener onSelectBitrateListener) {
        super(context);

        binding = PopSelectDownBitrateBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setContentView(binding.getRoot());

        this.context = context;
        this.onSelectBitrateListener = onSelectBitrateListener;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        //设置View的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With height set to MATCH_PARENT, the popup spans the parent's full height instead of
        // wrapping its content.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置这个PopupWindow弹出窗体的动画效果
        this.setAnimationStyle(R.style.pop_Animation);

        // The values run in reverse of view order: the first view sends 3 and the third sends 1.
        // The listener is called before the window closes.
        binding.selectDownBitrate1.setOnClickListener(v -> {
            onSelectBitrateListener.onSelectBitrateClick(3);
            DownBitratePopWindows.this.dismiss();
        });
        binding.selectDownBitrate2.setOnClickListener(v -> {
            onSelectBitrateListener.onSelectBitrateClick(2);
            DownBitratePopWindows.this.dismiss();
        });

        binding.selectDownBitrate3.setOnClickListener(v -> {
            onSelectBitrateListener.onSelectBitrateClick(1);
            DownBitratePopWindows.this.dismiss();
        });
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
        // Restores full opacity; each choice path calls this, so the dim does not outlive a
        // selection.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1.0f;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.dismiss();
    }


    //下载码率选择回调
    public interface onSelectBitrateListener {
        /**
         * Receives 3, 2 or 1 from the three choice views.
         */
        void onSelectBitrateClick(int downVideoSave);
    }


}
