package cn.com.garrivo.success.ui.BBS;

import android.content.DialogInterface;

import cn.com.garrivo.success.uitils.DeleteFileUtil;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm button of the delete-voice dialog. onClick puts its arguments and a join point into a
 * VoiceDeleteClosure and passes it to SingleClickAspect, which decides whether onClickBody runs.
 * The body removes the editor's voice item, deletes the file and clears voicePath and soundSec.
 * After that, upload sends is_voice 0 unless there are images, and the record button starts a new
 * recording.
 */
class VoiceDeleteClickListener implements DialogInterface.OnClickListener {
    /**
     * Static description of onClick, built once and used for each click's join point.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final VoiceCancelListener owner;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("PublishBbsActivity.java", VoiceDeleteClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.PublishBbsActivity$6$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 386);
    }

    VoiceDeleteClickListener(VoiceCancelListener owner) {
        this.owner = owner;
    }

    static final void onClickBody(VoiceDeleteClickListener vdcl, DialogInterface dialogInterface, int i, JoinPoint joinPoint) {

        vdcl.owner.activity.mPublishBbsRicheditor.removeVoice();
        // The file is deleted before voicePath is set to null, because the delete call needs the
        // path.
        DeleteFileUtil.delete(vdcl.owner.activity.voicePath);
        vdcl.owner.activity.voicePath = null;
        vdcl.owner.activity.soundSec = 0;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // which is boxed because the join point arguments and the state array hold Objects.
            JoinPoint pjp = Factory.makeJP(clickPoint, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, dialog, Conversions.intObject(which), pjp};
            VoiceDeleteClosure aroundClosure = new VoiceDeleteClosure(state);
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
