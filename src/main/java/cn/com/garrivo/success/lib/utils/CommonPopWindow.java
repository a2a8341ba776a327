/*
 * Collects pop-up settings through chained setters; build then inflates the layout into a
 * focusable PopupWindow and hands its views to the listener, and showAsBottom shows it at the
 * bottom of the anchor's window. build must run before showAsBottom, since it creates the window
 * and stores the activity. The activity's window alpha is shared state: showing lowers it when
 * dimming is on, and every dismissal sets it back to 1.
 */
package cn.com.garrivo.success.lib.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A pop-up built step by step: its layout, size, animation and background, optionally dimming the
 * screen behind it. The builder's listener wires the views of the layout.
 */
public class CommonPopWindow {
    private PopupWindow popupWindow;
    private Activity activity;
    private int layoutId;
    private int width, height;
    /**
     * -1 means no style was set, so the PopupWindow keeps its default animation.
     */
    private int animationStyle = -1;
    private Drawable background;
    private ViewClickListener listener;
    private boolean darkEnable;
    /**
     * Window alpha used while the pop-up is shown, applied only when darkEnable is true.
     */
    private float alpha = 1f;

    public static CommonPopWindow newBuilder() {
        return new CommonPopWindow();
    }

    public CommonPopWindow setView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonPopWindow setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public CommonPopWindow setBackgroundDrawable(Drawable background) {
        this.background = background;
        return this;
    }

    public CommonPopWindow setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public CommonPopWindow setViewOnClickListener(ViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    public CommonPopWindow setBackgroundDarkEnable(boolean darkEnable) {
        this.darkEnable = darkEnable;
        return this;
    }

    public CommonPopWindow setBackgroundAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public CommonPopWindow build(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        // The last argument makes the pop-up focusable; width and height are the values stored by
        // setSize.
        popupWindow = new PopupWindow(view, width, height, true);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setBackgroundDrawable(background);
        // With a background drawable set, taps outside the pop-up dismiss it.
        popupWindow.setOutsideTouchable(true);
        // Restores full opacity on any dismissal, whether from an outside tap, the back key or
        // code, undoing the dim from showAsBottom.
        popupWindow.setOnDismissListener(() -> dim(1f));
        if (listener != null) {
            // The listener gets the window, the inflated root and the layout id, so it can find
            // child views and dismiss the pop-up itself.
            listener.getChildView(popupWindow, view, layoutId);
        }
        return this;
    }

    public CommonPopWindow showAsBottom(View anchor) {
        // E.g. with darkEnable and alpha 0.5 the activity shows at half opacity behind the pop-up;
        // without darkEnable it is set to 1.
        dim(darkEnable ? alpha : 1f);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    private void dim(float value) {
        // Reads, changes and writes back the attributes, since the window applies changes only
        // through setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = value;
        activity.getWindow().setAttributes(lp);
    }

    public interface ViewClickListener {
        void getChildView(PopupWindow mPopupWindow, View mConvertView, int viewLayoutId);
    }
}
