/*
 * Sends a tap on the news list's banner header to a screen chosen from the banner data the holder
 * holds at that moment. onClick does not navigate itself. It builds an AspectJ join point from the
 * static part prepared when the class loads. It packs this listener, the view and that join point
 * into a BannerClickClosure and hands it to SingleClickAspect's around advice, and the closure's
 * run calls handleClick. handleClick switches on banner type when scope is 0. When scope is 1 it
 * starts an activity named by a class path, passing parameters in query-string form.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.bean.bbs.bbsImageBean;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.uitils.OpenWxAPP;
import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BannerClickListener implements View.OnClickListener {

    /**
     * Shared with the fragment: bannnerData is read from this holder on every click, so whatever
     * setBannnerData last stored decides the target.
     */
    final NewsListFragment.SingleHeaderViewHolder holder;
    /**
     * Supplies the Activity context, startActivity and the lifecycle provider that is passed to
     * the course starter.
     */
    final  NewsListFragment fragment;
    BannerClickListener(NewsListFragment.SingleHeaderViewHolder holder,NewsListFragment newsListFragment) {
            this.holder=holder;
            fragment=newsListFragment;
    }

    /**
     * Static so the closure can call it with the listener passed explicitly. Nothing happens until
     * a banner has been stored, which needs a page-1 response with a non-null banner, and nothing
     * happens for a scope other than 0 or 1.
     */
    static final void handleClick(BannerClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.holder.bannnerData != null) {
            if (listener.holder.bannnerData.getScope() == 0) {//scope为0时按banner类型跳转
                //1视频课，2面授课，3话题，4咨讯，5活动，6书籍，7小程序
                switch (listener.holder.bannnerData.getBanner_type()) {
                    case 1:
                        // Case 2 below makes the same call with 2 as the last argument; the total
                        // id is sent as its decimal string.
                        StartCourseUitils.getInstance(listener.fragment.getActivity()).startCourse(listener.fragment.provider, listener.holder.bannnerData.getTotal_id() + "", 1);
                        break;
                    case 2:
                        StartCourseUitils.getInstance(listener.fragment.getActivity()).startCourse(listener.fragment.provider, listener.holder.bannnerData.getTotal_id() + "", 2);
                        break;
                    case 3:
                        // The topic's details arrive as a JSON string inside banner_data rather
                        // than through another request; an empty or null string skips navigation
                        // for this type.
                        if (listener.holder.bannnerData != null && !TextUtils.isEmpty(listener.holder.bannnerData.getBanner_data())) {
                            // fastjson maps the JSON fields onto BbsInfoBean; its image list is
                            // then reduced to file names for the paths extra.
                            BbsInfoBean bbsBean = JSON.parseObject(listener.holder.bannnerData.getBanner_data(), BbsInfoBean.class);
                            // Declared as List but created as an ArrayList, which the ArrayList
                            // casts in both putStringArrayListExtra calls rely on.
                            List<String> paths = new ArrayList<>();
                            // A missing image list leaves paths empty rather than null, so the
                            // paths extra is always present.
                            if (bbsBean.getImage() != null)
                                for (int i = 0; i < bbsBean.getImage().size(); i++) {
                                    paths.add(bbsBean.getImage().get(i).getFile_name());
                                }
                            // A value of 1 opens QuestionDetailActivity, which gets the extra keys
                            // suit_id and live_id as well. Any other value opens BbsInfoActivity
                            // with the remaining keys. Extras are matched by key string, so
                            // renaming a key here changes what the started activity sees.
                            if (bbsBean.getIs_tea_topic() == 1) {
                                listener.fragment.startActivity(
                                        new Intent(listener.fragment.getActivity(), QuestionDetailActivity.class).
                                                putExtra("id", bbsBean.getTopic_id()).
                                                putExtra("username", bbsBean.getPname()).
                                                putExtra("useerlogo", bbsBean.getUserlogo()).
                                                putExtra("like_num", bbsBean.getAgree_num()).
                                                putExtra("createtime", bbsBean.getCreate_time()).
                                                putExtra("watch_num", bbsBean.getViews()).
                                                putExtra("reply_num", bbsBean.getPosts()).
                                                putExtra("uid", bbsBean.getUid()).
                                                putExtra("voicepath", bbsBean.getVoices()).
                                                putExtra("voicesec", bbsBean.getSec_num()).
                                                putExtra("suit_id", bbsBean.getSuit_id()).
                                                putExtra("live_id", bbsBean.getLive_id()).
                                                putExtra("tag", bbsBean.getName()).
                                                putExtra("title", bbsBean.getTitle()).
                                                putStringArrayListExtra("paths", (ArrayList<String>) paths).
                                                putExtra("cate_type", bbsBean.getCate_type()).
                                                putExtra("cid", bbsBean.getCid())
                                );
                            } else {
                                listener.fragment.startActivity(
                                        new Intent(listener.fragment.getActivity(), BbsInfoActivity.class).
                                                putExtra("id", bbsBean.getTopic_id()).
                                                putExtra("username", bbsBean.getPname()).
                                                putExtra("useerlogo", bbsBean.getUserlogo()).
                                                putExtra("like_num", bbsBean.getAgree_num()).
                                                putExtra("createtime", bbsBean.getCreate_time()).
                                                putExtra("watch_num", bbsBean.getViews()).
                                                putExtra("reply_num", bbsBean.getPosts()).
                                                putExtra("uid", bbsBean.getUid()).
                                                putExtra("tag", bbsBean.getName()).
                                                putExtra("voicepath", bbsBean.getVoices()).
                                                putExtra("voicesec", bbsBean.getSec_num()).
                                                putStringArrayListExtra("paths", (ArrayList<String>) paths).
                                                putExtra("cate_type", bbsBean.getCate_type()).
                                                putExtra("title", bbsBean.getTitle()).
                                                putExtra("cid", bbsBean.getCid())
                                );

                            }

                        }
                        break;
                    case 4:
                        // News banners pass the banner URL and the total id as a string; list rows
                        // in NewsListFragment open the same activity and also send title, subtitle
                        // and thumb.
                        listener.fragment.startActivity(new Intent(listener.fragment.getActivity(), NewsInfoActivity.class).putExtra("url", listener.holder.bannnerData.getBanner_url()).putExtra("id", listener.holder.bannnerData.getTotal_id() + ""));
                        break;
                    case 5:
                        // Activity banners pass only the id, with no URL.
                        listener.fragment.startActivity(new Intent(listener.fragment.getActivity(), ADWebActivity.class).putExtra("id", listener.holder.bannnerData.getTotal_id() + ""));
                        break;
                    case 6:
                        // Books send the id under the key bookid, not id.
                        listener.fragment.startActivity(new Intent(listener.fragment.getActivity(), BookInfoActivity.class).putExtra("bookid", listener.holder.bannnerData.getTotal_id() + ""));
                        break;
                    case 7:
                        // Passes the banner's getXcx_appid and getXcx_username unchanged to
                        // OpenWxAPP.launchWXMiniProgram.
                        OpenWxAPP.launchWXMiniProgram(listener.fragment.getActivity(), listener.holder.bannnerData.getXcx_appid(), listener.holder.bannnerData.getXcx_username());
                        break;
                    // Banner types outside 1 to 7 are ignored without any feedback.
                    default:
                        break;
                }
            } else if (listener.holder.bannnerData.getScope() == 1) {//跳转app pages

                // Lets the server name any activity by its fully qualified class name in
                // android_path.
                Class<?> targetClass = null;//目标activity
                // A class that cannot be loaded only prints the stack trace; targetClass stays
                // null and the click does nothing.
                try {
                    targetClass = Class.forName(listener.holder.bannnerData.getAndroid_path());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                if (targetClass == null)
                    return;
                // android_params is read as a query string. For example, "id=5&type=2" splits into
                // "id=5" and "type=2", which become the String extras id "5" and type "2". Values
                // are never converted to numbers. TextUtils.isEmpty also covers null, which gives
                // no extras.
                String[] args = TextUtils.isEmpty(listener.holder.bannnerData.getAndroid_params()) ? new String[0] : listener.holder.bannnerData.getAndroid_params().split("&");
                Intent intent = new Intent(listener.fragment.getActivity(), targetClass);

                for (int i = 0; i < args.length; i++) {
                    String[] s = args[i].split("=");
                    // A pair without a value stops the whole click, so the intent is never
                    // started. Examples are "flag", or "a=", because String.split drops trailing
                    // empty strings.
                    if (s.length < 2)
                        return;
                    intent.putExtra(s[0], s[1]);
                }

                listener.fragment.startActivity(intent);
            }
        }
    }

    /**
     * Describes the onClick execution once, when the class loads; each click makes a fresh
     * JoinPoint from it.
     */
    private   static  JoinPoint.StaticPart clickJoinPoint;
    static {initJoinPoints();}
    private   static  void initJoinPoints() {
        // The join point records NewsListFragment.java as the source file and declares
        // onClick(View) returning void on NewsListFragment$SingleHeaderViewHolder$1. That type
        // name, not this class's name, is what the aspect sees through the join point's signature.
        Factory makeJP = new Factory("NewsListFragment.java", BannerClickListener.class);
        clickJoinPoint = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("1", "onClick",
                        "cn.com.garrivo.success.ui.News.NewsListFragment$SingleHeaderViewHolder$1",
                        "android.view.View",
                        "v", "", "void"), 328);
    }

    // 点击经SingleClickAspect环绕处理后执行handleClick
    @Override
    public void onClick(View v) {
        try {
            // Binds this listener as both this and target, and v as the single argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            {
                // The order must match the indices read in BannerClickClosure.run: the listener at
                // 0, the view at 1 and the join point at 2.
                Object[] state = new Object[]{this, v, joinPoint};
                // Navigation happens only if the advice proceeds through the closure; onClick
                // itself never calls handleClick.
                aspectOf.aroundJoinPoint(
                        new BannerClickClosure(state).linkClosureAndJoinPoint(0x11010));
            }
        } catch (Throwable throwable) {
            // rethrow always throws and never returns, so this throw statement only lets the
            // method end in a throw. Any Throwable, checked or not, leaves onClick as the same
            // object.
            throw rethrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time. Because T is inferred as an
        // unchecked type at the call site, the throws clause puts no demand on callers.
        throw (T) thrown;
    }
}
