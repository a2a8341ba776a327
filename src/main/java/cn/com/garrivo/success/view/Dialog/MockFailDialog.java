/*
 * Shows a centered dialog from the dialog_mock_fail layout at 70% of the display width, which a
 * touch outside its bounds does not cancel. Its own onClick does not run a body directly. It
 * builds a join point from the static part created at class initialization, packs itself, the view
 * and that join point into a MockFailDialog$AjcClosure1, and hands the closure to
 * SingleClickAspect. If the aspect proceeds, the closure calls onClick_aroundBody0. The submit and
 * cancel buttons are wired in the constructor to separate listener objects that hold this dialog.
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

public class MockFailDialog extends Dialog implements View.OnClickListener {
    /**
     * Stays null until the static initializer calls ajc$preClinit, which runs before any instance
     * can receive a click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Activity context;
    private String id;
    private View line;
    private TextView mCancleBtn;
    onSubmitListener mOnItemSubmitListener;
    private TextView mSubmitBtn;
    private String src;
    private int type;
    private String url;

    static {
        ajc$preClinit();
    }

    public interface onSubmitListener {
        void onSubmitClick(boolean confirmed);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MockFailDialog.java", MockFailDialog.class);
        // Describes the execution of the public void onClick(View v) method of this class, so each
        // join point built from it names that method.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.MockFailDialog", "android.view.View", "v", "", "void"), 87);
    }

    public MockFailDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_mock_fail);
        // Only outside touches are ignored; whether the back key cancels is left at the Dialog
        // default.
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.mSubmitBtn = (TextView) findViewById(R.id.mock_submit_yes);
        this.mCancleBtn = (TextView) findViewById(R.id.mock_submit_no);
        // The buttons get their own listener objects rather than this class's onClick.
        this.mSubmitBtn.setOnClickListener(new MockFailDialog$SubmitClickListener(this));
        this.mCancleBtn.setOnClickListener(new MockFailDialog$CancelClickListener(this));
    }

    public void showDialog() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = this.context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        // 70% of the raw display width; for example, 1080 px gives 756, truncated to an int.
        lp.width = (int) (d.getWidth() * 0.7d);
        dialogWindow.setAttributes(lp);
        show();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // Records this dialog as both the executing object and the target, with the clicked
            // view as the only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure receives dialog, view and join point in the order that
            // MockFailDialog$AjcClosure1.run casts them back.
            aspect.aroundJoinPoint(new MockFailDialog$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint may throw any Throwable, but onClick cannot declare checked
            // exceptions, so rethrow passes it on unchanged.
            throw rethrow(throwable);
        }
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The alpha of the dialog window itself, from 0 (transparent) to 1 (opaque); it takes
        // effect only when written back on the next line.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void setOnSubmitClickListener(onSubmitListener OnItemSubmitListener) {
        // Replaces any listener set earlier; only one is kept at a time.
        this.mOnItemSubmitListener = OnItemSubmitListener;
    }

    static final void onClick_aroundBody0(MockFailDialog dialog, View view, JoinPoint joinPoint) {
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does not check anything and the original throwable is thrown
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
