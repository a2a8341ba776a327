/*
 * Builds a submit/cancel dialog from the submit-accept layout, centered and about 70% of the
 * screen wide. The constructor gives each button its own listener object that holds this dialog:
 * submit calls the listener registered through setOnSubmitClickListener and then dismisses, while
 * cancel only dismisses. showDialog applies the window settings and then shows the dialog.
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

public class CanDownDialog extends Dialog implements View.OnClickListener{
    /**
     * Filled by the static block at class load, after this null initializer has run.
     */
    private static JoinPoint.StaticPart clickJoinPointPart = null;
    private Activity context;

    private TextView mSubmitBtn;
    private TextView mCancleBtn;
    private String url;
    private String id;
    private int type;
    private String src;
    private TextView mDescTv;
    /**
     * Package-visible so that CanDownDialogSubmitListener can call it on a submit tap; set through
     * setOnSubmitClickListener.
     */
    SubmitAcceptDialog.onSubmitListener mOnItemSubmitListener;

    static {
        prepareJoinPoints();
    }

    // Join point describing the execution of onClick, handed to SingleClickAspect
    private static void prepareJoinPoints() {
        Factory factory = new Factory("CanDownDialog.java", CanDownDialog.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.CanDownDialog",
                        "android.view.View", "v", "", "void"), 80);
    }

    public CanDownDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_submit_accept);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = findViewById(R.id.submit_accept_submit);
        mCancleBtn = findViewById(R.id.submit_accept_cancle);
        // Each button gets its own listener object, which reaches this dialog through its dialog
        // field.
        mSubmitBtn.setOnClickListener(new CanDownDialogSubmitListener(this));
        mCancleBtn.setOnClickListener(new CanDownDialogCancelListener(this));
    }

    public void showDialog() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);  //添加动画
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The Activity's default display supplies the screen width used for the dialog's width.
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        lp.gravity = Gravity.CENTER;
        // Width is 70% of the display width, truncated to int; for example, a 1000-pixel display
        // gives 700.
        lp.width = (int) (d.getWidth() * 0.7);
        dialogWindow.setAttributes(lp);
        show();
    }

    static final void onClickBody(CanDownDialog dialog, View v, JoinPoint point) {

    }

    @Override
    public void onClick(View v) {
        // Lets SingleClickAspect decide whether onClickBody runs
        try {
            JoinPoint point = Factory.makeJP(clickJoinPointPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            // The closure carries this dialog, v and the join point in the order
            // CanDownDialogClickClosure.run casts them back.
            aspect.aroundJoinPoint(new CanDownDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0~1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Needs to be set before a submit tap, because the submit listener calls it directly.
     */
    public void setOnSubmitClickListener(SubmitAcceptDialog.onSubmitListener listener){
        mOnItemSubmitListener = listener;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes
        // through without a throws clause.
        throw (T) thrown;
    }

    public interface onSubmitListener{
        void onSubmitClick();
    }
}
