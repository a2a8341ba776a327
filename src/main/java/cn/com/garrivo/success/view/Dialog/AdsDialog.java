/*
 * Shows a home-page advertisement as a centered dialog and turns a tap on the ad image into
 * navigation. The owner builds the dialog with an Activity and a lifecycle provider, then calls
 * showDialog with a HomeAdBean, which is kept for the click handler. The close icon and the image
 * both route through onClick, which hands an AdsDialogClickClosure to SingleClickAspect. When that
 * closure runs, onClickBody either dismisses the dialog or, for the image, opens a screen chosen
 * by the ad's scope and banner type and then dismisses. The static join-point part is built once
 * at class load and reused by every click.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.bean.home.HomeAdBean;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.News.ADWebActivity;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.uitils.OpenWxAPP;
import cn.com.garrivo.success.view.RoundedImageView;
import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：广告弹框
 **/
public class AdsDialog extends Dialog implements View.OnClickListener {
    /**
     * Filled by the static block below; it is declared above that block so this null initializer
     * runs first and the block's value is the one kept.
     */
    private static JoinPoint.StaticPart clickJoinPointPart = null;
    private RoundedImageView adimg;
    /**
     * Held as an Activity so the startActivity calls in onClickBody need no new-task flag; it also
     * builds the StartCourseUitils instance.
     */
    private Activity context;
    private ImageView closeIg;
    /**
     * Passed through to StartCourseUitils.startCourse for banner types 1 and 2 and not used by any
     * other route.
     */
    private LifecycleProvider<ActivityEvent> provider;
    /**
     * Set by showDialog and read by onClickBody; it stays null until showDialog runs, and then an
     * image tap only dismisses.
     */
    private HomeAdBean homeAdBean;

    static {
        prepareJoinPoints();
    }

    // Join point describing the execution of onClick, handed to SingleClickAspect
    private static void prepareJoinPoints() {
        Factory factory = new Factory("AdsDialog.java", AdsDialog.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.AdsDialog",
                        "android.view.View", "v", "", "void"), 87);
    }

    /**
     * Both views get this dialog as their listener, so onClickBody must tell them apart by view
     * id; a touch outside the dialog cancels it.
     */
    public AdsDialog(Activity context, LifecycleProvider<ActivityEvent> provider) {
        super(context);
        setContentView(R.layout.home_ad_dialog);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.provider = provider;
        adimg = findViewById(R.id.home_ad_dialog_ig);
        closeIg = findViewById(R.id.home_ad_dialog_close);
        closeIg.setOnClickListener(this);
        adimg.setOnClickListener(this);

    }


    public void showDialog(HomeAdBean adBean) {
        homeAdBean = adBean;
        // The image loads asynchronously through the application-wide context, and the same
        // default picture is shown while loading and when the load fails.
        GlideApp.with(BaseAPP.app).load(adBean.getBanner_src())
                .fitCenter()
                .placeholder(R.mipmap.ad_bg_morentu).error(R.mipmap.ad_bg_morentu).into(adimg);

        // Animation, transparent background and centered gravity are applied to the window before
        // show(), and again on each showDialog call.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.ad_style_dialog);  //添加动画
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        show();
    }

    /**
     * Runs only when the aspect proceeds with the closure built in onClick. The close icon just
     * dismisses; an image tap routes by homeAdBean and then dismisses on every path, including the
     * early returns below.
     */
    static final void onClickBody(AdsDialog dialog, View v, JoinPoint point) {
        if (v.getId() == R.id.home_ad_dialog_close) {
            dialog.dismiss();
        } else if (v.getId() == R.id.home_ad_dialog_ig) {

            if (dialog.homeAdBean != null) {
                // Scope 0 picks a fixed screen from banner_type; a type outside 1 to 7 opens
                // nothing and falls through to dismiss, as does any scope other than 0 or 1.
                if (dialog.homeAdBean.getScope() == 0) {
                    switch (dialog.homeAdBean.getBanner_type()) {
                        case 1:
                            // total_id becomes a String by concatenation; types 1 and 2 differ
                            // only in the last argument passed to startCourse.
                            StartCourseUitils.getInstance(dialog.context).startCourse(dialog.provider, dialog.homeAdBean.getTotal_id() + "", 1);
                            break;
                        case 2:
                            StartCourseUitils.getInstance(dialog.context).startCourse(dialog.provider, dialog.homeAdBean.getTotal_id() + "", 2);

                            break;
                        case 3:
                            // banner_data holds a topic as JSON; when it is null or empty nothing
                            // is opened and the dialog just closes.
                            if (dialog.homeAdBean != null && !TextUtils.isEmpty(dialog.homeAdBean.getBanner_data())) {
                                // fastjson maps the JSON fields onto a BbsInfoBean.
                                BbsInfoBean bean = JSON.parseObject(dialog.homeAdBean.getBanner_data(), BbsInfoBean.class);
                                // Created as an ArrayList so the cast for putStringArrayListExtra
                                // below holds; it stays empty when the topic has no image list.
                                List<String> paths = new ArrayList<>();
                                if (bean.getImage() != null) {
                                    for (int j = 0; j < bean.getImage().size(); j++) {
                                        paths.add(bean.getImage().get(j).getFile_name());
                                    }
                                }
                                // is_tea_topic 1 opens the question screen, which also receives
                                // suit_id and live_id; any other value opens the topic screen with
                                // the remaining extras.
                                if (bean.getIs_tea_topic() == 1) {
                                    dialog.context.startActivity(new Intent(dialog.context, QuestionDetailActivity.class)
                                            .putExtra("id", bean.getTopic_id())
                                            .putExtra("username", bean.getPname())
                                            .putExtra("useerlogo", bean.getUserlogo())
                                            .putExtra("like_num", bean.getAgree_num())
                                            .putExtra("createtime", bean.getCreate_time())
                                            .putExtra("watch_num", bean.getViews())
                                            .putExtra("reply_num", bean.getPosts())
                                            .putExtra("uid", bean.getUid())
                                            .putExtra("voicepath", bean.getVoices())
                                            .putExtra("voicesec", bean.getSec_num())
                                            .putExtra("suit_id", bean.getSuit_id())
                                            .putExtra("live_id", bean.getLive_id())
                                            .putExtra("tag", bean.getName())
                                            .putExtra("title", bean.getTitle())
                                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                            .putExtra("cate_type", bean.getCate_type())
                                            .putExtra("cid", bean.getCid()));
                                } else {
                                    dialog.context.startActivity(new Intent(dialog.context, BbsInfoActivity.class)
                                            .putExtra("id", bean.getTopic_id())
                                            .putExtra("username", bean.getPname())
                                            .putExtra("useerlogo", bean.getUserlogo())
                                            .putExtra("like_num", bean.getAgree_num())
                                            .putExtra("createtime", bean.getCreate_time())
                                            .putExtra("watch_num", bean.getViews())
                                            .putExtra("reply_num", bean.getPosts())
                                            .putExtra("uid", bean.getUid())
                                            .putExtra("tag", bean.getName())
                                            .putExtra("voicepath", bean.getVoices())
                                            .putExtra("voicesec", bean.getSec_num())
                                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                            .putExtra("cate_type", bean.getCate_type())
                                            .putExtra("title", bean.getTitle())
                                            .putExtra("cid", bean.getCid()));
                                }
                            }
                            break;
                        case 4:
                            // Type 4 passes both the banner URL and the id; type 5 passes only the
                            // id, and type 6 passes it under the key bookid.
                            dialog.context.startActivity(new Intent(dialog.context, NewsInfoActivity.class).putExtra("url", dialog.homeAdBean.getBanner_url()).putExtra("id", dialog.homeAdBean.getTotal_id() + ""));
                            break;
                        case 5:
                            dialog.context.startActivity(new Intent(dialog.context, ADWebActivity.class).putExtra("id", dialog.homeAdBean.getTotal_id() + ""));
                            break;
                        case 6:
                            dialog.context.startActivity(new Intent(dialog.context, BookInfoActivity.class).putExtra("bookid", dialog.homeAdBean.getTotal_id() + ""));
                            break;
                        case 7:
                            // Type 7 hands the mini-program app id and user name to OpenWxAPP
                            // instead of starting an activity here.
                            OpenWxAPP.launchWXMiniProgram(dialog.context, dialog.homeAdBean.getXcx_appid(), dialog.homeAdBean.getXcx_username());
                            break;
                    }
                } else if (dialog.homeAdBean.getScope() == 1){
                    Class cls = null;
                    try {
                        // Scope 1 names the target class by its fully qualified name in
                        // android_path; if it cannot be loaded the dialog closes without
                        // navigating.
                        cls = Class.forName(dialog.homeAdBean.getAndroid_path());
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        return;
                    }
                    // android_params is a list of key=value pairs joined by &, where null or empty
                    // means no extras; for example id=5&tab=2 yields String extras id "5" and tab
                    // "2".
                    String[] params = TextUtils.isEmpty(dialog.homeAdBean.getAndroid_params()) ? new String[0] : dialog.homeAdBean.getAndroid_params().split("&");
                    Intent intent = new Intent(dialog.context, cls);
                    for (int i = 0; i< params.length; i++){
                        // Only the first two parts are used, so a=b=c stores b under a.
                        // String.split drops trailing empty parts, so id= or a bare id gives one
                        // part and aborts the whole navigation.
                        String paramsnext[] = params[i].split("=");
                        if (paramsnext.length < 2){
                            dialog.dismiss();
                            return;
                        }
                        intent.putExtra(paramsnext[0], paramsnext[1]);
                    }
                    dialog.context.startActivity(intent);
                }
            }
            // Reached after either scope and also when homeAdBean is null, so every image tap that
            // does not return early closes the dialog here.
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Lets SingleClickAspect decide whether onClickBody runs
        try {
            // Pairs the prebuilt static part with this dialog as both this and target, and v as
            // the single argument.
            JoinPoint point = Factory.makeJP(clickJoinPointPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order matters: AdsDialogClickClosure.run casts state[0], state[1] and state[2]
            // back to the dialog, the view and the join point.
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new AdsDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the aspect or onClickBody throws, checked or not, propagates unchanged out
            // of onClick.
            throw rethrow(thrown);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0~1.0
        getWindow().setAttributes(lp);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // throwable escape with no throws clause; the method never returns, and its return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
