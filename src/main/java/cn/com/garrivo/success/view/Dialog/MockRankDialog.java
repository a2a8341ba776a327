/*
 * Shows a centred image dialog that loads a fixed remote picture. When the picture is tapped, it
 * opens MockRankActivity for the two ids passed to showDialog. showDialog must run before any tap,
 * because it stores the ids that the click handler forwards. A single onClick tells the two views
 * apart by id: the close icon only dismisses, while the image starts the activity and then
 * dismisses.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.ui.TestBank.MockRankActivity;
import cn.com.garrivo.success.view.RoundedImageView;
import cn.leo.click.SingleClick;

public class MockRankDialog extends Dialog implements View.OnClickListener {
    private ImageView closeIg;
    private RoundedImageView adimg;
    private String mc_id;
    private String m_id;
    private Activity context;

    public MockRankDialog(Activity context) {
        super(context);
        this.setContentView(R.layout.home_ad_dialog);
        this.setCanceledOnTouchOutside(true);
        this.context = context;
        adimg = (RoundedImageView)findViewById(R.id.home_ad_dialog_ig);
        closeIg = (ImageView)findViewById(R.id.home_ad_dialog_close);
        closeIg.setOnClickListener(this);
        adimg.setOnClickListener(this);
    }

    public void showDialog(String id, String m_id) {
        // Both ids are stored here only so onClick can pass them on as intent extras.
        this.mc_id = id;
        this.m_id = m_id;
        // The load runs asynchronously into adimg, and the same mipmap is shown both while it
        // loads and if loading fails.
        GlideApp.with(BaseAPP.app).load("https://assets.example/app/mock_rank_dialog.jpg")
                .fitCenter().placeholder(R.mipmap.ad_bg_morentu).error(R.mipmap.ad_bg_morentu).into(adimg);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.ad_style_dialog);  //设置dialog动画
        //设置背景颜
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER; //设置位置
        window.setAttributes(lp);
        this.show();//显示
    }

    @SingleClick
    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.home_ad_dialog_close) {
            this.dismiss();
        } else if (v.getId() == R.id.home_ad_dialog_ig) {
            // Prefixing an empty string turns a null id into the text "null" rather than a null
            // extra, so the activity always receives string values.
            this.context.startActivity(new Intent(context, MockRankActivity.class).putExtra("id", ""+this.mc_id).putExtra("m_id", ""+this.m_id));
            this.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
