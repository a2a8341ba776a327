/*
 * Builds a privacy-policy dialog over a host Activity that can't be dismissed by the back key or
 * by touching outside it. The constructor inflates the layout, colors the policy title within the
 * description, and attaches the package's click listeners. showDialog must then be called to
 * center the window, size it and show it. Agree stores consent and closes the dialog, cancel
 * finishes the host activity with a result, and tapping the description opens the privacy info
 * screen.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

/**
 * 隐私政策弹窗
 */
public class UserPrivacyDialog extends Dialog implements View.OnClickListener {
    /**
     * The three parts are appended in this order, and only the middle title is colored, so its
     * span offsets depend on the length of the first part.
     */
    private String dialogInfo1 = "欢迎使用示例学园！我们依据国家最新法规要求更新了";
    private String dialogInfo2 = "《隐私政策》";
    private String dialogInfo3 = "，特向您说明如下:\n" +
            "1、为向您提供交易相关基本功能，我们会收集、使用必要的信息;\n" +
            "2、摄像头、麦克风、相册、GPS等敏感权限均不会默认开启，只有经过您明示授权的前提下才会为实现某项功能或服务时使用;\n" +
            "3、我们会采取业界先进的安全措施保护您的信息安全;\n" +
            "4、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息;\n" +
            "5、您可以查询、修改、删除您的个人信息;\n" +
            "如您同意，请点击”同意”接受我们的服务。";
    private TextView mDescTv;

    private TextView mSubmitBtn;

    private TextView mCancleBtn;

    private TextView mUserAgrement;

    private TextView mUserPrivacy;

    private String src;

    private String id;

    private String url;

    private int type;

    /**
     * Host activity, used to build the listeners and to read the display size in showDialog.
     */
    private Activity context;


    public UserPrivacyDialog(final Activity activity) {
        super(activity);

        // The layout must be set before the findViewById calls, or those lookups find no views.
        setContentView(R.layout.dialog_user_privacy);

        // With both set, the buttons are the only way out of the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        context=activity;

        mDescTv = findViewById(R.id.user_privacy_desc);
        mSubmitBtn = findViewById(R.id.user_privacy_submit);
        mCancleBtn = findViewById(R.id.user_privacy_cancle);

        mUserAgrement = findViewById(R.id.privacy_user_aggrement);
        mUserAgrement = findViewById(R.id.privacy_user_privacy);

        SpannableStringBuilder style = new SpannableStringBuilder();


        style.append(dialogInfo1);
        style.append(dialogInfo2);
        style.append(dialogInfo3);

        // The span covers the title alone: the first part has 24 characters and the title has 6,
        // so characters 24 to 30 are colored. EXCLUSIVE_INCLUSIVE means text inserted at the end
        // of the span would also take the color.
        style.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(activity, R.color.theme_blue)), dialogInfo1.length(),
                dialogInfo1.length() + dialogInfo2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mDescTv.setText(style);


        mUserAgrement.setOnClickListener(new UserAgreementListener(this));
        mUserAgrement.setOnClickListener(new PrivacyAgreementListener(this));

        // The listener covers the whole description view, so a tap anywhere in the text opens the
        // info screen, not just a tap on the colored title.
        mDescTv.setOnClickListener(new OpenPrivacyInfoListener(this, activity));

        mSubmitBtn.setOnClickListener(new AgreeListener(this, activity));
        mCancleBtn.setOnClickListener(new CancelListener(this, activity));
    }

    public void showDialog() {
        final Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.ad_style_dialog); //添加动画
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        Display display = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;

        // For example, a display 1080 pixels wide gives a dialog 972 pixels wide.
        lp.width = (int) (display.getWidth() * 0.90); // 宽度为屏幕宽度90%

        // The attributes are written back before show() so the window opens with the new gravity
        // and width.
        dialogWindow.setAttributes(lp);
        show();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Writing the params back with setAttributes is what makes the window apply the new alpha.
     */
    private void backgroundAlpha(float alpha) {
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.0-1.0
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
