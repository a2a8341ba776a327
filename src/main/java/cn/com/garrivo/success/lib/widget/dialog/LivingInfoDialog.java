/*
 * Shows a non-cancellable dialog with a title, body text and one submit button, sized as a
 * fraction of the screen. The six-argument constructor stores the listener, size mode, title and
 * text. onCreate inflates the layout, and initView binds the views and sizes the window. The
 * dialog never closes itself: a tap on submit hands the dialog to the listener, which decides what
 * to do with it.
 */
package cn.com.garrivo.success.lib.widget.dialog;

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

import androidx.annotation.NonNull;

import cn.com.garrivo.success.R;

public class LivingInfoDialog extends Dialog implements View.OnClickListener  {

    private Context mContext;
    private String content;

    private TextView SubmitTxt,titleTxt,infoTxt;

    private String title;
    private String info;

    /**
     * Chooses between the two window size ratios in initView.
     */
    private boolean isfull;

    public LivingInfoDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public LivingInfoDialog(@NonNull Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    protected LivingInfoDialog(@NonNull Context context, boolean cancelable) {
        super(context);
        this.mContext = context;
    }

    private OnStatusListener listener;

    /**
     * Only this constructor sets listener, title and info; the others leave them null.
     */
    public LivingInfoDialog(Context activity, int theme, OnStatusListener listener,boolean isfull,String title,String info) {
        super(activity, theme);
        this.mContext= activity;
        this.listener=listener;
        this.isfull=isfull;
        this.title=title;
        this.info=info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_info);
        setCanceledOnTouchOutside(false);
        // Runs after setContentView, so the lookups in initView find the inflated views.
        initView();
    }

    private void initView() {

        SubmitTxt=findViewById(R.id.dialog_live_info_submit);
        titleTxt=findViewById(R.id.dialog_live_info_title);
        infoTxt=findViewById(R.id.dialog_live_info_tv);
        SubmitTxt.setOnClickListener(this);

        titleTxt.setText(title);
        infoTxt.setText(info);

        Window mWindow = getWindow();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // True gives 80% width by 60% height, and false gives 60% by 80%. On a 1080 x 1920 screen
        // that is 864 x 1152 or 648 x 1536, with the casts truncating any fraction.
        if (isfull){
            attributes.width= (int) (displayMetrics.widthPixels*0.8);
            attributes.height= (int) (displayMetrics.heightPixels*0.6);
        }else {
            attributes.width= (int) (displayMetrics.widthPixels*0.6);
            attributes.height= (int) (displayMetrics.heightPixels*0.8);
        }

        // A fully transparent background lets the layout's own shape show without the default
        // frame.
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(0,0,0,0)));
        mWindow.setAttributes(attributes);
        // Outside touches are also disabled in onCreate, so neither the back key nor a tap outside
        // closes the dialog.
        setCancelable(false);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.dialog_live_info_submit:
                // Always reports false and type 1 together with this dialog, so the listener can
                // dismiss it.
                listener.onClick(this,false,1);
                break;
            default:
                break;
        }

    }

    public interface OnStatusListener {
        /**
         * 点击事件监听
         *  @param dialog
         * @param b
         * @param type
         */
        void onClick(Dialog dialog, boolean b, int type);
    }

}
