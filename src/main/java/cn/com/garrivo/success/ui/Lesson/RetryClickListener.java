/*
 * Handles the retry button of LocalPlayActivity. A click passes through SingleClickAspect's around
 * advice, and the retry body hides the error layout and replays the entry at the activity's
 * current position, using 1 as the definition when its download ratio is 0.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RetryClickListener implements View.OnClickListener {
    final LocalPlayActivity owner;

    RetryClickListener(LocalPlayActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // Each click builds a join point from the static part and packs the listener, view and
            // join point into a RetryClickClosure. It hands that closure to the aspect, and the
            // retry body runs only if the advice proceeds through the closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0,this,this,v);
            SingleClickAspect  singleClickAspect = SingleClickAspect.aspectOf();
            RetryClickClosure closure = new RetryClickClosure(new Object[]{this,v,joinPoint});
            singleClickAspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(RetryClickListener retryClickListener,View view, JoinPoint joinPoint){
        retryClickListener.owner.videoErrorLayout.setVisibility(View.GONE);
        if (retryClickListener.owner.lists.get(retryClickListener.owner.mListPosition).getDown_ratio() == 0) {
            retryClickListener.owner.play(retryClickListener.owner.lists.get(retryClickListener.owner.mListPosition).getUrl(), 1);
        } else {
            retryClickListener.owner.play(retryClickListener.owner.lists.get(retryClickListener.owner.mListPosition).getUrl(), retryClickListener.owner.lists.get(retryClickListener.owner.mListPosition).getDown_ratio());
        }
    }

    // Rethrows any throwable unchecked, as the woven advice may throw checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    static {
        // The static join point describing onClick is built once, when the class loads, and reused
        // for every click.
        Factory factory = new Factory("LocalPlayActivity.java",RetryClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","cn.com.garrivo.success.ui.Lesson.LocalPlayActivity$15","android.view.View","v","","void"),396);
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
}
