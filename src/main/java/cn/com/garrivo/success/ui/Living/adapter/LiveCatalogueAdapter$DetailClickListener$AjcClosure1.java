/*
 * Runs the catalogue detail click once SingleClickAspect proceeds: run takes listener, view and
 * join point from state in that order and passes them to handleClick.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveCatalogueAdapter$DetailClickListener$AjcClosure1 extends AroundClosure {

    public LiveCatalogueAdapter$DetailClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveCatalogueAdapter$DetailClickListener.handleClick((LiveCatalogueAdapter$DetailClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
