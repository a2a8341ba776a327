/*
 * Click listener for the popup's cancel view: onClick packs itself, the view and a JoinPoint into
 * a ShareLivePopWindowsCancelClosure and passes it to SingleClickAspect, and onClickImpl, reached
 * when that closure runs, dismisses the popup.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareLivePopWindowsCancelListener implements View.OnClickListener {
    /**
     * Set once by the ShareLivePopWindows constructor.
     */
    final ShareLivePopWindows windows;

    ShareLivePopWindowsCancelListener(ShareLivePopWindows popWindows) {
        this.windows = popWindows;
    }

    static final void onClickImpl(ShareLivePopWindowsCancelListener listener,View view , JoinPoint joinPoint){

        listener.windows.dismiss();
    }

    private static JoinPoint.StaticPart methodJoinPoint;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShareLivePopWindows.java",ShareLivePopWindowsCancelListener.class);
        methodJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.PopWindows.ShareLivePopWindows$1", "android.view.View", "v", "", "void"),99);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(methodJoinPoint,this,this,v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // Order must match the casts in ShareLivePopWindowsCancelClosure.run.
            Object[] objs = new Object[3];
            objs[0] = this;
            objs[1] = v;
            objs[2] = joinPoint;
            aspectOf.aroundJoinPoint(new ShareLivePopWindowsCancelClosure(objs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; it rethrows checked throwables unchanged.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
