/*
 * Shows a fixed layout in a dialog that closes on an outside touch. showDialog sizes it to 90% of
 * the display width and 60% of its height.
 */
package cn.com.garrivo.success.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.com.garrivo.success.R;

public class MyCardrStateDialog  extends Dialog{
    Activity context;


    /**
     * No listeners are wired to the content here.
     */
    public MyCardrStateDialog(Activity context) {
        super(context);

        this.setContentView(R.layout.dialog_card_state);
        this.setCanceledOnTouchOutside(true);
        this.context=context;


    }
    public void showDialog(){
        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.submit_style_dialog);
        mWindow.setBackgroundDrawableResource(R.color.transparency);//删除白边
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        // On a 1080 x 2340 display this gives 972 x 1404, with the int casts truncating any
        // fraction.
        lp.width = (int) (d.getWidth() * 0.9);
        lp.height=(int) (d.getHeight() * 0.6);
        mWindow.setAttributes(lp);
        show();}

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
