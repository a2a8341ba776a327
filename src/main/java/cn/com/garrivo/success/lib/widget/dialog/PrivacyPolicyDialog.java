/*
 * Shows a consent dialog that the user can close only through its agree or decline buttons. The
 * description text is three strings joined together, with the middle one coloured and clickable so
 * that it opens the privacy page. Agree and decline each report a boolean to the registered
 * listener and then dismiss the dialog. Two separate text views open the agreement page and the
 * privacy page. Register the listener with setOnSubmitClickListener before calling showDialog,
 * because the buttons call it without checking for null.
 */
package cn.com.garrivo.success.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.module.Html.Activty.AgreementActivity;
import cn.com.garrivo.success.module.Html.Activty.PrivacyActivity;

/**
 * Description  隐私政策dialog
 */
public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    private int type;
    private String src;
    private String url;
    private String id;
    private Activity context;
    private TextView mDescTv;
    private TextView mNoBtn, mYesBtn, userAggrementTv, userPrivacyTv;
    /**
     * dialogInfo2 and dialogInfo3 are fixed here. dialogInfo1 is built in the constructor because
     * it needs the app name from resources. The span offsets below are computed from these
     * lengths.
     */
    private String dialogInfo1,dialogInfo2 = "《隐私政策》",dialogInfo3 = "，特向您说明如下:\n"+
            "1、为向您提供交易相关基本功能，我们会收集、使用必要的信息;\n"+
            "2、摄像头、麦克风、相册、GPS等敏感权限均不会默认开启，只有经过您明示授权的前提下才会为实现某项功能或服务时使用;\n"+
            "3、我们会采取业界先进的安全措施保护您的信息安全;\n"+
            "4、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息;\n"+
            "5、您可以查询、修改、删除您的个人信息;\n"+
            "如您同意，请点击”同意”接受我们的服务。";

    private onSubmitListener mOnItemSubmitListener;

    public PrivacyPolicyDialog(final Activity context) {
        super(context);
        setContentView(R.layout.dialog_privacy_policy);
        // Together with setCancelable(false), outside touches and the back key cannot close the
        // dialog, so only the two buttons can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
        dialogInfo1 = "欢迎使用"+context.getResources().getString(R.string.app_name)+"APP！我们依据国家最新法规要求更新了";
        mNoBtn = (TextView) findViewById(R.id.message_tip_no);
        mYesBtn = (TextView) findViewById(R.id.message_tip_yes);
        mDescTv = (TextView) findViewById(R.id.message_tip_desc);
        userAggrementTv = (TextView) findViewById(R.id.privacy_user_aggrement);
        userPrivacyTv = (TextView) findViewById(R.id.privacy_user_privacy);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(dialogInfo1);
        spannableStringBuilder.append(dialogInfo2);
        spannableStringBuilder.append(dialogInfo3);
        // Opens the privacy page when the highlighted middle segment is tapped.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PrivacyActivity.show(context,"https://app.example/commons/html/privacy?client=0","隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super also skips the default link colour, which is
                // why colorSpan supplies the colour.
                ds.setUnderlineText(false);// 设置无下划线
            }
        };
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(GetResourcesUitils.getColor(context,R.color.main_color));
        // Both spans cover [len1, len1 + len2). dialogInfo2 has 6 characters, so if dialogInfo1
        // has N characters the span covers N to N+6. The builder is not edited afterwards, so the
        // inclusive and exclusive flags have no effect.
        spannableStringBuilder.setSpan(colorSpan,dialogInfo1.length(),dialogInfo1.length()+dialogInfo2.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan1,dialogInfo1.length(),dialogInfo1.length()+dialogInfo2.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mDescTv.setMovementMethod(LinkMovementMethod.getInstance());
        mDescTv.setText(spannableStringBuilder);

        // The boolean is true for agree and false for decline. The dialog dismisses itself after
        // reporting.
        mYesBtn.setOnClickListener(view -> {
            mOnItemSubmitListener.onSubmitClick(true);
            dismiss();
        });
        mNoBtn.setOnClickListener(view -> {
            mOnItemSubmitListener.onSubmitClick(false);
            dismiss();
        });
        userAggrementTv.setOnClickListener(view -> {
            //跳转
            AgreementActivity.show(context,"https://app.example/commons/html/agreement?client=0","用户协议");
        });
        userPrivacyTv.setOnClickListener(view -> {
            //跳转
            PrivacyActivity.show(context,"https://app.example/commons/html/privacy?client=0","隐私政策");
        });

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Window setup must come before show(). The dialog is centred with an animation and a
     * transparent background so that the layout's own shape is visible.
     */
    public void showDialog(){
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕

        lp.gravity = Gravity.CENTER;

        // The width is 90% of the display width, truncated to int. For example, a 1080 px display
        // gives 972 px.
        lp.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(lp);

        show();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }



    /**
     * 设置背景透明度 0~1f
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of this dialog's own window, not of the activity behind it.
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    public void setOnSubmitClickListener(onSubmitListener onItemSubmitListener) {
        this.mOnItemSubmitListener = onItemSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmitClick(boolean type);
    }
}
