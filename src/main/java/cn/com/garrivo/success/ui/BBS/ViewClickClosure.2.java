package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs BbsListActivity.handleViewClicked for a click the aspect allows.
 */
public  class ViewClickClosure extends AroundClosure{
    public ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BbsListActivity.handleViewClicked((BbsListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
