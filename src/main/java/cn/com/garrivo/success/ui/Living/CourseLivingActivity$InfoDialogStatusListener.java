/*
 * Handles status clicks from the LivingInfoDialog. onClick boxes the dialog, flag and item id into
 * a join point and a closure for SingleClickAspect, and onClick_aroundBody0 does the work when the
 * aspect lets it run. Only item id 1 acts. It dismisses the dialog, and then either cancels
 * Infotask and calls LeaveIMChatRoom when the activity's isinitSdk is set, or finishes the
 * activity when it is not.
 */
package cn.com.garrivo.success.ui.Living;

import android.app.Dialog;

import cn.com.garrivo.success.view.Dialog.LivingInfoDialog;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// 聊天室操作监听
class CourseLivingActivity$InfoDialogStatusListener implements LivingInfoDialog.OnStatusListener {
    /**
     * Static description of onClick; ajc$preClinit sets it once in the static initialiser, before
     * any click.
     */
    private static JoinPoint.StaticPart tjp = null;
    final CourseLivingActivity outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseLivingActivity.java", CourseLivingActivity$InfoDialogStatusListener.class);
        tjp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.CourseLivingActivity$InfoDialogStatusListener",
                "android.app.Dialog:boolean:int", "dialog:confirm:type", "", "void"), 1389);
    }

    CourseLivingActivity$InfoDialogStatusListener(CourseLivingActivity activity) {
        outer = activity;
    }

    /**
     * Each click goes through SingleClickAspect, which decides whether onClick_aroundBody0 runs.
     * The order of the args array must match what CourseLivingActivity$InfoDialogStatusListener$AjcClosure1 unpacks.
     */
    @Override
    public void onClick(Dialog dialog, boolean which, int itemId) {
        try {
        // The boolean and int are boxed with Conversions so the join point can carry them as
        // objects; the closure unboxes them again.
        JoinPoint point = Factory.makeJP(tjp, this, this, new Object[]{dialog, Conversions.booleanObject(which), Conversions.intObject(itemId)});
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = new Object[]{this, dialog, Conversions.booleanObject(which), Conversions.intObject(itemId), point};
        aspect.aroundJoinPoint((new CourseLivingActivity$InfoDialogStatusListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
        throw rethrow(thrown);
    }


    }

    static final void onClick_aroundBody0(CourseLivingActivity$InfoDialogStatusListener listener, Dialog dialog, boolean which, int itemId, JoinPoint point) {
        // Any other item id, for example 0, does nothing and leaves the dialog open.
        if (itemId == 1) {
                    if(listener.outer.isinitSdk){
                        if (listener.outer.InfoTimer != null) {
                            // Infotask is cancelled only when both InfoTimer and Infotask are
                            // non-null; with a null InfoTimer the task is left running.
                            if (listener.outer.Infotask != null) {
                                listener.outer.Infotask.cancel();
                            }
                        }
                        dialog.dismiss();
                        // In this branch the activity is not finished here; leaving the chat room
                        // is handed to LeaveIMChatRoom.
                        listener.outer.LeaveIMChatRoom();
                    }else {
                        dialog.dismiss();
                        listener.outer.finish();
                    }
                }
    }

    // 不声明受检异常地重新抛出
    private static  <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
