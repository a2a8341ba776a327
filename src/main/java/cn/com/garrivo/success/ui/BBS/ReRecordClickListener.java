/*
 * Confirm button of the re-record dialog that VoiceTouchListener shows. onClick wraps its
 * arguments and a join point in a ReRecordClickClosure for SingleClickAspect. The body drops the
 * current clip, so voicePath is empty and the next press on the record button starts a new
 * recording instead of asking again.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.DialogInterface;

import cn.com.garrivo.success.uitils.DeleteFileUtil;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ReRecordClickListener implements DialogInterface.OnClickListener {
    /**
     * Static description of onClick, built once and reused to make each click's join point.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final VoiceTouchListener owner;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("PublishBbsActivity.java", ReRecordClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.PublishBbsActivity$7$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 470);
    }

    ReRecordClickListener(VoiceTouchListener owner) {
        this.owner = owner;
    }

    static final void onClickBody(ReRecordClickListener rrcl, DialogInterface dialogInterface, int i, JoinPoint joinPoint) {
        // The file is deleted before voicePath is set to null, because the delete call needs the
        // path. soundSec returns to 0 so upload and the draft no longer carry a clip length.
        rrcl.owner.activity.mPublishBbsRicheditor.removeVoice();
        DeleteFileUtil.delete(rrcl.owner.activity.voicePath);
        rrcl.owner.activity.voicePath = null;
        rrcl.owner.activity.soundSec = 0;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // which is boxed for the Object-based join point and state array.
            JoinPoint pjp = Factory.makeJP(clickPoint, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, dialog, Conversions.intObject(which), pjp};
            ReRecordClickClosure aroundClosure = new ReRecordClickClosure(state);
            aspect.aroundJoinPoint(aroundClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect is rethrown unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
