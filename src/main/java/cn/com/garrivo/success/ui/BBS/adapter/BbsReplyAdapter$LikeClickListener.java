/*
 * Handles a tap on a reply row's like area by going through SingleClickAspect and LikeClickClosure
 * to handleClick. For an item not yet liked, handleClick notifies the adapter's onLikeListener and
 * updates the icon, the count and the flag in place. The row then shows the like without being
 * bound again.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.ReplyInfo;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BbsReplyAdapter$LikeClickListener implements View.OnClickListener {

    final BbsReplyAdapter adapter;
    final ReplyInfo item;
    final int position;
    final ImageView likeIg;
    final TextView likeTv;

    @Override
    public void onClick(View view) {
        // The click is passed to SingleClickAspect, which runs handleClick through LikeClickClosure
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new LikeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initStaticPart();
    }

    BbsReplyAdapter$LikeClickListener(BbsReplyAdapter adapter, ReplyInfo item, int position, ImageView likeIg, TextView likeTv) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.likeIg = likeIg;
        this.likeTv = likeTv;
    }

    static final void handleClick(BbsReplyAdapter$LikeClickListener listener, View view, JoinPoint joinPoint) {
        // Is_agree works as a once-only guard: after the first tap sets it to 1, later taps on
        // this item do nothing.
        if (listener.item.getIs_agree() == 0) {
            listener.adapter.onLikeListener.onLikeClick(listener.position);
            listener.likeIg.setImageResource(R.mipmap.bbs_liked_icon);
            // The count is raised locally before the label is set; for example agree_num 4 becomes
            // 5 and the label shows "5".
            listener.item.setAgree_num(listener.item.getAgree_num() + 1);
            listener.likeTv.setText(listener.item.getAgree_num() + "");
            // The flag is stored on the ReplyInfo itself, so a later bind of the same item picks
            // the filled icon in convert.
            listener.item.setIs_agree(1);
        }
    }


    private static void initStaticPart() {
        Factory factory = new Factory("BbsReplyAdapter.java", BbsReplyAdapter$LikeClickListener.class);
        // The static part describes onClick(View) of this class; it is built once by the static
        // initializer and reused for every click.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.adapter.BbsReplyAdapter$LikeClickListener", "android.view.View", "v", "", "void"), 174);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
