/*
 * Handles the button that opens the full post. A click is passed to SingleClickAspect as a join
 * point plus a closure, and onClick_aroundBody0 runs only if the aspect goes on with the call.
 * That body collects image file names from the activity's bbsInfoBean, starts
 * QuestionDetailActivity with the post's fields as extras, and then finishes this activity. The
 * static initializer builds the join point's static part before any click can arrive.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowImageDialogActivity$OpenPostClickListener implements View.OnClickListener {
    /**
     * Describes the onClick execution for Factory.makeJP. It is null until ajc$preClinit sets it
     * from the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Supplies bbsInfoBean for the extras and is the activity that is finished after the launch.
     */
    final ShowImageDialogActivity activity;

    // Routes the click through SingleClickAspect, which decides whether the body runs
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The closure carries this listener, the view and the join point, so the aspect can go
            // on into onClick_aroundBody0 without calling it directly.
            aspect.aroundJoinPoint(new ShowImageDialogActivity$OpenPostClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the body, checked ones included, propagates
            // unchanged, because onClick cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    ShowImageDialogActivity$OpenPostClickListener(ShowImageDialogActivity showImageDialogActivity) {
        this.activity = showImageDialogActivity;
    }

     static final void onClick_aroundBody0(ShowImageDialogActivity$OpenPostClickListener listener, View v, JoinPoint joinPoint) {
        // Stays empty when the post has no image list, so the paths extra is an empty list rather
        // than null.
        List<String> imagePaths=new ArrayList<>();
        // Assumes bbsInfoBean was filled from the bbsinfo extra in onCreate.
        if (listener.activity.bbsInfoBean.getImage()!=null){
            for (int i=0;i<listener.activity.bbsInfoBean.getImage().size();i++){
               // Keeps only each image's file name, in list order. For example, two images give a
               // two-element paths list.
               imagePaths.add(listener.activity.bbsInfoBean.getImage().get(i).getFile_name());
            }
        }
        // These extra keys must match the ones QuestionDetailActivity reads. The cast of
        // imagePaths holds because the list was built as an ArrayList.
        listener.activity.startActivity(new Intent(listener.activity, QuestionDetailActivity.class)
                .putExtra("id", listener.activity.bbsInfoBean.getTopic_id())
                .putExtra("username", listener.activity.bbsInfoBean.getPname())
                .putExtra("useerlogo",listener.activity.bbsInfoBean.getUserlogo())
                .putExtra("like_num", listener.activity.bbsInfoBean.getAgree_num())
                .putExtra("createtime", listener.activity.bbsInfoBean.getCreate_time())
                .putExtra("watch_num", listener.activity.bbsInfoBean.getViews())
                .putExtra("reply_num", listener.activity.bbsInfoBean.getPosts())
                .putExtra("uid", listener.activity.bbsInfoBean.getUid())
                .putExtra("voicepath", listener.activity.bbsInfoBean.getVoices())
                .putExtra("voicesec", listener.activity.bbsInfoBean.getSec_num())
                .putExtra("suit_id", listener.activity.bbsInfoBean.getSuit_id())
                .putExtra("live_id", listener.activity.bbsInfoBean.getLive_id())
                .putExtra("tag", listener.activity.bbsInfoBean.getName())
                .putExtra("title", listener.activity.bbsInfoBean.getTitle())
                .putStringArrayListExtra("paths", (ArrayList<String>) imagePaths)
                .putExtra("cate_type",listener.activity.bbsInfoBean.getCate_type())
                .putExtra("cid",listener.activity.bbsInfoBean.getCid())

        );
        // Closing this viewer after the launch means that going back from the post does not return
        // to the image.
        listener.activity.finish();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ShowImageDialogActivity.java", ShowImageDialogActivity$OpenPostClickListener.class);
        // Builds the signature of the public onClick(View v) returning void, which every join
        // point made in onClick shares.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.ShowImageDialogActivity$OpenPostClickListener", "android.view.View", "v", "", "void"), 73);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked throwable escape. The RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }

    static {
        // Runs before any instance exists, so ajc$tjp_0 is set before onClick first reads it.
        ajc$preClinit();
    }
}
