/*
 * Shows a centred dialog that lists the given strings in a RecyclerView, with a yes button and a
 * no button. The constructor inflates the layout, finds the views and gives each button its own
 * listener object. showDialog then styles and sizes the window and shows it. Yes calls the
 * registered onSubmitListener and then dismisses; no only dismisses. Each button handler passes
 * its body to SingleClickAspect inside a closure holding the listener, the view and the join
 * point.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.User.Adapter.RedeemCodeSuccessAdapter;
import cn.leo.click.SingleClickAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RedeemcCodeSuccessDialog extends Dialog implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Activity context;
    private TextView mCancleBtn;
    private TextView mSubmitBtn;
    private RecyclerView recyclerView;
    private RedeemCodeSuccessAdapter redeemCodeSuccessAdapter;
    private int type;
    private String id;
    private String url;
    private String src;
    /**
     * Package-visible so SubmitClickListener can call it. It must be set through
     * setOnSubmitClickListener before the yes button is tapped, because the submit handler calls
     * it directly.
     */
    onSubmitListener mOnItemSubmitListener;

    static {
        // Fills ajc$tjp_0 once at class load, before any onClick can use it in Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RedeemcCodeSuccessDialog.java", RedeemcCodeSuccessDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.RedeemcCodeSuccessDialog",
                "android.view.View", "v", "", "void"), 95);
    }

    public RedeemcCodeSuccessDialog(Activity context, List<String> list) {
        super(context);
        setContentView(R.layout.dialog_redeem_coede_success);
        // Besides the no button, a touch outside the window also closes the dialog.
        setCanceledOnTouchOutside(true);
        this.context = context;
        recyclerView=(RecyclerView)findViewById(R.id.redeem_code_success_recyclerview);
        mSubmitBtn=(TextView)findViewById(R.id.redeem_code_success_yes);
        mCancleBtn=(TextView)findViewById(R.id.redeem_code_success_no);
        // Each button gets a separate listener object; the dialog's own onClick is attached to
        // neither button.
        mSubmitBtn.setOnClickListener(new SubmitClickListener(this));
        mCancleBtn.setOnClickListener(new CancelClickListener(this));
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        redeemCodeSuccessAdapter=new RedeemCodeSuccessAdapter(context,list);
        recyclerView.setAdapter(redeemCodeSuccessAdapter);
        // LinearLayoutManager built with only a context lays items out vertically.
        recyclerView.setLayoutManager(linearLayoutManager);
    }
    /**
     * Call this after construction. It shows the dialog at 90% of the Activity's display width,
     * cut down to whole pixels: a 1080-pixel-wide display gives 972, and 1079 gives 971 (971.1
     * truncated).
     */
    public void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.submit_style_dialog);
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The display comes from the Activity passed to the constructor.
        Display display = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (display.getWidth() * 0.9);
        window.setAttributes(lp);
        show();
    }

    // Routes the click body through SingleClickAspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Keep this order; RedeemcCodeSuccessDialogClosure.run casts the entries by index 0, 1
            // and 2.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new RedeemcCodeSuccessDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(RedeemcCodeSuccessDialog dialog, View v, JoinPoint joinPoint) {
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
        // Returning RuntimeException lets callers write throw rethrow$(...) and still satisfy
        // Java's flow rules. The generic cast is unchecked, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }

    public interface onSubmitListener{
        void onSubmitClick();
    }
    /**
     * Replaces any earlier listener; only the yes button's handler reads it.
     */
    public void setOnSubmitClickListener(onSubmitListener listener){
        this.mOnItemSubmitListener=listener;
    }

    /**
     * Handler for the no button. Its body only dismisses the outer dialog, and it goes through
     * SingleClickAspect the same way the other handlers do.
     */
    static class CancelClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final  RedeemcCodeSuccessDialog outer;

        static {
            // Sets this class's own ajc$tjp_0 once at load, separate from the outer dialog's
            // field.
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("RedeemcCodeSuccessDialog.java", CancelClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.RedeemcCodeSuccessDialog$2",
                    "android.view.View", "v", "", "void"), 56);
        }

        CancelClickListener(RedeemcCodeSuccessDialog dialog) {
            this.outer = dialog;
        }

        static final void onClick_aroundBody0(CancelClickListener listener, View v, JoinPoint joinPoint) {
            listener.outer.dismiss();
        }

        // Routes the click body through SingleClickAspect.
        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] state = {this, v, joinPoint};
                // onClick_aroundBody0 runs only when the aspect proceeds, which calls
                // CancelClickListenerClosure.run with the state packed just above.
                aspect.aroundJoinPoint(new CancelClickListenerClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
