/*
 * Shows a centred dialog with a title and a single submit button. Tapping the button dismisses the
 * dialog through ConfirmClickListener, and a tap outside also closes it. The constructor inflates
 * the layout and wires the button. showDialog applies the animation, transparent background and
 * width, then shows the dialog.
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

/**
 * 获取权限
 */
public class RefusePermissionDailog extends Dialog implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Activity context;
    private TextView mSubmitBtn;
    private TextView mTitleTv;
    private TextView mDescTv;
    private int type;
    private String id;
    private String url;
    private String src;
    private onSubmitListener mOnItemSubmitListener;

    static {
        // Runs once at class load, so ajc$tjp_0 exists before any onClick builds a join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RefusePermissionDailog.java", RefusePermissionDailog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.RefusePermissionDailog",
                "android.view.View", "v", "", "void"), 73);
    }

    public RefusePermissionDailog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_refuse_permission);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn=(TextView)findViewById(R.id.refuse_permission_submit);
        mTitleTv=(TextView)findViewById(R.id.refuse_permission_title);
        // The submit button's body, in ConfirmClickListener, dismisses this dialog.
        mSubmitBtn.setOnClickListener(new ConfirmClickListener(this));
    }
    /**
     * Call this after construction. The width is 70% of the Activity's display width, truncated to
     * whole pixels: a 1080-pixel display gives 756, and a 720-pixel one gives 504.
     */
    public void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.submit_style_dialog);
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (display.getWidth() * 0.7);
        window.setAttributes(lp);
        show();
    }

    // Routes the click body through SingleClickAspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Keep this order; RefusePermissionDailogClosure.run reads the entries at indexes 0, 1
            // and 2.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new RefusePermissionDailogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(RefusePermissionDailog dailog, View v, JoinPoint joinPoint) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw rethrow$(...). Because the cast is
        // unchecked, any throwable passes through as it is.
        throw (T) thrown;
    }

    public interface onSubmitListener{
        void onSubmitClick();
    }
    public void setOnSubmitClickListener(onSubmitListener listener){
        this.mOnItemSubmitListener=listener;
    }
}
