package cn.com.garrivo.success.jsinterface;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Book.BookListActivity;
import cn.com.garrivo.success.ui.Lesson.CourseListActivity;
import cn.com.garrivo.success.ui.Lesson.SeriesCourseActivity;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.News.ADWebActivity;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;

import com.trello.navi2.NaviComponent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

/**
 * Exposes only the numbered screen jump to a WebView page, with none of the share or login
 * methods. The page passes a type and the fields that screen needs, and the stored host Activity
 * starts the matching screen without finishing itself.
 */
public class ShareJavaScriptinterface {
    Activity mActivity;

    //增加一个构造方法
    public ShareJavaScriptinterface(Activity c) {
        mActivity = c;
    }

    //实现web界面跳转功能
    @JavascriptInterface
    public void startActivity(int type, String url, String thumb, int id,String title, String extra, String subtitle,int typeId) {
        // The same numbering as the other bridge's jump method: ids go out as String extras and
        // typeId as an int. Any type outside 1 to 9 matches no case and is ignored.
        switch (type) {
            case 1:
                mActivity.startActivity(new Intent(mActivity, ADWebActivity.class).putExtra("url", url).putExtra("title", title).putExtra("subtitle", subtitle).putExtra("thumb", thumb));
                break;
            case 2:
                // Casting the host to NaviComponent fails with ClassCastException if the hosting
                // Activity does not implement it; the provider lets the course request follow the
                // host's lifecycle.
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
                // Passes 2 where case 2 passes 1, so the two cases open a course the same way but
                // with a different mode argument.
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
}
