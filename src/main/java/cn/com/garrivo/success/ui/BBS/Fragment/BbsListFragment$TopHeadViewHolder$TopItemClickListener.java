/*
 * Sends each click through SingleClickAspect by way of AspectJ. onClick builds a JoinPoint from
 * the static part that ajc$preClinit prepared, then wraps this listener, the view and the join
 * point in AjcClosure1 and hands that to the aspect. If the aspect proceeds, the closure calls
 * onClick_aroundBody0. That method reads the BbsInfoBean at position, collects its image file
 * names and starts one of two activities from the holder's fragment.
 */
package cn.com.garrivo.success.ui.BBS.Fragment;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.leo.click.SingleClickAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for one pinned row, holding the row's index and the list given to updateTop.
 */
class BbsListFragment$TopHeadViewHolder$TopItemClickListener implements View.OnClickListener {
    /**
     * Null until the static initializer runs ajc$preClinit; onClick reads it to build every
     * JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BbsListFragment.TopHeadViewHolder holder;
    final int position;
    /**
     * A raw List: each element is cast to BbsInfoBean at click time, so another element type
     * throws ClassCastException then, and position must be a valid index or get throws.
     */
    final List topInfo;

    static {
        // Prepares the join-point description before any click can use it.
        BbsListFragment$TopHeadViewHolder$TopItemClickListener.ajc$preClinit();
    }

    /**
     * Keeps the list reference itself, so later changes to that list change what a click at this
     * position opens.
     */
    BbsListFragment$TopHeadViewHolder$TopItemClickListener(BbsListFragment.TopHeadViewHolder holder, int position, List topInfo) {
        this.holder = holder;
        this.position = position;
        this.topInfo = topInfo;
    }

    private static void ajc$preClinit() {
        // The factory records the source file name and this class for the signature built below.
        Factory factory = new Factory("BbsListFragment.java", BbsListFragment$TopHeadViewHolder$TopItemClickListener.class);
        // Describes onClick(View) of this class, which is what SingleClickAspect sees at each
        // click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.Fragment.BbsListFragment$TopHeadViewHolder$TopItemClickListener", "android.view.View", "v", "", "void"), 487);
    }

    /**
     * The real click body. It routes the same way as a list item click: is_tea_topic 1 opens
     * QuestionDetailActivity with cate_type 2, suit_id and live_id; anything else opens
     * BbsInfoActivity with cate_type 1.
     */
    static final void onClick_aroundBody0(BbsListFragment$TopHeadViewHolder$TopItemClickListener listener, View view, JoinPoint joinPoint) {
        // A new list on each click; both branches send it under paths, so it is built before the
        // branch.
        List<String> paths = new ArrayList<>();
        int i;
        // A null image list sends an empty "paths".
        if (((BbsInfoBean)listener.topInfo.get(listener.position)).getImage() != null) {
            // File names keep the image list's order; for example, images [a, b] give paths [a,
            // b].
            for(i = 0; i < ((BbsInfoBean)listener.topInfo.get(listener.position)).getImage().size(); ++i) {
                paths.add(((BbsInfoBean)listener.topInfo.get(listener.position)).getImage().get(i).getFile_name());
            }
        }

        // Only exactly 1 takes this branch; 0, 2 or any other value falls to BbsInfoActivity.
        if (((BbsInfoBean)listener.topInfo.get(listener.position)).getIs_tea_topic() == 1) {
            // The target activity matches extras by exact key string, so renaming a key here, such
            // as useerlogo, needs the same change where it is read.
            listener.holder.fragment.startActivity((new Intent(listener.holder.fragment.getActivity(), QuestionDetailActivity.class)).putExtra("id", ((BbsInfoBean)listener.topInfo.get(listener.position)).getTopic_id()).putExtra("username", ((BbsInfoBean)listener.topInfo.get(listener.position)).getPname()).putExtra("useerlogo", ((BbsInfoBean)listener.topInfo.get(listener.position)).getUserlogo()).putExtra("like_num", ((BbsInfoBean)listener.topInfo.get(listener.position)).getAgree_num()).putExtra("createtime", ((BbsInfoBean)listener.topInfo.get(listener.position)).getCreate_time()).putExtra("watch_num", ((BbsInfoBean)listener.topInfo.get(listener.position)).getViews()).putExtra("reply_num", ((BbsInfoBean)listener.topInfo.get(listener.position)).getPosts()).putExtra("voicepath", ((BbsInfoBean)listener.topInfo.get(listener.position)).getVoices()).putExtra("voicesec", ((BbsInfoBean)listener.topInfo.get(listener.position)).getSec_num()).putExtra("tag", ((BbsInfoBean)listener.topInfo.get(listener.position)).getName()).putExtra("title", ((BbsInfoBean)listener.topInfo.get(listener.position)).getTitle()).putExtra("suit_id", ((BbsInfoBean)listener.topInfo.get(listener.position)).getSuit_id()).putExtra("live_id", ((BbsInfoBean)listener.topInfo.get(listener.position)).getLive_id()).putExtra("cate_type", 2).putStringArrayListExtra("paths", (ArrayList)paths).putExtra("uid", ((BbsInfoBean)listener.topInfo.get(listener.position)).getUid()).putExtra("cid", ((BbsInfoBean)listener.topInfo.get(listener.position)).getCid()));
        } else {
            // Sends the same keys as the other branch except suit_id and live_id; the order of the
            // putExtra calls does not matter.
            listener.holder.fragment.startActivity((new Intent(listener.holder.fragment.getActivity(), BbsInfoActivity.class)).putExtra("id", ((BbsInfoBean)listener.topInfo.get(listener.position)).getTopic_id()).putExtra("username", ((BbsInfoBean)listener.topInfo.get(listener.position)).getPname()).putExtra("useerlogo", ((BbsInfoBean)listener.topInfo.get(listener.position)).getUserlogo()).putExtra("like_num", ((BbsInfoBean)listener.topInfo.get(listener.position)).getAgree_num()).putExtra("createtime", ((BbsInfoBean)listener.topInfo.get(listener.position)).getCreate_time()).putExtra("watch_num", ((BbsInfoBean)listener.topInfo.get(listener.position)).getViews()).putExtra("reply_num", ((BbsInfoBean)listener.topInfo.get(listener.position)).getPosts()).putExtra("voicepath", ((BbsInfoBean)listener.topInfo.get(listener.position)).getVoices()).putExtra("voicesec", ((BbsInfoBean)listener.topInfo.get(listener.position)).getSec_num()).putExtra("tag", ((BbsInfoBean)listener.topInfo.get(listener.position)).getName()).putExtra("cate_type", 1).putStringArrayListExtra("paths", (ArrayList)paths).putExtra("uid", ((BbsInfoBean)listener.topInfo.get(listener.position)).getUid()).putExtra("title", ((BbsInfoBean)listener.topInfo.get(listener.position)).getTitle()).putExtra("cid", ((BbsInfoBean)listener.topInfo.get(listener.position)).getCid()));
        }

    }

    /**
     * Lets any Throwable from the advice leave onClick unchanged, by an unchecked generic cast
     * instead of wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as is, even a
        // checked one that onClick does not declare.
        throw (T) thrown;
    }

    @Override
    public void onClick(View view) {
        try {
            // makeJP binds this listener as both the this and the target object, with the view as
            // the single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // Every click goes through SingleClickAspect.aroundJoinPoint, which decides whether
            // the body runs.
            SingleClickAspect.aspectOf().aroundJoinPoint((new BbsListFragment$TopHeadViewHolder$TopItemClickListener$AjcClosure1(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The leading throw only satisfies the compiler; rethrow$ always throws itself, so no
            // value ever comes back.
            throw rethrow$(thrown);
        }
    }
}
