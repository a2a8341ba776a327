/*
 * A centered dialog with one button. The button's ExitClickListener routes each click through
 * SingleClickAspect, then notifies the onSubmitListener and dismisses the dialog. The constructor
 * inflates the layout and wires the button. setOnSubmitClickListener must be called before the
 * button is clicked, and showDialog sizes the window to 70% of the display width and shows it. The
 * dialog's own onClick takes the same aspect route through TestTenDialogClosure.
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

public class TestTenDialog extends Dialog implements View.OnClickListener {

    // Join point describing onClick, handed to the single-click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private Activity context;
    private TextView mDescTv;
    private TextView mSubmitBtn;
    private String id;
    private String url;
    private String src;
    private int type;

    static {
        // Runs once when the class loads, so clickJoinPoint exists before any onClick reads it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestTenDialog.java", TestTenDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.TestTenDialog",
                        "android.view.View", "v", "", "void"), 75);
    }

    public interface onSubmitListener {
        public void onSubmitClick();
    }

    /**
     * Package-visible so that ExitClickListener can call it; it stays null until
     * setOnSubmitClickListener runs.
     */
    onSubmitListener mOnItemSubmitListener;

    public TestTenDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_test_ten);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = findViewById(R.id.test_exit_yes);
        // Passing this lets the listener reach mOnItemSubmitListener and dismiss the dialog.
        mSubmitBtn.setOnClickListener(new ExitClickListener(this));
    }

    public void showDialog() {
        Window window = getWindow();
        // 添加动画
        window.setWindowAnimations(R.style.submit_style_dialog);  //添加动画
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        // For example, a 720 px wide display gives (int) 504.0 = 504 px. The height is left
        // unchanged.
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
            // TestTenDialogClosure.run calls onClickBody only if the aspect proceeds.
            aspect.aroundJoinPoint(new TestTenDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onClickBody(TestTenDialog dialog, View v, JoinPoint point) {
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

    public void setOnSubmitClickListener(onSubmitListener listener) {
        mOnItemSubmitListener = listener;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so checked throwables pass through without being
        // declared.
        throw (T) thrown;
    }
}
