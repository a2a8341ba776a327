/*
 * Shows a centred dialog with a rule text and submit and cancel buttons. The constructor inflates
 * the layout, fills in the rule text and gives each button its own listener class. showDialog then
 * sizes the window to 90% of the display width and shows it. A submit tap calls the
 * onSubmitListener set through setOnSubmitClickListener and then dismisses; a cancel tap only
 * dismisses. Both taps, and the dialog's own onClick, pass through SingleClickAspect before their
 * bodies run.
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

public class WriteCommentsRuleDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    private Activity context;

    private TextView mSubmitBtn;
    private TextView mCancleBtn;
    private TextView mRuleTv;
    private TextView mDescTv;

    private String src;
    private String url;
    private String id;
    private int type;

    static {
        // Built once at class load; onClick reuses it to make each call's JoinPoint.
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("WriteCommentsRuleDialog.java", WriteCommentsRuleDialog.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.WriteCommentsRuleDialog", "android.view.View", "v", "", "void"), 84);
    }

    public interface onSubmitListener{
        void onSubmitClick();
    }

    onSubmitListener mOnItemSubmitListener;

    public WriteCommentsRuleDialog(Activity context,String str){
        super(context);
        // The content view must be set before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.dialog_write_comment_rule);
        // A touch outside the window dismisses the dialog without calling the submit listener.
        this.setCanceledOnTouchOutside(true);
        this.context = context;

        mSubmitBtn = findViewById(R.id.test_exit_yes);
        mCancleBtn = findViewById(R.id.test_exit_no);
        mRuleTv = findViewById(R.id.write_comments_rule_tv);
        mRuleTv.setText(str);
        // Each listener keeps a reference to this dialog, so its click body can dismiss the dialog
        // or reach the submit callback.
        mSubmitBtn.setOnClickListener(new WriteCommentsRuleDialog$SubmitClickListener(this));
        mCancleBtn.setOnClickListener(new WriteCommentsRuleDialog$CancelClickListener(this));

    }

    public void showDialog(){
        Window window = WriteCommentsRuleDialog.this.getWindow();
        // The window styling is applied here rather than in the constructor, so it only takes
        // effect when the dialog is shown through showDialog, not through a plain show().
        window.setWindowAnimations(R.style.submit_style_dialog);
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        lp.gravity = Gravity.CENTER;
        // The width is 90% of the display width, truncated: a display 1080 pixels wide gives 972.
        // The height keeps whatever the window attributes already held.
        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕0.9
        window.setAttributes(lp);
        show();
    }

    // Click handling runs through SingleClickAspect
    @Override
    public void onClick(View v) {
        try {
            // Builds the per-call JoinPoint and passes this, the view and that JoinPoint to the
            // aspect. The closure calls onClickAround only if the aspect proceeds.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.aroundJoinPoint(new WriteCommentsRuleDialog$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable is rethrown as-is, because the generic cast in rethrow is erased and
            // does not wrap it.
            throw rethrow(thrown);
        }
    }

    // The dialog itself has no click action; the buttons use their own listeners
    static final void onClickAround(WriteCommentsRuleDialog dialog, View view, JoinPoint point) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    // 设置背景的透明度
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Must be called before the submit button is tapped, because the submit body calls this
     * listener without a null check. A later call replaces the earlier listener.
     */
    public void setOnSubmitClickListener(onSubmitListener listener){
        mOnItemSubmitListener = listener;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
