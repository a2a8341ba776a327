/*
 * Builds a centered popup from a layout and connects its two text buttons to separate listener
 * objects that are given this dialog. showDialog applies the animation and transparent background,
 * sizes the width to 70% of the display, then shows it. Clicks that reach onClick are wrapped with
 * an AspectJ join point and a closure and passed to SingleClickAspect, which can reach the static
 * click body through the closure. A submit callback can be kept in a package-visible field.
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

public class NewsDownDialog extends Dialog implements View.OnClickListener {
    /**
     * Describes the execution of onClick; the static initializer sets it once, and every
     * click-time join point reuses it.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private TextView mSubmitBtn, mCancleBtn;
    private TextView mDescTv;
    onSubmitListener mOnItemSubmitListener;
    private Activity context;
    private int type;
    private String id, url, src;

    static {
        // Runs when the class loads, so the static part is ready before any instance gets a click.
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("NewsDownDialog.java", NewsDownDialog.class);
        // Encodes onClick as public ("1"), with one View parameter named v and a void return; 80
        // is the source line stored in the static part.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.NewsDownDialog", "android.view.View", "v", "", "void"), 80);
    }

    public NewsDownDialog(final Activity context) {
        super(context);
        // The layout must be set before the findViewById lookups, otherwise they return null and
        // setOnClickListener throws.
        setContentView(R.layout.dialog_del_course);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = (TextView) findViewById(R.id.del_course_submit);
        mCancleBtn = (TextView) findViewById(R.id.del_course_cancle);
        // The buttons use their own listener objects, not this dialog's onClick.
        mSubmitBtn.setOnClickListener(new NewsDownDialog$SubmitClickListener(this));
        mCancleBtn.setOnClickListener(new NewsDownDialog$CancelClickListener(this));

    }


    public void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.submit_style_dialog);
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Display display = context.getWindowManager().getDefaultDisplay();
        layoutParams.gravity = Gravity.CENTER;
        // The cast truncates: a 720 px wide display gives 504 px, while 721 px gives 504.7, stored
        // as 504.
        layoutParams.width = (int) (display.getWidth() * 0.7);
        // Changed attributes are applied only when written back to the window, which happens
        // before show().
        window.setAttributes(layoutParams);
        show();
    }

    // The click runs through SingleClickAspect, which decides whether the body is invoked
    @Override
    public void onClick(View v) {
        try {
            // This dialog serves as both the executing object and the target, and v is the only
            // argument.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, makeJP};
            // The closure state order (dialog, view, join point) has to match the casts in
            // ClickClosure.run.
            aspectOf.aroundJoinPoint(new NewsDownDialog$ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables from the advice pass through without a throws
            // clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Only the closure's run calls this, and the body is empty.
     */
    static final void onClickBody(NewsDownDialog newsDownDialog, View v, JoinPoint joinPoint) {
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha goes from 0 for fully transparent to 1 for opaque and affects this dialog's
        // window.
        lp.alpha = bgAlpha;//设置半透明度
        getWindow().setAttributes(lp);
    }

    public interface onSubmitListener {
        void onSubmitClick();

    }

    public void setOnSubmitClickListener(onSubmitListener mOnItemSubmitListener) {
        // Overwrites any earlier listener; null removes it.
        this.mOnItemSubmitListener = mOnItemSubmitListener;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does not check anything and the same throwable object is
        // rethrown; the return type lets call sites use throw.
        throw (T) thrown;
    }
}
