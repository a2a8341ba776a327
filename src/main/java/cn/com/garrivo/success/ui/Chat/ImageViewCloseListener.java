/*
 * Closes the full-screen image view. Each click on the root layout goes through
 * SingleClickAspect's around advice, whose closure reaches onClickBody, and onClickBody finishes
 * the activity. The static join point for onClick is built once when the class loads, and a fresh
 * join point is made from it for each click.
 */
package cn.com.garrivo.success.ui.Chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageViewCloseListener implements View.OnClickListener {

	final ImageViewActivity activity;

	ImageViewCloseListener(ImageViewActivity activity){
		this.activity = activity;
	}

    static { initJoinPoints(); }


    /**
     * This field has no initializer, so the value assigned by the static block above survives.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

	private static void initJoinPoints() {
		Factory factory = new Factory("ImageViewActivity.java", ImageViewCloseListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Chat.ImageViewActivity$1",
						"android.view.View", "v", "", "void"), 33);
	}

	static final void onClickBody(ImageViewCloseListener listener, View v, JoinPoint joinPoint) {
		listener.activity.finish();
	}

	// Routes the click through SingleClickAspect, which runs onClickBody.
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] args = {this, v, joinPoint};
			aspect.aroundJoinPoint(new ImageViewCloseListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
