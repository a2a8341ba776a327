/*
 * Asks whether to leave, with one button that closes the dialog and one that reports a jump code
 * to a listener. Views come from a generated binding inflated in onCreate, which the platform runs
 * on the first show, so the click handlers exist only after showDialog. showDialog and initView
 * apply the same orientation-based window width. showDialog does this before the first show, and
 * initView repeats it once the content is set.
 */
package cn.com.garrivo.success.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.DialogLeaveLiveBinding;

public class LivingLeaveDialog extends Dialog {

    private Activity context;
    private DialogLeaveLiveBinding binding;
    private OnStatusListener listener;
    private boolean isfull;

    private String content;

    public LivingLeaveDialog(Activity context, boolean isfull) {
        super(context);
        this.context = context;
        this.listener=listener;
        this.isfull=isfull;
    }

    @Override
    protected void onCreate(Bundle onCreatFull) {
        super.onCreate(onCreatFull);
        binding = DialogLeaveLiveBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.messageTipYes.setOnClickListener(view -> {

            dismiss();

        });
        binding.messageTipNo.setOnClickListener(view -> {
            // Leaves the dialog open and passes the fixed code 3. setListener must have been
            // called before this tap.
            listener.onJump(3);
        });
        initView();
    }

    public void initView(){

        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.submit_style_dialog);
        mWindow.setBackgroundDrawableResource(R.color.transparency);//删除白边
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        int type = context.getResources().getConfiguration().orientation;
        // 2 and 1 are the platform's landscape and portrait orientation values. Landscape takes
        // half the display width and portrait takes 90%, so a 1200 px display gives 600 or 1080.
        // Any other value keeps the current width.
        if (type == 2) {
            lp.width = (int) (d.getWidth() * 0.5);
        } else if (type == 1) {
            lp.width = (int) (d.getWidth() * 0.9);
        }
        mWindow.setAttributes(lp);

    }

    /**
     * Replaces the listener used by the second button; it can be set before or after showing.
     */
    public void setListener(OnStatusListener listener){
        this.listener = listener;
    }

    public void showDialog() {

        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.submit_style_dialog);
        mWindow.setBackgroundDrawableResource(R.color.transparency);//删除白边
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        int type = context.getResources().getConfiguration().orientation;
        if (type == 2) {
            lp.width = (int) (d.getWidth() * 0.5);
        } else if (type == 1) {
            lp.width = (int) (d.getWidth() * 0.9);
        }
        mWindow.setAttributes(lp);
        show();
    }


    public interface OnStatusListener {

        void onJump(int postion);

    }

}
