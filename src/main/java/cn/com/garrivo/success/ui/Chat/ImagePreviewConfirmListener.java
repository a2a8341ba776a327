/*
 * Confirms the image preview. Each click on the title bar's text action runs through
 * SingleClickAspect's around advice. The body it reaches puts the activity's path and checkbox
 * state into a result intent, returns RESULT_OK and finishes the activity. The static join point
 * is built once when the class loads and is reused to make a new join point for each click.
 */
package cn.com.garrivo.success.ui.Chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImagePreviewConfirmListener implements View.OnClickListener {

	final ImagePreviewActivity	activity;
	
	ImagePreviewConfirmListener(ImagePreviewActivity activity){
		this.activity = activity;
	}

    static { initJoinPoints(); }

    /**
     * This field is declared without an initializer, so the value set by the static block above is
     * kept.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

	private static void initJoinPoints() {
		Factory factory = new Factory("ImagePreviewActivity.java", ImagePreviewConfirmListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Chat.ImagePreviewActivity$1",
						"android.view.View", "v", "", "void"), 39);
	}

	/**
	 * Reads the activity's fields at click time, so the result carries whatever checkbox state the
	 * user left.
	 */
	static final void onClickBody(ImagePreviewConfirmListener listener, View v, JoinPoint joinPoint) {
		Intent intent = new Intent();
		intent.putExtra("path", listener.activity.path);
		intent.putExtra("isOri", listener.activity.isOri.isChecked());
		listener.activity.setResult(Activity.RESULT_OK, intent);
		listener.activity.finish();
	}

	// Routes the click through SingleClickAspect, which runs onClickBody.
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] args = {this, v, joinPoint};
			aspect.aroundJoinPoint(new ImagePreviewConfirmListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
