/*
 * Switches the live course video between full screen and the normal portrait layout, once the
 * click has passed through SingleClickAspect. onClick packs itself, the view and a JoinPoint made
 * from tjp into CourseLivingActivity$FullScreenClickListener$AjcClosure1 for aroundJoinPoint, and
 * onClick_aroundBody0 does the work. That method reads and flips the activity's isFull, which the
 * back listener also clears. Together the two listeners decide which layout is current.
 */
package cn.com.garrivo.success.ui.Living;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//全屏按钮点击, 切换全屏与竖屏
class CourseLivingActivity$FullScreenClickListener implements View.OnClickListener {
    /**
     * Static part for onClick's execution, built once by ajc$preClinit when the class initialises.
     */
    private static JoinPoint.StaticPart tjp = null;
    final CourseLivingActivity outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseLivingActivity.java", CourseLivingActivity$FullScreenClickListener.class);
        tjp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.CourseLivingActivity$FullScreenClickListener",
                "android.view.View", "view", "", "void"), 967);
    }

    CourseLivingActivity$FullScreenClickListener(CourseLivingActivity activity) {
        outer = activity;
    }

    @Override
    public void onClick(View view) {


        try {
            JoinPoint point = Factory.makeJP(tjp, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slot order this, view, point must match the closure's casts.
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint((new CourseLivingActivity$FullScreenClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);

        }

    }

    /**
     * Toggles on isFull. Entering fills the parent, forces sensor landscape and hides the handouts
     * button. Leaving restores videoHeight, sensor portrait and the handouts button. The leaving
     * branch must stay in step with the full-screen branch of CourseLivingActivity$BackClickListener.
     */
    static final  void onClick_aroundBody0(CourseLivingActivity$FullScreenClickListener listener, View view, JoinPoint point) {
        if (!listener.outer.isFull) {
                    // Before Jelly Bean, the window flag alone hides the status bar. Later
                    // versions also set system UI flags on the decor view.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        listener.outer.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        View decorView = listener.outer.getWindow().getDecorView();
                        listener.outer.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        // Hides the navigation and status bars and lets the layout extend under
                        // them. With IMMERSIVE_STICKY, the bars come back only briefly after a
                        // swipe from the edge.
                        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION// hide nav bar
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                        decorView.setSystemUiVisibility(uiOptions);
                    }
                    // MATCH_PARENT in both directions gives the video container the whole screen.
                    // The earlier height is not saved here, so leaving full screen relies on
                    // videoHeight.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    listener.outer.viewLayout.setLayoutParams(params);
                    listener.outer.mLiveParnetLay.setBackgroundColor(Color.parseColor("#000000"));
                    // Sensor landscape follows the device into either landscape direction instead
                    // of fixing one.
                    listener.outer.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    listener.outer.full.setImageResource(R.mipmap.living_video_unfull);
                    listener.outer.mHandoutsBtn.setVisibility(View.GONE);
                    // The popup is dismissed only when isPopShow is set and mPopWindow exists; the
                    // null check stops a set flag without a window from failing.
                    if (listener.outer.isPopShow) {
                        if (listener.outer.mPopWindow != null) {
                            listener.outer.mPopWindow.dismiss();

                        }
                    }
                    listener.outer.isFull = true;

                } else {

                    // Leaving clears the window flag and, from Jelly Bean on, returns system UI
                    // visibility to visible.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        listener.outer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        View decorView = listener.outer.getWindow().getDecorView();
                        listener.outer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    listener.outer.mLiveParnetLay.setBackgroundColor(Color.parseColor("#282627"));
                    // Only the leaving branch sets the status bar colour; entering hides the
                    // status bar instead.
                    StatusBarCompat.setStatusBarColor(listener.outer, Color.parseColor("#222222"));
                    // For example, isHandouts 1 shows the handouts button again, while 0 or any
                    // other value keeps it hidden as entering left it.
                    if (listener.outer.isHandouts == 1) {
                        listener.outer.mHandoutsBtn.setVisibility(View.VISIBLE);
                    } else {
                        listener.outer.mHandoutsBtn.setVisibility(View.GONE);

                    }
                    // The video container returns to full width and the activity's stored
                    // videoHeight.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listener.outer.videoHeight);
                    listener.outer.viewLayout.setLayoutParams(params);
                    listener.outer.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    listener.outer.full.setImageResource(R.mipmap.living_vidoe_full);
                    // Cleared last, so isFull turns false only after every restore step above has
                    // run without throwing.
                    listener.outer.isFull = false;

                }
    }

    // 不声明受检异常地重新抛出
    private static  <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
