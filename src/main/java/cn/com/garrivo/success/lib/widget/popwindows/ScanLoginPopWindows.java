/*
 * Shows a full-screen yes/no popup built from the scan-login layout binding. The yes button
 * reports 1 to the listener, while the no button and the toolbar back button both report 2; each
 * then closes the popup. showAtLocation dims the host window to 55% and dismiss restores full
 * opacity.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityScanLoginBinding;

public class ScanLoginPopWindows extends PopupWindow {
    private Activity context;
    private View mMenuView;
    private onSelectTypeListener onSelectTypeListener;
    private ActivityScanLoginBinding binding;

    public ScanLoginPopWindows(Activity context, onSelectTypeListener listener) {
        super(context);
        binding = ActivityScanLoginBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.setContentView(binding.getRoot());
        this.context = context;
        this.onSelectTypeListener = listener;
        context.getResources().getDisplayMetrics();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Uses full height as well as full width, so the popup covers the whole window.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);

        // These handlers call the constructor's listener parameter, not the stored field.
        binding.scanLoginYes.setOnClickListener(v -> {
            listener.onSelectTypeClick(1);
            dismiss();
        });

        binding.scanLoginNo.setOnClickListener(v -> {
            listener.onSelectTypeClick(2);
            dismiss();
        });

        // Back in the toolbar counts as a decline and sends the same code 2 as the no button.
        binding.titleToolbarBack.setOnClickListener(v -> {
            listener.onSelectTypeClick(2);
            dismiss();
        });


    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // 当弹出Popupwindow时，背景变半透明
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Dims the host window to 55% opacity; dismiss brings it back to 1.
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
        // Restoring alpha before super.dismiss keeps the host from staying dimmed after any button
        // closes the popup.
        params.alpha = 1f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * 1 means confirm; 2 means decline or back.
     */
    public interface onSelectTypeListener {
        void onSelectTypeClick(int type);
    }
}
