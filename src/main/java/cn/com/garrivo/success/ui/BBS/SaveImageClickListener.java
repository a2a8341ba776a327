/*
 * Handles the save button by passing each click through SingleClickAspect inside a
 * SaveImageClickClosure, whose run calls onClick_aroundBody0. That body makes sure the target
 * folder exists in external storage, then downloads the fragment's mImageUrl into it with
 * OkHttpUtils. SaveImageCallback then reports success or failure.
 */
package cn.com.garrivo.success.ui.BBS;

import android.os.Environment;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.zhy.http.okhttp.OkHttpUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveImageClickListener implements View.OnClickListener {
    final ImageDetailFragment fragment;

    /**
     * Join point description for onClick, built once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImageDetailFragment.java", SaveImageClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.ImageDetailFragment$1", "android.view.View", "v", "", "void"), 74);
    }

    static {
        ajc$preClinit();
    }

    SaveImageClickListener(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The array order must match the indexes that SaveImageClickClosure.run reads.
            SingleClickAspect.aspectOf().aroundJoinPoint(new SaveImageClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClick_aroundBody0(SaveImageClickListener listener, View view, JoinPoint joinPoint) {
        // The folder sits directly under the root of external storage, not in app-private space.
        String str = Environment.getExternalStorageDirectory() + "/yanxian/image";
        ImageDetailFragment.isExist(str);
        // The name comes from the click time in milliseconds, so a click at time t gives bbs_t.png
        // and repeated saves do not collide unless they happen in the same millisecond.
        OkHttpUtils.get().url(listener.fragment.mImageUrl).build().execute(new SaveImageCallback(listener, str, "/bbs_" + System.currentTimeMillis() + ".png"));
    }
}
