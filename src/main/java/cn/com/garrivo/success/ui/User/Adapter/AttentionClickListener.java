/*
 * Turns a tap on a school's follow label into a Message for the adapter's Handler, with the
 * adapter's type as what and the row position as arg1. onClick does not run the handler directly.
 * It builds an AspectJ join point and a closure that holds this listener, the view and the join
 * point, and passes them to SingleClickAspect. handleClick therefore runs only when that advice
 * proceeds with the closure.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.os.Message;
import android.view.View;

import cn.com.garrivo.success.bean.College.AttentionSchoolBean;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AttentionClickListener implements View.OnClickListener {
    final MyAttentionAdapter adapter;
    final AttentionSchoolBean item;
    final int position;

    AttentionClickListener(MyAttentionAdapter adapter, AttentionSchoolBean item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }



    /**
     * Sends a message only when isattention is 1 or 0; any other value sends nothing. Both
     * branches build the same message: for type 2 and position 3 the handler gets what=2 and
     * arg1=3.
     */
    static final void handleClick(AttentionClickListener listener, View view, JoinPoint joinPoint){
        if(listener.item.isattention==1){
            Message message = new Message();
            message.what = listener.adapter.type;
            message.arg1 = listener.position;
            listener.adapter.handler.sendMessage(message);
        }else if(listener.item.isattention==0){
            Message message = new Message();
            message.what = listener.adapter.type;
            message.arg1 = listener.position;
            listener.adapter.handler.sendMessage(message);
        }
    }

    // Runs the click handler through SingleClickAspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new AttentionClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave onClick, which cannot declare one; the
     * RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set once in the static block before any click can happen, and shared by every listener
     * instance.
     */
    private static JoinPoint.StaticPart joinPointStatic;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyAttentionAdapter.java", AttentionClickListener.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.Adapter.MyAttentionAdapter$1", "android.view.View", "view", "", "void"), 54);
    }
}
