/*
 * Holds the listener, view and join point handed over in onClick. When run, it passes them in that
 * order to ImagePreviewConfirmListener.onClickBody, ignores run's own argument and returns null.
 */
package cn.com.garrivo.success.ui.Chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImagePreviewConfirmListenerAjcClosure1 extends AroundClosure {
        public ImagePreviewConfirmListenerAjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            ImagePreviewConfirmListener.onClickBody((ImagePreviewConfirmListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
