/*
 * Shows a dialog with a title, an info text and a submit button, sized as a fraction of the
 * screen. onCreate inflates the layout and initView binds the views, fills in the texts and sets
 * the window size. A tap on submit goes through onClick, which wraps it in a
 * LivingInfoDialogClickClosure for SingleClickAspect. When the closure runs, handleClick reports
 * status 1 to the OnStatusListener.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LivingInfoDialog extends Dialog implements View.OnClickListener {
    /**
     * Set once by the static initializer and used by every onClick to build the join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    private Context mContext;
    private OnStatusListener listener;
    /**
     * Picks the window proportions in initView: true gives 80% by 60% of the screen, false gives
     * 60% by 80%.
     */
    private boolean isfull;
    private TextView titleTxt,infoTxt,SubmitTxt;
    private String title,info,content;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LivingInfoDialog.java", LivingInfoDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.LivingInfoDialog",
                        "android.view.View", "v", "", "void"), 104);
    }

    public LivingInfoDialog(Context context) {
        super(context);
        this.mContext = context;
    }
    /**
     * Stores content but leaves title, info and listener null, so submit taps report nothing.
     */
    public LivingInfoDialog(Context context, int themeResId,String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }
    /**
     * Only this constructor sets the listener, the size mode and the texts that initView shows.
     */
    public LivingInfoDialog(Context context, int themeResId, OnStatusListener listener,boolean isfull,String title,String info) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.isfull = isfull;
        this.title = title;
        this.info = info;
    }

    protected LivingInfoDialog(Context context, boolean cancelable) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_info);
        // Outside taps do not close the dialog, so it closes only through the back key or code the
        // listener runs.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView(){
        SubmitTxt = findViewById(R.id.dialog_live_info_submit);
        titleTxt =  findViewById(R.id.dialog_live_info_title);
        infoTxt =  findViewById(R.id.dialog_live_info_tv);
        SubmitTxt.setOnClickListener(this);
        titleTxt.setText(title);
        infoTxt.setText(info);

        // Sizes come from the whole display, not the parent view. On a 1080×1920 screen, isfull
        // gives 864×1152 and otherwise 648×1536, with each product cut down to an int.
        Window Window = getWindow();
        WindowManager.LayoutParams params = Window.getAttributes();
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        if (isfull){
            params.width = (int) (displayMetrics.widthPixels * 0.8);
            params.height = (int) (displayMetrics.heightPixels * 0.6);
        }else {
            params.width = (int) (displayMetrics.widthPixels * 0.6);
            params.height = (int) (displayMetrics.heightPixels * 0.8);
        }
        // Alpha 0 makes the window background fully transparent, so only the layout's own drawing
        // shows.
        final ColorDrawable WD = new ColorDrawable(Color.argb(0, 0, 0, 0));
        Window.setBackgroundDrawable(WD);
        Window.setAttributes(params);
    }

    /**
     * Acts only for the submit view and a non-null listener. It passes this dialog so the listener
     * can dismiss it, along with false and status 1.
     */
    static final void handleClick(LivingInfoDialog dialog, View v, JoinPoint point) {
        if (v.getId() == R.id.dialog_live_info_submit && dialog.listener != null) {
            dialog.listener.onClick(dialog,false,1);
        }
    }

    // Runs handleClick through SingleClickAspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Index order must match LivingInfoDialogClickClosure.run: dialog, view, then join
            // point.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new LivingInfoDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * onClick cannot declare checked exceptions; the unchecked generic cast lets any Throwable
     * from the aspect leave unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the dialog, a flag and a status code; this file only ever sends false and 1.
     */
    public interface OnStatusListener{
        void onClick(Dialog dialog,boolean is,int status);
    }
}
