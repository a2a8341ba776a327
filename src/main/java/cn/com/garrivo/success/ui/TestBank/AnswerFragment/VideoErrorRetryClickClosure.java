/*
 * Lets the around advice run the retry listener's click body when it proceeds; state holds
 * listener, view and join point in the order that listener's onClick builds them.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoErrorRetryClickClosure extends AroundClosure {
    public VideoErrorRetryClickClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoErrorRetryListener.onClickAroundBody((VideoErrorRetryListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
