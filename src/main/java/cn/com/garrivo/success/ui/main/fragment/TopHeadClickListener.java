/*
 * Click handler for one pinned-post row in the forum header. onClick wraps the call in an AspectJ
 * join point and passes a TopHeadClickClosure to SingleClickAspect's around advice. performClick
 * runs only when that advice runs the closure. performClick reads the post at position in topInfo
 * and opens the question detail or the post detail screen, with the post's fields as extras. The
 * join point's static part is built once, in the static initializer, and reused for every click.
 */
package cn.com.garrivo.success.ui.main.fragment;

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

class TopHeadClickListener implements View.OnClickListener {
  /**
   * Shared by all instances and set by the static block before any onClick can run.
   */
  private static JoinPoint.StaticPart joinPoint = null;
  final BbsAskFragment fragment;
  final int position;
  final List<BbsInfoBean> topInfo;

  static {
    initJoinPoints();
  }

  /**
   * Describes an onClick(View) method execution returning void. makeJP later combines this
   * description with each call's target and argument.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("BbsAskFragment.java", TopHeadClickListener.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.main.fragment.BbsAskFragment$TopHeadViewHolder$1", "android.view.View", "v", "", "void"), 467);
  }

  /**
   * fragment starts the activities, and topInfo is the list given to updateTop, indexed by
   * position on click.
   */
  TopHeadClickListener(BbsAskFragment fragment, int position, List<BbsInfoBean> topInfo) {
    this.fragment = fragment;
    this.position = position;
    this.topInfo = topInfo;
  }

  /**
   * Static, with the listener passed explicitly, so the closure can call it from the state it
   * stores.
   */
  static final void performClick(TopHeadClickListener topHeadClickListener, View view, JoinPoint joinPoint) {
    List<String> picPaths = new ArrayList<>();
    // A post with no image list yields an empty paths array rather than null.
    if (topHeadClickListener.topInfo.get(topHeadClickListener.position).getImage() != null) {
      for (int i = 0; i < topHeadClickListener.topInfo.get(topHeadClickListener.position).getImage().size(); i++) {
        picPaths.add(topHeadClickListener.topInfo.get(topHeadClickListener.position).getImage().get(i).getFile_name());
      }
    }
    // Posts with is_tea_topic equal to 1 open QuestionDetailActivity with cate_type fixed at 2 and
    // add suit_id and live_id. Unlike the list click, this does not pass the post's own cate_type.
    if (topHeadClickListener.topInfo.get(topHeadClickListener.position).getIs_tea_topic() == 1) {
      topHeadClickListener.fragment.startActivity(new Intent(topHeadClickListener.fragment.getActivity(), QuestionDetailActivity.class)
              .putExtra("id", topHeadClickListener.topInfo.get(topHeadClickListener.position).getTopic_id())
              .putExtra("username", topHeadClickListener.topInfo.get(topHeadClickListener.position).getPname())
              .putExtra("useerlogo", topHeadClickListener.topInfo.get(topHeadClickListener.position).getUserlogo())
              .putExtra("like_num", topHeadClickListener.topInfo.get(topHeadClickListener.position).getAgree_num())
              .putExtra("createtime", topHeadClickListener.topInfo.get(topHeadClickListener.position).getCreate_time())
              .putExtra("watch_num", topHeadClickListener.topInfo.get(topHeadClickListener.position).getViews())
              .putExtra("reply_num", topHeadClickListener.topInfo.get(topHeadClickListener.position).getPosts())
              .putExtra("voicepath", topHeadClickListener.topInfo.get(topHeadClickListener.position).getVoices())
              .putExtra("voicesec", topHeadClickListener.topInfo.get(topHeadClickListener.position).getSec_num())
              .putExtra("suit_id", topHeadClickListener.topInfo.get(topHeadClickListener.position).getSuit_id())
              .putExtra("live_id", topHeadClickListener.topInfo.get(topHeadClickListener.position).getLive_id())
              .putExtra("title", topHeadClickListener.topInfo.get(topHeadClickListener.position).getTitle())
              .putExtra("cate_type", 2)
              .putExtra("tag", topHeadClickListener.topInfo.get(topHeadClickListener.position).getName())
              .putStringArrayListExtra("paths", (ArrayList<String>) picPaths)
              .putExtra("uid", topHeadClickListener.topInfo.get(topHeadClickListener.position).getUid())
              .putExtra("cid", topHeadClickListener.topInfo.get(topHeadClickListener.position).getCid())
      );
    } else {
      // Any other flag opens BbsInfoActivity with cate_type fixed at 1.
      topHeadClickListener.fragment.startActivity(new Intent(topHeadClickListener.fragment.getActivity(), BbsInfoActivity.class)
              .putExtra("id", topHeadClickListener.topInfo.get(topHeadClickListener.position).getTopic_id())
              .putExtra("username", topHeadClickListener.topInfo.get(topHeadClickListener.position).getPname())
              .putExtra("useerlogo", topHeadClickListener.topInfo.get(topHeadClickListener.position).getUserlogo())
              .putExtra("like_num", topHeadClickListener.topInfo.get(topHeadClickListener.position).getAgree_num())
              .putExtra("createtime", topHeadClickListener.topInfo.get(topHeadClickListener.position).getCreate_time())
              .putExtra("watch_num", topHeadClickListener.topInfo.get(topHeadClickListener.position).getViews())
              .putExtra("reply_num", topHeadClickListener.topInfo.get(topHeadClickListener.position).getPosts())
              .putExtra("voicepath", topHeadClickListener.topInfo.get(topHeadClickListener.position).getVoices())
              .putExtra("voicesec", topHeadClickListener.topInfo.get(topHeadClickListener.position).getSec_num())
              .putExtra("cate_type", 1)
              .putExtra("tag", topHeadClickListener.topInfo.get(topHeadClickListener.position).getName())
              .putStringArrayListExtra("paths", (ArrayList<String>) picPaths)
              .putExtra("uid", topHeadClickListener.topInfo.get(topHeadClickListener.position).getUid())
              .putExtra("title", topHeadClickListener.topInfo.get(topHeadClickListener.position).getTitle())
              .putExtra("cid", topHeadClickListener.topInfo.get(topHeadClickListener.position).getCid()));
    }
  }

  // 点击先交给 SingleClickAspect 处理，再由闭包调用 performClick
  @Override
  public void onClick(View view) {
    try {
      // Records this as both the executing object and the target, with view as the single
      // argument.
      JoinPoint joinPoint = Factory.makeJP(TopHeadClickListener.joinPoint, this, this, view);
      SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
      // The order must match the casts in TopHeadClickClosure.run: listener, then view, then join
      // point.
      Object[] state = { this, view, joinPoint };
      singleClickAspect.aroundJoinPoint(new TopHeadClickClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * The cast to T is erased at run time, so the original throwable is thrown as is. The
   * RuntimeException return type lets callers write throw rethrow(th) so that the method visibly
   * ends in a throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
