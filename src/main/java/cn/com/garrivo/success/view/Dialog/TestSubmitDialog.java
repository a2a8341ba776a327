/*
 * A centered confirmation dialog with a submit button and a cancel button. The constructor
 * inflates the layout and attaches a SubmitClickListener and a CancelClickListener. Each
 * listener's onClick packs itself, the view and a join point into a closure for SingleClickAspect,
 * and the closure's run calls that listener's onClickBody. Submit calls the onSubmitListener
 * registered through setOnSubmitClickListener and then dismisses the dialog, while cancel only
 * dismisses it. Callers construct the dialog, register the listener and then call showDialog,
 * which sizes the window and shows it.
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
import org.aspectj.runtime.internal.AroundClosure;

public class TestSubmitDialog extends Dialog implements View.OnClickListener {

    // Join point describing onClick, handed to the single-click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * The Activity is kept for its WindowManager, which showDialog uses to read the display width.
     */
    private Activity context;
    private TextView mDescTv;
    private TextView mSubmitBtn;
    private TextView mCancleBtn;
    private String id;
    private String url;
    private String src;
    private int type;
    /**
     * Set only through setOnSubmitClickListener and read by SubmitClickListener.onClickBody, which
     * calls it without a null check.
     */
    onSubmitListener mOnItemSubmitListener;

    static {
        // Runs once when the class loads, so clickJoinPoint is set before any onClick uses it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestSubmitDialog.java", TestSubmitDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.TestSubmitDialog",
                        "android.view.View", "v", "", "void"), 80);
    }

    /**
     * Callback for the submit button, invoked before the dialog is dismissed.
     */
    public interface onSubmitListener {
        public void onSubmitClick();
    }

    public TestSubmitDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_test_submit);
        // A touch outside the window cancels the dialog without calling the submit callback.
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = findViewById(R.id.test_submit_yes);
        mCancleBtn = findViewById(R.id.test_submit_no);
        // Each listener holds this dialog as its owner, so its static onClickBody can reach the
        // callback and dismiss.
        mSubmitBtn.setOnClickListener(new SubmitClickListener(this));
        mCancleBtn.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Applies the animation, the transparent background, gravity and width to the window's
     * attributes before show, so the dialog appears with them.
     */
    public void showDialog() {
        Window window = getWindow();
        // 添加动画
        window.setWindowAnimations(R.style.submit_style_dialog);  //添加动画
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        // The width is 70% of the display width truncated to an int: a 1080 px display gives (int)
        // 756.0 = 756. The height is not changed here.
        lp.width = (int) (d.getWidth() * 0.7);
        window.setAttributes(lp);
        this.show();
    }

    // The click runs through the single-click aspect, which calls onClickBody
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // TestSubmitDialogClosure.run calls onClickBody only if the aspect proceeds.
            aspect.aroundJoinPoint(new TestSubmitDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onClickBody(TestSubmitDialog dialog, View v, JoinPoint point) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the opacity of this dialog's own window, not the activity behind it. The
        // attributes are set again so that the change takes effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    public void setOnSubmitClickListener(onSubmitListener listener) {
        mOnItemSubmitListener = listener;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast compiles and
        // the original throwable propagates as is. The return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * The cancel button's click takes the same aspect route as the submit button's, but its
     * onClickBody only dismisses the owner.
     */
    static class CancelClickListener implements View.OnClickListener {

        // Join point describing onClick, handed to the single-click aspect
        private static JoinPoint.StaticPart clickJoinPoint = null;

        final TestSubmitDialog owner;

        static {
            initJoinPoints();
        }

        /**
         * Built once per class load and shared by every CancelClickListener instance.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("TestSubmitDialog.java", CancelClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.TestSubmitDialog$2",
                            "android.view.View", "v", "", "void"), 48);
        }

        CancelClickListener(TestSubmitDialog owner) {
            this.owner = owner;
        }

        static final void onClickBody(CancelClickListener listener, View view, JoinPoint point) {
            listener.owner.dismiss();
        }

        // The click runs through the single-click aspect, which calls onClickBody
        @Override
        public void onClick(View view) {
            try {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] state = {this, view, point};
                // CancelClickClosure.run reaches onClickBody only when the aspect proceeds.
                aspect.aroundJoinPoint(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * run casts the state entries back by position (listener, view, join point), so the array
     * built in CancelClickListener.onClick must keep this order.
     */
    static class CancelClickClosure extends AroundClosure {

        public CancelClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CancelClickListener.onClickBody((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * onClickBody calls the owner's callback first and dismisses second, so the callback runs
     * while the dialog is still showing.
     */
    static class SubmitClickListener implements View.OnClickListener {

        // Join point describing onClick, handed to the single-click aspect
        private static JoinPoint.StaticPart clickJoinPoint = null;

        final TestSubmitDialog owner;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("TestSubmitDialog.java", SubmitClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.TestSubmitDialog$1",
                            "android.view.View", "v", "", "void"), 41);
        }

        SubmitClickListener(TestSubmitDialog owner) {
            this.owner = owner;
        }

        static final void onClickBody(SubmitClickListener listener, View view, JoinPoint point) {
            // Requires setOnSubmitClickListener to have been called first; a null callback throws
            // NullPointerException here and the dialog stays open.
            listener.owner.mOnItemSubmitListener.onSubmitClick();
            listener.owner.dismiss();
        }

        // The click runs through the single-click aspect, which calls onClickBody
        @Override
        public void onClick(View view) {
            try {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] state = {this, view, point};
                aspect.aroundJoinPoint(new SubmitClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
