/*
 * The closure that SingleClickAspect proceeds with for the delete-voice cancel button. It unpacks
 * the state array and calls VoiceKeepClickListener.onClickBody.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VoiceKeepClosure extends AroundClosure {
    public VoiceKeepClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index order must match VoiceKeepClickListener.onClick: listener, dialog, boxed which,
        // join point.
        VoiceKeepClickListener.onClickBody((VoiceKeepClickListener) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
