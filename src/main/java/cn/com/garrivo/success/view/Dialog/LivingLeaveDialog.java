/*
 * Offers study, leave and chat choices plus a cancel image, sized as a fraction of the screen.
 * initView gives each of the four views its own listener class. Each class sends its tap through
 * SingleClickAspect and then either reports a jump code to OnStatusListener (study 1, chat 2,
 * leave 3) or dismisses the dialog on cancel. Callers set the listener with setListener and open
 * the dialog with showDialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LivingLeaveDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    private Activity context;
    private boolean isfull;
    /**
     * Package-private so the study, leave and chat listener classes can call onJump on it. It
     * stays null until setListener runs.
     */
    OnStatusListener listener;
    /**
     * Bound in initView; each gets its own listener class rather than this dialog.
     */
    private TextView StudyTxt,LeaveTxt,ChatTxt;
    private String content;
    private ImageView mCancle;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LivingLeaveDialog.java", LivingLeaveDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.LivingLeaveDialog",
                        "android.view.View", "v", "", "void"), 119);
    }

    /**
     * Keeps the Activity because initView and showDialog read display metrics from it.
     */
    public LivingLeaveDialog(Activity context, boolean isfull) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.isfull = isfull;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_leave_live);
        // Outside taps do not close the dialog; the cancel image dismisses it through
        // CancelClickListener.
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void initView(){

        StudyTxt = (TextView) findViewById(R.id.select_study_tv);
        LeaveTxt = (TextView) findViewById(R.id.select_leave_tv);
        ChatTxt = (TextView) findViewById(R.id.select_chat_tv);
        mCancle = (ImageView) findViewById(R.id.leave_live_cancle);

        // Each listener keeps this dialog as its owner to reach listener or dismiss.
        StudyTxt.setOnClickListener(new StudyClickListener(this));
        LeaveTxt.setOnClickListener(new LeaveClickListener(this));
        ChatTxt.setOnClickListener(new ChatClickListener(this));
        mCancle.setOnClickListener(new CancelClickListener(this));

        Window Window = getWindow();
        WindowManager.LayoutParams params = Window.getAttributes();
        // On a 1080×1920 screen, isfull gives 864×960 and otherwise 432×1152, with each product
        // cut down to an int.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (isfull){
            params.width = (int) (displayMetrics.widthPixels * 0.8);
            params.height = (int) (displayMetrics.heightPixels * 0.5);
        }else {
            params.width = (int) (displayMetrics.widthPixels * 0.4);
            params.height = (int) (displayMetrics.heightPixels * 0.6);
        }
        // Alpha 0 makes the window background fully transparent.
        final ColorDrawable WD = new ColorDrawable(Color.argb(0, 0, 0, 0));
        Window.setBackgroundDrawable(WD);
        Window.setAttributes(params);
    }

    /**
     * Must be called before a study, leave or chat tap, because those call onJump with no null
     * check.
     */
    public void setListener(OnStatusListener listener){
        this.listener = listener;
    }

    /**
     * initView never registers this dialog as a click listener, so this path only runs if some
     * other code attaches it.
     */
    static final void handleClick(LivingLeaveDialog dialog, View v, JoinPoint point) {
        switch (v.getId()){

        }
    }

    // Runs handleClick through SingleClickAspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Index order must match LivingLeaveDialogClickClosure.run: dialog, view, then join
            // point.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new LivingLeaveDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * onClick cannot declare checked exceptions; the unchecked generic cast lets any Throwable
     * leave unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * position is 1 for study, 2 for chat and 3 for leave.
     */
    public interface OnStatusListener{
        void onJump(int position);
    }
    /**
     * Sets the animation, a transparent background and a centered window sized 80%×40% when
     * isfull, otherwise 40%×60%. On the first show, Dialog runs onCreate inside show(), and
     * initView then applies its own sizes over these.
     */
    public void showDialog() {
        Window Window = getWindow();
        Window.setWindowAnimations(R.style.submit_style_dialog);
        Window.setBackgroundDrawableResource(R.color.transparency);

        WindowManager.LayoutParams params = Window.getAttributes();
        context.getWindowManager();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        params.gravity = Gravity.CENTER;
        if (isfull){
            params.width = (int) (displayMetrics.widthPixels * 0.8);
            params.height = (int) (displayMetrics.heightPixels * 0.4);
        }else {
            params.width = (int) (displayMetrics.widthPixels * 0.4);
            params.height = (int) (displayMetrics.heightPixels * 0.6);
        }
        Window.setAttributes(params);
        // Must come after the window attributes, which it depends on.
        show();
    }
}
