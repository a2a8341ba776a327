/*
 * Two-button confirmation dialog: the constructor inflates dialog_del_course and gives the submit
 * and cancel views a DelCourseSubmitListener and a DelCourseCancelListener, each holding this
 * dialog. Submit notifies mOnItemSubmitListener and then dismisses, while cancel only dismisses.
 * showDialog sizes, centres and shows the window, and the dialog's own onClick goes through
 * SingleClickAspect to an empty onClickBody.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DelCourseDialog extends Dialog implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint;
    private TextView mDescTv;
    private TextView mSubmitBtn;
    private TextView mCancleBtn;
    private Activity context;
    /**
     * Package-private so DelCourseSubmitListener reads it directly; it must be set through
     * setOnSubmitClickListener before the submit view is clicked.
     */
    onSubmitListener mOnItemSubmitListener;
    private String src, url;
    private int type;
    private String id;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DelCourseDialog.java", DelCourseDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.DelCourseDialog", "android.view.View", "v", "", "void"), 80);
    }

    public interface onSubmitListener {
        void onSubmitClick();
    }

    public DelCourseDialog(final Activity context) {
        super(context);
        // Must precede the findViewById calls, which search this layout.
        setContentView(R.layout.dialog_del_course);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = findViewById(R.id.del_course_submit);
        mCancleBtn = findViewById(R.id.del_course_cancle);
        mSubmitBtn.setOnClickListener(new DelCourseSubmitListener(this));
        mCancleBtn.setOnClickListener(new DelCourseCancelListener(this));
    }

    public void showDialog() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        layoutParams.gravity = Gravity.CENTER;
        // 70% of the display width, truncated to int: a 1080-pixel display gives 756.
        layoutParams.width = (int) (d.getWidth() * 0.7);
        dialogWindow.setAttributes(layoutParams);
        // Animation, background, gravity and width are all set before show(), so the window is
        // shown with them.
        show();
    }

    /**
     * 点击交由 SingleClickAspect 拦截，再执行 onClickBody
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order must match the casts in DelCourseDialogClickClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new DelCourseDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    public void setOnSubmitClickListener(onSubmitListener itemSubmitListener) {
        this.mOnItemSubmitListener = itemSubmitListener;
    }

    // 点击本身不做处理
    static final void onClickBody(DelCourseDialog dialog, View v, JoinPoint joinPoint) {
    }

    /**
     * Rethrows any Throwable unwrapped, checked ones included: the cast to T is erased at runtime,
     * and the RuntimeException return type only lets callers write throw rethrow(...); it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
