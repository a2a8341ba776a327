/*
 * Handles the back control of the live course screen. In full screen it returns the activity to
 * the portrait layout; otherwise it calls the activity's showback. onClick builds a JoinPoint from
 * tjp, packs itself, the view and that JoinPoint into
 * CourseLivingActivity$BackClickListener$AjcClosure1, and hands it to
 * SingleClickAspect.aroundJoinPoint. onClick_aroundBody0 runs only if that advice proceeds. All
 * state it reads and writes lives on the activity, chiefly isFull, which this listener shares with
 * the full-screen listener.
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

//返回点击, 全屏时退出全屏
class CourseLivingActivity$BackClickListener implements View.OnClickListener {
    /**
     * Set once in the static initializer through ajc$preClinit; each onClick turns it into a
     * JoinPoint for the clicked view.
     */
    private static JoinPoint.StaticPart tjp = null;
    final CourseLivingActivity outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseLivingActivity.java", CourseLivingActivity$BackClickListener.class);
        tjp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.CourseLivingActivity$BackClickListener",
                "android.view.View", "view", "", "void"), 1022);
    }

    CourseLivingActivity$BackClickListener(CourseLivingActivity activity) {
        outer = activity;
    }

    @Override
    public void onClick(View view) {

        try {
            JoinPoint point = Factory.makeJP(tjp, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slot order this, view, point must match what the closure casts back out.
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint((new CourseLivingActivity$BackClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * In full screen, back repeats the exit steps of CourseLivingActivity$FullScreenClickListener in a slightly
     * different order. A change to either exit path should be mirrored in the other.
     */
    static final void onClick_aroundBody0(CourseLivingActivity$BackClickListener listener, View view, JoinPoint point) {
        if (listener.outer.isFull) {
                    // Below Jelly Bean only the window flag is cleared. From Jelly Bean on, the
                    // system UI visibility set on entering full screen is also reset to visible.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        listener.outer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        View decorView = listener.outer.getWindow().getDecorView();
                        listener.outer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    listener.outer.mLiveParnetLay.setBackgroundColor(Color.parseColor("#282627"));
                    StatusBarCompat.setStatusBarColor(listener.outer, Color.parseColor("#222222"));
                    // Restores the activity's stored videoHeight in place of the MATCH_PARENT
                    // height used in full screen.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listener.outer.videoHeight);
                    listener.outer.viewLayout.setLayoutParams(params);
                    listener.outer.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    listener.outer.full.setImageResource(R.mipmap.living_vidoe_full);
                    // The handouts button reappears only when isHandouts is 1; any other value
                    // keeps it hidden.
                    if (listener.outer.isHandouts == 1) {
                        listener.outer.mHandoutsBtn.setVisibility(View.VISIBLE);

                    } else {
                        listener.outer.mHandoutsBtn.setVisibility(View.GONE);

                    }
                    // Cleared last, after the window, layout and orientation have been restored.
                    listener.outer.isFull = false;

                } else {
                    listener.outer.showback();

                }
    }

    // 不声明受检异常地重新抛出
    private static  <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
