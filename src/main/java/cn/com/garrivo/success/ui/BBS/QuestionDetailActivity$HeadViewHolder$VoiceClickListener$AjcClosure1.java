/*
 * AspectJ around-closure for the voice-click listener: when the advice proceeds, run() pulls the
 * listener, clicked view and join point from its state and invokes the static download-and-play
 * body.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionDetailActivity$HeadViewHolder$VoiceClickListener$AjcClosure1 extends AroundClosure {
    public QuestionDetailActivity$HeadViewHolder$VoiceClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuestionDetailActivity$HeadViewHolder$VoiceClickListener.onClick_aroundBody0((QuestionDetailActivity$HeadViewHolder$VoiceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
