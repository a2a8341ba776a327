/*
 * Handles taps on QuestionListActivity's publish button. onClick packs the listener, the view and
 * a join point into a PublishClickClosure and hands it to SingleClickAspect, which may then run
 * handleClick through that closure. handleClick sends users who are not logged in to
 * LoginActivity. For logged-in users, once the category list has loaded, it either opens
 * PublishBbsActivity with a category or shows the activity's pop menu. The static join point
 * description is built once, in the class initializer, before any click can arrive.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.bean.bbs.RecommendAskPro;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.leo.click.SingleClickAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishClickListener implements View.OnClickListener {

    /**
     * Static description of the onClick execution, shared by every instance; initJoinPoints fills
     * it from the static block.
     */
    private static  JoinPoint.StaticPart clickJoinPoint = null;
    final QuestionListActivity activity;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QuestionListActivity.java", PublishClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.QuestionListActivity$1", "android.view.View", "view", "", "void"), 117);
    }

    PublishClickListener(QuestionListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        try {
            // The order this, view, join point must match the indices that PublishClickClosure.run
            // reads back.
            SingleClickAspect.aspectOf().aroundJoinPoint(new PublishClickClosure(new Object[]{this, view, Factory.makeJP(clickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // A Throwable from the aspect is rethrown unchecked, because onClick cannot declare
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads recommendAskList, selectPosition and mPopMenu directly from the activity, which is why
     * those fields are package-visible. Every PublishBbsActivity launch uses request code 4.
     */
    static final void handleClick(PublishClickListener publishClickListener, View v, JoinPoint joinPoint) {
        if (AccountManager.getInstance(publishClickListener.activity).checkLogin()) {
            // recommendAskList is only set once ListDataListener has received the catHome reply;
            // until then the tap does nothing.
            if (publishClickListener.activity.recommendAskList == null) {
                return;
            }
            // With exactly one entry, the first category of that entry is used at once. Otherwise
            // tab 0 shows the pop menu, and any other tab uses the first category of the selected
            // tab's entry. For example, with selectPosition 2 it sends
            // getList().get(2).getCate_list().get(0).
            if(publishClickListener.activity.recommendAskList.getList().size() == 1) {
                publishClickListener.activity.startActivityForResult(new Intent(publishClickListener.activity, PublishBbsActivity.class).putExtra("bbsCateListBean", (Serializable) publishClickListener.activity.recommendAskList.getList().get(0).getCate_list().get(0)), 4);
            } else if (publishClickListener.activity.selectPosition == 0){
                if (publishClickListener.activity.mPopMenu != null) {
                    publishClickListener.activity.mPopMenu.show();
                }
            }else{
                publishClickListener.activity.startActivityForResult(new Intent(publishClickListener.activity, PublishBbsActivity.class).putExtra("bbsCateListBean", (Serializable)  publishClickListener.activity.recommendAskList.getList().get( publishClickListener.activity.selectPosition).getCate_list().get(0)), 4);
            }
        } else {
            LoginActivity.show(publishClickListener.activity);
        }
    }
}
