package cn.com.garrivo.success.ui.Login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {
    //存放原方法的当前参数值
    public OnViewClickedClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        //当次原方法内接受参数值
        Object[] con=this.state;
        //执行原方法
        RegisterActivity.onViewClickedBody((RegisterActivity)con[0],(View) con[1],(JoinPoint)con[2] );
        return null;
    }
}
