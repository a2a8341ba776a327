/*
 * Handles a click on one hot tag, moving that lists1 entry into or out of the activity's shared
 * studys list. onClick builds a join point and hands a closure to SingleClickAspect, so
 * onClickBody runs only when that aspect proceeds the closure. The body reads and writes the same
 * StudyTagBean objects that the activity's lists hold, so a change to is_sel or to studys made
 * here is what the submit step later serialises.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the tag at position index of lists1. It keeps studys and the view's colors in
 * step with that entry's is_sel.
 */
class SelectStudyTagActivity$InfoDataListener$HotTagClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SelectStudyTagActivity.InfoDataListener listener;
    final TextView tagView;
    final int index;

    /**
     * Builds the static join-point part for onClick; the static initializer runs it, so ajc$tjp_0
     * is set before any click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectStudyTagActivity.java", SelectStudyTagActivity$InfoDataListener$HotTagClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.SelectStudyTagActivity$InfoDataListener$HotTagClickListener", "android.view.View", "view", "", "void"), 157);
    }

    static {
        ajc$preClinit();
    }

    SelectStudyTagActivity$InfoDataListener$HotTagClickListener(SelectStudyTagActivity.InfoDataListener listener, int i, TextView textView) {
        this.listener = listener;
        this.index = i;
        this.tagView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint mJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            // The body runs only if the aspect proceeds the closure; the array order this, view,
            // join point must match the indexes cast in the closure's run.
            singleClickAspect.aroundJoinPoint(new SelectStudyTagActivity$InfoDataListener$HotTagClickListener$AjcClosure1(new Object[]{this, view, mJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClickBody(SelectStudyTagActivity$InfoDataListener$HotTagClickListener ajc$this, View view, JoinPoint jp) {
        // Deselect: clear is_sel, restore normal styling and remove this lists1 entry itself from
        // studys. Returning right after the removal keeps the loop from reading a shifted list.
        if (ajc$this.listener.activity.lists1.get(ajc$this.index).getIs_sel() == 1) {
            ajc$this.listener.activity.lists1.get(ajc$this.index).setIs_sel(0);
            ajc$this.tagView.setTextColor(GetResourcesUitils.getColor(ajc$this.listener.activity, R.color.tv_color_3a));
            ajc$this.tagView.setBackgroundResource(R.drawable.study_tag_normal);
            for (int j = 0; j < ajc$this.listener.activity.studys.size(); j++) {
                if (ajc$this.listener.activity.lists1.get(ajc$this.index) == ajc$this.listener.activity.studys.get(j)) {
                    ajc$this.listener.activity.studys.remove(j);
                    return;
                }
            }
            return;
        }
        // Select path: adds the very lists1 object to studys, which is what lets the identity test
        // in the deselect loop find it again later.
        ajc$this.listener.activity.studys.add(ajc$this.listener.activity.lists1.get(ajc$this.index));
        ajc$this.listener.activity.lists1.get(ajc$this.index).setIs_sel(1);
        ajc$this.tagView.setTextColor(GetResourcesUitils.getColor(ajc$this.listener.activity, R.color.study_tag_tv));
        ajc$this.tagView.setBackgroundResource(R.drawable.study_tag_select);
    }

    /**
     * Rethrows any Throwable unwrapped through an unchecked cast to T; the RuntimeException return
     * type only lets onClick write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
