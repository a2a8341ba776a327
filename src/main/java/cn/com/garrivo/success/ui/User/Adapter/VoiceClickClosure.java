/*
 * Wraps a voice-row click as an around closure: the state array carries the listener, view and
 * join point, and run unpacks them to call VoiceClickListener.performClick.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoiceClickClosure extends AroundClosure {
    public VoiceClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VoiceClickListener.performClick((VoiceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
