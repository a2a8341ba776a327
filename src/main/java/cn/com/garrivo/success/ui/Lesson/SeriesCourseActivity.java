/*
 * Shows one course series and lets the user buy it. onCreate binds the views first and then posts
 * the series id to the series-info endpoint. InfoListener then writes the response into those
 * views, so the request has to stay after the findViewById calls. The listener also stores the
 * header bean in info, which buy() reads later. Each row it adds to mListLay sends its type and id
 * to open().
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Series.SeriesBean;
import cn.com.garrivo.success.bean.Series.SeriesGift;
import cn.com.garrivo.success.bean.Series.SeriesInfoBean;
import cn.com.garrivo.success.bean.Series.SeriesList;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Order.SeriesOrderActivity;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * A course series ("id"): picture, price and introduction, its courses or books and the gifts.
 * A row opens the course or book; buying opens SeriesOrderActivity.
 */
public class SeriesCourseActivity extends BaseActivity {
    /**
     * The same provider goes to the series request and to StartCourseUitils.startCourse.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Read once from the "id" extra. It is sent as series_id and passed on to the order screen.
     */
    private String id;
    /**
     * Stays null until a response carries seriesInfoBean, and buy() returns early while it is
     * null.
     */
    private SeriesInfoBean info;
    private TextView mTitleTv, mPriceTv, mInfoTv, mBuyBtn;
    private ImageView mThumbIg;
    private LinearLayout mListLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_course);
        id = getIntent().getStringExtra("id");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.tille_toolbar_tv)).setText("系列课程");
        setSupportActionBar(toolbar);
        // The up arrow this enables is handled in onOptionsItemSelected through android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mThumbIg = findViewById(R.id.series_course_thumb);
        mTitleTv = findViewById(R.id.series_course_title);
        mPriceTv = findViewById(R.id.series_course_price);
        mInfoTv = findViewById(R.id.series_course_info);
        mListLay = findViewById(R.id.series_course_list);
        mBuyBtn = findViewById(R.id.series_course_buy);
        mBuyBtn.setOnClickListener(v -> buy());
        Map<String, String> map = new HashMap<>();
        map.put("series_id", id);
        ApiClient.getInstance(this).postData(provider, 3, "index/Series/seriesInfo", map, SeriesList.class, new InfoListener());
    }

    private void buy() {
        // A tap before the response arrives, or after a response with no info, does nothing.
        if (info == null) return;
        // Login is checked before isout, so a logged-out user is sent to login even for a
        // withdrawn series.
        if (!AccountManager.getInstance(this).checkLogin()) {
            LoginActivity.show(this);
        } else if (info.isout == 1) {
            mBuyBtn.setText("已下架");
        } else {
            // Double.parseDouble throws on a newprice that is not numeric. Express is parsed only
            // when isaddress is 1. For example, isaddress 0 sends express 0.0 whatever the express
            // string holds. The extra keys are used exactly as written, "pirce" included.
            startActivity(new Intent(this, SeriesOrderActivity.class).putExtra("id", id).putExtra("title", info.title)
                    .putExtra("src", info.src).putExtra("pirce", Double.parseDouble(info.newprice))
                    .putExtra("express", info.isaddress == 1 ? Double.parseDouble(info.express) : 0d)
                    .putExtra("isaddress", info.isaddress).putExtra("type", 3));
        }
    }

    private void addRow(String title, String price, View.OnClickListener click) {
        // The row is inflated against mListLay so it gets that parent's layout params, but it is
        // not attached (false) because addView attaches it below. The cast needs a layout whose
        // root is a TextView.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_series_course_row, mListLay, false);
        // For example, title "Intro" and price "99" give "Intro    ¥99".
        row.setText(title + "    ¥" + price);
        row.setOnClickListener(click);
        mListLay.addView(row);
    }

    private class InfoListener implements ApiCompleteListener<SeriesList> {
        @Override
        public void onComplete(String tag, SeriesList list) {
            // info is assigned before the null check. A response without a header bean clears it
            // but leaves the earlier UI as it was.
            info = list.seriesInfoBean;
            if (info == null) return;
            ImageLoader.getSingleton().displayImage(info.thumb, SeriesCourseActivity.this, mThumbIg);
            mTitleTv.setText(info.title);
            mPriceTv.setText("¥" + info.newprice);
            mInfoTv.setText(Html.fromHtml(info.info));
            mBuyBtn.setText(info.isBuy == 1 ? "已购买" : "立即购买");
            // A series already bought (isBuy 1) gets a disabled button, so buy() cannot run for
            // it.
            mBuyBtn.setEnabled(info.isBuy != 1);
            // Clearing first keeps a repeated response from adding the rows twice.
            mListLay.removeAllViews();
            // Course rows come first and gift rows after, in list order. Each click lambda
            // captures its own bean.
            for (SeriesBean bean : list.seriesLists) {
                addRow(bean.title, bean.newprice, v -> open(bean.seriesType, bean.id));
            }
            for (SeriesGift gift : list.seriesGiftList) {
                addRow("赠送：" + gift.title, gift.price, v -> open(gift.type, gift.id));
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            // Failures go to BaseActivity's shared handlers, and the views stay unfilled.
            SeriesCourseActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            SeriesCourseActivity.this.onApiError(tag, error);
        }
    }

    /**
     * Type 1 is a course, 2 a book.
     */
    private void open(int type, int itemId) {
        // Passes type 1 to startCourse, which opens CourseDetailsActivity with the id as a string.
        // A type other than 1 or 2 does nothing.
        if (type == 1) {
            StartCourseUitils.getInstance(this).startCourse(provider, itemId + "", 1);
        } else if (type == 2) {
            startActivity(new Intent(this, BookInfoActivity.class).putExtra("bookid", itemId + ""));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
