/*
 * Click listener for the write-answer area that sends each click through SingleClickAspect's
 * around advice before the editor opens. onClick builds a join point from the static part set up
 * in the class initializer. It wraps this listener, the view and the join point in a closure and
 * hands that closure to the aspect. If the advice proceeds, onClick_aroundBody0 starts
 * WriteEditActivity for a result, passing the fragment's TestWriteBean under "write".
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.ui.TestBank.WriteEditActivity;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WritePageFragment$WriteEditClickListener implements android.view.View.OnClickListener {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	final WritePageFragment fragment;

	WritePageFragment$WriteEditClickListener(WritePageFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Request code 20 must match the check in WritePageFragment.onActivityResult, which reads the
	 * edited answer back.
	 */
	static final void onClick_aroundBody0(WritePageFragment$WriteEditClickListener listener, View view, JoinPoint joinPoint) {
		listener.fragment.startActivityForResult(new Intent(listener.fragment.getActivity(), WriteEditActivity.class)
				.putExtra("write", listener.fragment.testWriteBean), 20);
	}

	static {
		// Runs when the class loads, so ajc$tjp_0 is set before any onClick calls makeJP.
		ajc$preClinit();
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			// The element order must match the indices read in
			// WritePageFragment$WriteEditClickListener$AjcClosure1.run.
			Object[] args = new Object[] { this, view, joinPoint };
			aspect.aroundJoinPoint((new WritePageFragment$WriteEditClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("WritePageFragment.java", WritePageFragment$WriteEditClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
				"cn.com.garrivo.success.ui.TestBank.Fragment.WritePageFragment$WriteEditClickListener", "android.view.View", "v", "",
				"void"), 50);
	}
}
