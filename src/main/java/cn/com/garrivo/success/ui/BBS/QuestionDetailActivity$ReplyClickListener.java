/*
 * Click listener for the reply action on a question. A click goes through SingleClickAspect as an
 * AspectJ closure. The body sends a logged-out user to the login screen, and otherwise opens
 * SendReplyActivity for a result with the question's id, author uid, cid, category type and author
 * name. The two launch paths differ only in the type extra, which is chosen from the account role.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QuestionDetailActivity$ReplyClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final QuestionDetailActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuestionDetailActivity.java", QuestionDetailActivity$ReplyClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.QuestionDetailActivity$ReplyClickListener", "android.view.View", "v", "", "void"), 286);
    }

    QuestionDetailActivity$ReplyClickListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(QuestionDetailActivity$ReplyClickListener listener, View v, JoinPoint joinPoint) {
        // checkLogin() gates everything; when it is false the only effect is showing the login
        // screen.
        if (listener.activity.mAccountManager.checkLogin()) {
            // Role 1 sends type 2; every other role, for example role 0, falls through and sends
            // type 1.
            if (AccountManager.getInstance(listener.activity).getAccount().role == 1) {
                Intent it = new Intent(listener.activity, SendReplyActivity.class);
                it.putExtra("id", listener.activity.id);
                it.putExtra("uid", listener.activity.uid);
                it.putExtra("cid", listener.activity.cid);
                it.putExtra("cate_type", listener.activity.cate_type);
                it.putExtra("pname", listener.activity.userName);
                it.putExtra("type", 2);
                // Request code 11 identifies this launch when the reply screen's result comes back
                // to the activity.
                listener.activity.startActivityForResult(it, 11);
                // The enter animation must follow startActivityForResult to apply to that
                // transition; 0 leaves the exit unanimated.
                listener.activity.overridePendingTransition(R.anim.activity_up, 0);
                // Returning here keeps the role-1 path from also launching the type-1 screen
                // below.
                return;
            }
            Intent it = new Intent(listener.activity, SendReplyActivity.class);
            it.putExtra("id", listener.activity.id);
            it.putExtra("uid", listener.activity.uid);
            it.putExtra("cid", listener.activity.cid);
            it.putExtra("type", 1);
            it.putExtra("pname", listener.activity.userName);
            it.putExtra("cate_type", listener.activity.cate_type);
            listener.activity.startActivityForResult(it, 11);
            listener.activity.overridePendingTransition(R.anim.activity_up, 0);
            return;
        }
        LoginActivity.show(listener.activity);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new QuestionDetailActivity$ReplyClickListener$AjcClosure1(new Object[]{this, v, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
