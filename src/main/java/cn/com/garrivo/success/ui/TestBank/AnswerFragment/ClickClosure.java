/*
 * Lets AspectJ around advice run the fragment's click body when it proceeds, using the state
 * captured at click time.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices follow the args array built in the fragment's onClick: fragment, view, join
        // point.
        EnglishTranslateAlaysisItemFragment.onClickAroundBody((EnglishTranslateAlaysisItemFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
