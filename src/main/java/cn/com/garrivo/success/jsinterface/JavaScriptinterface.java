/*
 * Bridges a WebView page to native screens. The page calls the annotated methods, which build
 * Intents against the Activity given at construction, open the Umeng share panel with a link built
 * from the current account, or parse page-supplied JSON to pick a test screen. Every call goes
 * through that one stored Activity. Most jump methods finish it after starting the next screen,
 * which closes the page's host. Calls from page script arrive on a WebView background thread, not
 * on the UI thread.
 */
package cn.com.garrivo.success.jsinterface;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.QrTestList;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Book.BookListActivity;
import cn.com.garrivo.success.ui.Lesson.CourseListActivity;
import cn.com.garrivo.success.ui.Lesson.SeriesCourseActivity;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Living.CourseLivingActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Login.ScanPcLoginActivity;
import cn.com.garrivo.success.ui.News.ADWebActivity;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import cn.com.garrivo.success.ui.TestBank.ScanQrListActivity;
import cn.com.garrivo.success.ui.TestBank.ScanTest.ScanQrTestActivity;

import com.alibaba.fastjson.JSON;
import com.trello.navi2.NaviComponent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class JavaScriptinterface {
    /**
     * The single host every method starts screens from and finishes; the cast to NaviComponent in
     * the course cases assumes this Activity implements it.
     */
    Activity mActivity;

    //增加一个构造方法
    public JavaScriptinterface(Activity c) {
        mActivity = c;
    }

    //实现web界面跳转功能
    @JavascriptInterface
    public void startActivity(int type, String url, String thumb, int id,String title, String extra, String subtitle,int typeId) {
        // The page picks the target screen by number. Ids are turned into String extras (id 12
        // becomes "12"), while typeId stays an int extra. A type outside 1 to 9 falls through with
        // no default and does nothing.
        switch (type) {
            case 1:
                mActivity.startActivity(new Intent(mActivity, ADWebActivity.class).putExtra("url", url).putExtra("title", title).putExtra("subtitle", subtitle).putExtra("thumb", thumb));
                break;
            case 2:
                // Throws ClassCastException if the host Activity is not a NaviComponent; the
                // provider ties the course request to the host's lifecycle, and the last argument
                // 1 or 2 separates this case from case 6.
                LifecycleProvider provider = NaviLifecycle.createActivityLifecycleProvider((NaviComponent) mActivity);
                StartCourseUitils.getInstance(mActivity).startCourse(provider, id + "", 1);
                break;
            case 3:
                mActivity.startActivity(new Intent(mActivity, NewsInfoActivity.class).putExtra("url", url).putExtra("id", id + "").putExtra("title", title)
                        .putExtra("subtitle", subtitle).putExtra("thumb", thumb));
                break;
            case 4:
                mActivity.startActivity(new Intent(mActivity, SchoolInfoActivity.class).putExtra("id", id + "").putExtra("type", "0"));
                break;
            case 5:
                mActivity.startActivity(new Intent(mActivity, BookInfoActivity.class).putExtra("bookid", id + ""));
                break;
            case 6:
                LifecycleProvider provider2 = NaviLifecycle.createActivityLifecycleProvider((NaviComponent) mActivity);
                StartCourseUitils.getInstance(mActivity).startCourse(provider2, id + "", 2);
                break;
            case 7:
                mActivity.startActivity(new Intent(mActivity, SeriesCourseActivity.class).putExtra("id", id + ""));
                break;
            case 8:
                mActivity.startActivity(new Intent(mActivity, CourseListActivity.class).putExtra("type",typeId));
                break;
            case 9:
                mActivity.startActivity(new Intent(mActivity, BookListActivity.class).putExtra("type",typeId));
                break;
        }
    }

    /**
     * Shared by the plain and invite shares; only errors are logged, so success and cancel leave
     * no trace.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {


        }
    };

    //邀请人分享页面
    @JavascriptInterface
    public void inviteShareUrl(String url, String title, String thumb, String desc) {
        UMImage image = new UMImage(mActivity, thumb);//网络图片
        // The invite code is appended with '?', so the page must pass a url without its own query
        // string. For url a and code X, the shared link is a?invite_code=X.
        UMWeb web = new UMWeb(url+"?invite_code="+ AccountManager.getInstance(mActivity).getAccount().inviteCode);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        // Html.fromHtml drops the page's markup, so the share card shows the description as plain
        // text.
        web.setDescription(Html.fromHtml(desc).toString());//描述


        new ShareAction(mActivity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }


    //普通分享页面
    @JavascriptInterface
    public void ShareActivity(String url, String title, String thumb, String desc) {
        UMImage image = new UMImage(mActivity, thumb);//网络图片
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(Html.fromHtml(desc).toString());//描述
        new ShareAction(mActivity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

    //助力分享页面
    @JavascriptInterface
    public void helpfriendShareUrl(String url, String title, String thumb, String desc,String activity_id) {
        UMImage image = new UMImage(mActivity, thumb);//网络图片
        // Builds the link from the current account id and the page's activity id, for example url
        // a, id 5 and activity_id 9 give a?user_id=5&activity_id=9.
        String infoUrl = url + "?user_id=" + AccountManager.getInstance(mActivity).getAccount().id + "&activity_id=" + activity_id;
        UMWeb web = new UMWeb(infoUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(Html.fromHtml(desc).toString());//描述

        new ShareAction(mActivity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(helpfriendShareListener).open();
    }


    //助力分享回调
    private UMShareListener helpfriendShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Logs only on success, unlike the plain share listener, so a completed helper share
            // can be traced by platform.
            Log.d("plat","platform"+platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    @JavascriptInterface
    public void jumpActivity(String className, String parames) {//className跳转页面的完整类名 parames 跳转页面携带参数 格式为 key1=value1&key2=value2
        // Opens any screen by its full class name. The name must load, start with the app's
        // package prefix and be an Activity subclass, or nothing happens.
        Class clazz = null;
        try {
            clazz = Class.forName(className);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // a page opens only the app's own screens
        if (!className.startsWith("cn.com.garrivo.success.") || !Activity.class.isAssignableFrom(clazz)) {
            return;
        }
        // Each pair becomes a String extra: "a=1&b=2" gives a="1" and b="2". A pair with no '='
        // aborts the whole jump before anything starts. An empty parames string splits into one
        // empty pair, so it also opens nothing. In "a=1=2" everything after the second '=' is
        // dropped.
        String[] prame = parames.split("&");
        Intent intent = new Intent(mActivity, clazz);
        for (int i = 0; i < prame.length; i++) {
            String[] prames = prame[i].split("=");
            if (prames.length < 2) {
                return;
            }
            intent.putExtra(prames[0], prames[1]);
        }
        mActivity.startActivity(intent);
        // Finishing here removes the web page from the back stack, so Back does not return to it.
        mActivity.finish();
    }


    @JavascriptInterface
    public void jumpRegister() {
        // Opens the login flow and closes the page that asked for it.
        LoginActivity.show(mActivity);

        mActivity.finish();
    }

    //扫码登录
    @JavascriptInterface
    public void jumpScanPCLogin(String sign) {
        mActivity.startActivity(new Intent(mActivity, ScanPcLoginActivity.class).putExtra("sign", sign));
        mActivity.finish();
    }

    //跳转预直播页
    @JavascriptInterface
    public void jumpCourseLiving(int suitid, int id) {
        // Both ids must be positive, or the call is ignored and the page stays open; they are
        // passed on as String extras.
        if (id > 0 && suitid > 0) {
            mActivity.startActivity(new Intent(mActivity, CourseLivingActivity.class).putExtra("id", id + "").putExtra("suitid", suitid + ""));
            mActivity.finish();
        }
    }

    //跳转题库
    @JavascriptInterface
    public void jumpTestInfo(String info) {
        // A list with exactly one item goes straight to the single-test screen, re-serialised from
        // the parsed object. Zero or several items go to the list screen, which gets the raw JSON
        // instead.
        QrTestList qrTestList = JSON.parseObject(info, QrTestList.class);
        if (qrTestList.getList().size() == 1) {
            mActivity.startActivity(new Intent(mActivity, ScanQrTestActivity.class).putExtra("testQuestionInfo", JSON.toJSONString(qrTestList.getList().get(0))));
            mActivity.finish();
        } else {
            mActivity.startActivity(new Intent(mActivity, ScanQrListActivity.class).putExtra("info", info));
            mActivity.finish();
        }

    }

    public void shareTestDay() {
    }


    private class CourseDataListener implements ApiCompleteListener<ApiStatus> {


        @Override
        public void onComplete(String apiMark, ApiStatus apiResult) {
        }

        @Override
        public void onApiError(String apiMark, ApiError error) {

        }

        @Override
        public void onException(String apiMark, Exception e) {

        }
    }
}
