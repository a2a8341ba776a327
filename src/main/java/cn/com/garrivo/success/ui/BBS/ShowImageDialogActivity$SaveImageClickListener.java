/*
 * Saves the displayed image to external storage once SingleClickAspect lets the click through. The
 * body first makes sure the target folder exists with ShowImageDialogActivity.isExist. It then
 * downloads mImageUrl with OkHttpUtils, handing the result to SaveImageCallback, which reports
 * success or failure with a toast.
 */
package cn.com.garrivo.success.ui.BBS;

import android.os.Environment;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.zhy.http.okhttp.OkHttpUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowImageDialogActivity$SaveImageClickListener implements View.OnClickListener {
    /**
     * Set once from the static block and used for each join point built in onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Provides mImageUrl for the download and the Context for the callback's toasts.
     */
    final ShowImageDialogActivity activity;

    // Routes the click through SingleClickAspect, which decides whether the body runs
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The closure lets the aspect go on into onClick_aroundBody0 with this listener and
            // the view.
            aspect.aroundJoinPoint(new ShowImageDialogActivity$SaveImageClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ShowImageDialogActivity$SaveImageClickListener(ShowImageDialogActivity showImageDialogActivity) {
        this.activity = showImageDialogActivity;
    }

     static final void onClick_aroundBody0(ShowImageDialogActivity$SaveImageClickListener listener, View v, JoinPoint joinPoint) {
        // The folder must exist before the download writes into it. isExist creates it together
        // with any missing parent folders.
        ShowImageDialogActivity.isExist(Environment.getExternalStorageDirectory() + "/yanxian/image");
        // The file name is bbs_ followed by System.currentTimeMillis() and .png, with a leading
        // slash, so repeated saves get distinct names. The callback receives the results of the
        // download.
        OkHttpUtils.get().url(listener.activity.mImageUrl).build().execute(new ShowImageDialogActivity$SaveImageClickListener$SaveImageCallback(listener, Environment.getExternalStorageDirectory() + "/yanxian/image", "/bbs_" + System.currentTimeMillis() + ".png"));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ShowImageDialogActivity.java", ShowImageDialogActivity$SaveImageClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.ShowImageDialogActivity$SaveImageClickListener", "android.view.View", "v", "", "void"), 104);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Lets checked throwables pass through onClick without a throws clause.
        throw (T) throwable;
    }

    static {
        // Runs before any instance exists, so ajc$tjp_0 is ready for the first click.
        ajc$preClinit();
    }
}
