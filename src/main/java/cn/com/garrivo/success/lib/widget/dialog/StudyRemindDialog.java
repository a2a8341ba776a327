/*
 * Shows a reminder dialog with a title, a description, two buttons and an image loaded from a URL.
 * showDialog fills in whichever texts are non-empty, loads the image, lays the buttons out side by
 * side, makes the window full width and centred, and then shows it. Button taps report a boolean
 * to a listener typed as MessageTipDialog.onSubmitListener.
 */
package cn.com.garrivo.success.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;

import org.melrodor.mvp.imageloader.ImageLoader;

public class StudyRemindDialog extends Dialog {

    private TextView messageTipTitle;
    private TextView messageTipDesc;
    private TextView messageTipNo;
    private TextView messageTipYes;
    private ImageView codeIg;

    /**
     * Uses MessageTipDialog's listener interface, which is the type that setOnSubmitListener
     * accepts.
     */
    private MessageTipDialog.onSubmitListener onSubmitListener;
    private Activity context;

    public StudyRemindDialog(final  Activity context) {
        super(context);
        setContentView(R.layout.dialog_study_remind);
        setCanceledOnTouchOutside(true);
        this.context = context;
        messageTipTitle = (TextView)findViewById(R.id.message_tip_title);
        messageTipDesc = (TextView)findViewById(R.id.message_tip_desc);
        messageTipNo = (TextView)findViewById(R.id.message_tip_no);
        messageTipYes = (TextView)findViewById(R.id.message_tip_yes);
        codeIg = (ImageView)findViewById(R.id.study_renmind_code);
        // dismiss() sits inside the null check. Without a listener the buttons neither report nor
        // close the dialog, though an outside touch still closes it.
        messageTipYes.setOnClickListener(view -> {
            if(onSubmitListener!=null){
                onSubmitListener.onSubmit(true);
                dismiss();
            }
        });
        messageTipNo.setOnClickListener(view -> {
            if(onSubmitListener!=null){
                onSubmitListener.onSubmit(false);
                dismiss();
            }
        });
    }

    /**
     * A null or empty argument keeps whatever text the view already shows, which is the layout
     * text on first use. codeUrl is passed to ImageLoader without any check.
     */
    public void showDialog(String title,String desc,String yesBtn,String noBtn,String codeUrl){
        if(!TextUtils.isEmpty(title)){
            messageTipTitle.setText(title);
        }
        if(!TextUtils.isEmpty(desc)){
            messageTipDesc.setText(desc);
        }
        if(!TextUtils.isEmpty(yesBtn)){
            messageTipYes.setText(yesBtn);
        }

        if(!TextUtils.isEmpty(noBtn)){
            messageTipNo.setText(noBtn);
        }

        ImageLoader.getSingleton().displayImage(codeUrl,context,codeIg);

        LinearLayout.LayoutParams yesLp = (LinearLayout.LayoutParams) messageTipYes.getLayoutParams();
        LinearLayout.LayoutParams noLp = (LinearLayout.LayoutParams) messageTipNo.getLayoutParams();

        // getDimension returns pixels as a float, and the cast truncates it. Only the yes button
        // gets vertical padding.
        int padding = (int) context.getResources().getDimension(R.dimen.dp_13_5);
        messageTipYes.setPadding(0,padding,0,padding);
        int margin = (int) context.getResources().getDimension(R.dimen.dp_10);
        yesLp.leftMargin = margin;
        yesLp.rightMargin = margin;
        noLp.leftMargin = margin;
        noLp.rightMargin = margin;
        // A width of 0 lets LinearLayout share the space by weight. The yes button gets weight 1
        // here, and the no button keeps its weight from the layout.
        yesLp.width = 0;
        noLp.width = 0;
        yesLp.gravity = Gravity.CENTER_VERTICAL;
        yesLp.weight = 1;
        // The no button is always made visible, whatever the layout sets.
        messageTipNo.setVisibility(View.VISIBLE);
        messageTipNo.setLayoutParams(noLp);
        messageTipYes.setLayoutParams(yesLp);


        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕

        lp.gravity = Gravity.CENTER;
        final int screenType = context.getResources().getConfiguration().orientation;
        // MATCH_PARENT makes the window span the full screen width. Gravity only matters
        // vertically, where it centres the dialog.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        show();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnSubmitListener(MessageTipDialog.onSubmitListener onSubmitListener){
        this.onSubmitListener = onSubmitListener;
    }
    /**
     * Uses true for the yes button and false for the no button.
     */
    public interface onSubmitListener {
        void onSubmit(boolean isYes);
    }
}
