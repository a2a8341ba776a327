/*
 * Shows a centred image dialog whose image is loaded in showDialog. Closing the dialog also
 * finishes the host Activity, unless the user tapped the image. A tap on the image clears isFinsh,
 * calls the registered onJoinListener and dismisses; a tap on the close icon only dismisses. Both
 * taps pass through SingleClickAspect via RegisterDialogClosure before they reach
 * onClick_aroundBody0.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.RoundedImageView;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegisterDialog extends Dialog implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private onJoinListener onJoinListener;
    private ImageView closeIg;
    private  RoundedImageView adimg;
    private  Context context ;
    private String src;
    private  Activity activity;
    /**
     * Starts true, so any dismissal (close icon, outside tap or back) finishes the Activity. Only
     * an image tap sets it to false, and nothing sets it back.
     */
    private  boolean isFinsh= true;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RegisterDialog.java", RegisterDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.RegisterDialog",
                "android.view.View", "v", "", "void"), 57);
    }

    public RegisterDialog( Context context ,Activity activity) {
        super(context);
        setContentView(R.layout.home_ad_dialog);
        setCanceledOnTouchOutside(true);
        this.context=context;
        this.activity=activity;
        adimg=(RoundedImageView)findViewById(R.id.home_ad_dialog_ig);
       closeIg= (ImageView) findViewById(R.id.home_ad_dialog_close);
       closeIg.setOnClickListener(this);
       adimg.setOnClickListener(this);
    }
    public void showDialog(String src) {
        this.src=src;
        // Loads src into adimg before the window is shown; src is also kept in the field.
        ImageLoader.getSingleton().displayImage(src,context,adimg);
        Window window = getWindow();
        window.setWindowAnimations(R.style.ad_style_dialog);
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        show();
    }

    static final void onClick_aroundBody0(RegisterDialog dialog, View v, JoinPoint joinPoint) {
        // Views other than the two wired in the constructor fall through and do nothing.
        if(v.getId()==R.id.home_ad_dialog_close){
            dialog.dismiss();
        }else if(v.getId()==R.id.home_ad_dialog_ig){
            // Cleared before dismiss so the override below leaves the Activity open.
            // onJoinListener must already be set through setOnItemDetaliClickListener.
            dialog.isFinsh=false;
            dialog.onJoinListener.onJoinClick();
            dialog.dismiss();
        }
    }

    // Routes the click body through SingleClickAspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // RegisterDialogClosure.run expects this exact order: dialog, view, join point.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new RegisterDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Finishes the Activity passed to the constructor, which may differ from the dialog's
        // context.
        if(isFinsh){
            activity.finish();
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

public interface onJoinListener{
        void onJoinClick();
    }
public void setOnItemDetaliClickListener(onJoinListener listener){
    this.onJoinListener=listener;
}
}
