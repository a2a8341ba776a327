/*
 * Shows one book's detail page. onCreate reads the book id from the launching intent, builds the
 * views and the three tab fragments, then posts a booksInfo request. When the response arrives,
 * BookInfoDataListener copies its fields into the activity, gives data and id to the fragments as
 * arguments, and only then attaches the pager adapter, so tabs stay empty until a load succeeds.
 * Share, buy, chat and publish-comment clicks pass through SingleClickAspect into static handlers
 * that read the loaded fields. Posting a comment returns through request code 17 and reloads the
 * data.
 */
package cn.com.garrivo.success.ui.Book;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Book.BookInfo;
import cn.com.garrivo.success.bean.course.CommentData.CommentBean;
import cn.com.garrivo.success.ui.Book.fragment.BookCommentFragment;
import cn.com.garrivo.success.ui.Book.fragment.BookInfoFragment;
import cn.com.garrivo.success.ui.Book.fragment.BookRecommendFragment;
import cn.com.garrivo.success.ui.Chat.CustomerChatActivity;
import cn.com.garrivo.success.ui.Lesson.SendCommentActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Order.BookOrderActivity;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClickAspect;

import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.TIMConversationType;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BookInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static join point descriptions built once in the static initializer; onViewClicked and
     * onClick pair them with the live instance and arguments on each tap.
     */
    private static JoinPoint.StaticPart viewClickedJoinPoint = null;
    private static JoinPoint.StaticPart clickJoinPoint = null;

    @BindView(R.id.book_info_tablayout)
    TabLayout mBookInfoTablayout;
    @BindView(R.id.book_info_viewpager)
    ViewPager viewpager;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private ImageView mShareIg;
    private LinearLayout mSubmitLay;
    private ImageView mThumbIg;
    /**
     * Book id from the bookid intent extra. It is sent as book_id, passed to the fragments and put
     * on the order, chat and comment intents. It is package-private so the more-comments listener
     * can read it.
     */
    String id;
    private ApiClient mApiClient;


    private CoursePagerAdapter adapter;
    private BookInfoFragment bookInfoFragment;
    private BookCommentFragment bookCommentFragment;
    private BookRecommendFragment bookRecommendFragment;

    /**
     * Null until the first successful response. CoursePagerAdapter dereferences it, so the adapter
     * is only created after this list is filled in the order info, comments, recommendations.
     */
    private List<Fragment> fragments;

    private BookCommentAdapter bookCommentAdapter;

    private BookAboutAdapter bookAboutAdapter;
    private List<CommentBean> bookComments;
    private FootViewHolder footViewHolder;
    /**
     * Shelf state from the response. 0 allows ordering, 1 shows the removed-from-shelf toast and 2
     * the out-of-stock toast; any other value makes the buy button do nothing.
     */
    private int isOut;

    /**
     * Quantity to order. It starts at 1 and is replaced whenever BookInfoFragment reports a new
     * count; ordering requires it to be above zero.
     */
    private int booknum = 1;

    private AccountManager mAccountManager;

    /**
     * Book fields copied from the response. They are null until it arrives, which is why share and
     * buy check them with TextUtils.isEmpty first.
     */
    private String title, src, price, author, share, info, express;
    /**
     * The response's is_exp value, forwarded unchanged as the isaddress extra of the order screen.
     */
    private int isAddress;
    private LinearLayout mChatLay;
    /**
     * Tab titles in the same order as the fragments list; getPageTitle indexes this array by page
     * position, so both must keep the same length.
     */
    private String[] titles = {"详情", "评价", "推荐"};


    private boolean tagFlag = false;
    private boolean isFoot = false;

    private int lastTagIndex = 0;

    private boolean content2NavigateFlagInnerLock = false;

    /**
     * Activity lifecycle provider handed to each PostBean request made from initData.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        // Runs once when the class loads, so both static parts exist before any click can reach
        // onClick or onViewClicked.
        initJoinPoints();
    }

    //为SingleClickAspect准备切点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("BookInfoActivity.java", BookInfoActivity.class);
        viewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Book.BookInfoActivity", "", "",
                        "", "void"), 230);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Book.BookInfoActivity",
                        "android.view.View", "view", "", "void"), 332);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_info);
        // Binding must happen before initData, because the response handler uses the bound tab
        // layout and view pager.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Read before initData, which sends this id; a missing extra leaves it null, and the
        // request map then holds null for book_id.
        id = getIntent().getStringExtra("bookid");

        bookComments = new ArrayList<>();
        // Inflates the more-comments footer and attaches its click listener, which reads this
        // activity's fields only when tapped.
        footViewHolder = new FootViewHolder();

        mAccountManager = AccountManager.getInstance(this);

        // initView must run before initData, because the response handler calls setArguments on
        // the fragments created there.
        initView();
        initData();
    }

    public void initView() {
        mToolbar = findViewById(R.id.book_info_toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.book_tille_toolbar_tv);
        mTitletv.setText("商品详情");
        setSupportActionBar(mToolbar);//将toolbar作为actionbar

        //设置返回键可用
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mShareIg = findViewById(R.id.book_info_share);
        mSubmitLay = findViewById(R.id.book_info_buy_lay);
        mSubmitLay.setOnClickListener(this);

        mThumbIg = findViewById(R.id.book_info_thumb);

        mChatLay = findViewById(R.id.book_info_chat_lay);
        mChatLay.setOnClickListener(this);


        mShareIg.setOnClickListener(this);


        // The fragments are created here but added to the pager only after the book data arrives.
        bookInfoFragment = new BookInfoFragment();
        bookCommentFragment = new BookCommentFragment();
        bookRecommendFragment = new BookRecommendFragment();
        // Each quantity change reported by BookInfoFragment overwrites booknum; for example, a
        // count of 3 makes the next order carry count 3.
        bookInfoFragment.setDataReadyListener(new BookInfoFragment.BookNumListener() {
            @Override
            public void onNumClick(int count) {
                booknum = count;
            }
        });
    }

    /**
     * Also called again from onActivityResult after a comment is posted; each successful call
     * rebuilds the fragments list and adapter.
     */
    public void initData() {
        // With no network nothing is requested, no pager adapter is set, and no retry happens
        // here.
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            // The response is parsed as BookInfo and delivered to BookInfoDataListener.
            Map<String, String> map = new HashMap<>();
            map.put("book_id", id);
            mApiClient.PostBean(provider, 3, "index/Books/booksInfo", map,
                    BookInfo.class, new BookInfoDataListener());
        }

    }


    /**
     * Runs when SingleClickAspect proceeds from onViewClicked. A logged-in user gets
     * SendCommentActivity for this book with comment_type 4, started with request code 17 so that
     * onActivityResult reloads the page. Anyone else is sent to LoginActivity and nothing more
     * happens.
     */
    static final void onViewClickedAround(BookInfoActivity activity, JoinPoint joinPoint) {
        if (activity.mAccountManager.checkLogin()) {
            Intent intent = new Intent(activity, SendCommentActivity.class);
            intent.putExtra("id", activity.id);
            intent.putExtra("comment_type", "4");
            activity.startActivityForResult(intent, 17);
            // Uses the upward slide animation for the comment screen's entrance and no exit
            // animation for this page.
            activity.overridePendingTransition(R.anim.activity_up, 0);
        } else {
            LoginActivity.show(activity);
        }
    }

    //点击事件交给SingleClickAspect处理
    @OnClick(R.id.publish_book_bbs_btn)
    public void onViewClicked() {
        try {
            // This activity is both the executing object and the target, and no arguments are
            // recorded.
            JoinPoint joinPoint = Factory.makeJP(viewClickedJoinPoint, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The closure carries this activity and the join point; whether onViewClickedAround
            // runs is decided inside the aspect.
            aspect.aroundJoinPoint(new BookInfoActivity$ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Both error hooks defer to BaseActivity. BookInfoDataListener forwards request failures here,
     * so after a failed load the pager still has no adapter.
     */
    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError apiError) {
        super.onApiError(tag, apiError);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //让actionbar监听到返回事件
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs when SingleClickAspect proceeds from onClick and dispatches on the id of the tapped
     * view among the three views registered in initView.
     */
    static final void onClickAround(BookInfoActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.book_info_share:
                // Sharing needs both the image URL and the share link; before data loads, a tap
                // does nothing.
                if (!TextUtils.isEmpty(activity.src) && !TextUtils.isEmpty(activity.share)) {
                    UMImage image = new UMImage(activity, activity.src);
                    UMWeb web = new UMWeb(activity.share);
                    web.setTitle(activity.title);
                    web.setThumb(image);
                    // info is parsed as HTML and flattened to plain text for the share card
                    // description.
                    web.setDescription(Html.fromHtml(activity.info).toString());
                    // Opens the share panel with the six listed targets, reporting results to
                    // umShareListener.
                    new ShareAction(activity).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA)
                            .setCallback(activity.umShareListener).open();
                }
                break;
            case R.id.book_info_buy_lay:
                if (AccountManager.getInstance(activity).checkLogin()) {
                    // With isOut 0, ordering also needs the express fee, id and price to be
                    // non-empty and a positive quantity; otherwise the tap does nothing.
                    if (activity.isOut == 0) {
                        // express and price are parsed with Double.valueOf, so a non-numeric value
                        // throws NumberFormatException here; for example, express "8" and price
                        // "39.9" are sent as 8.0 and 39.9, with count 1 unless BookInfoFragment
                        // changed it.
                        if (!TextUtils.isEmpty(activity.express) && !TextUtils.isEmpty(activity.id) && activity.booknum > 0 && !TextUtils.isEmpty(activity.price))
                            activity.startActivity(new Intent(activity, BookOrderActivity.class)
                                    .putExtra("express", Double.valueOf(activity.express))
                                    .putExtra("title", activity.title)
                                    .putExtra("src", activity.src)
                                    .putExtra("count", activity.booknum)
                                    .putExtra("id", activity.id)
                                    .putExtra("pirce", Double.valueOf(activity.price))
                                    .putExtra("isaddress", activity.isAddress)
                            );

                    } else if (activity.isOut == 1) {
                        Toast.makeText(activity, "该图书已下架", Toast.LENGTH_SHORT).show();
                    } else if (activity.isOut == 2) {
                        Toast.makeText(activity, "该图书缺货", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(activity);
                }
                break;
            case R.id.book_info_chat_lay:
                // Chat needs login and a network connection; with no network the tap does nothing.
                // The book's id, title, thumbnail, share link and price go to the chat screen and
                // may be null if data has not loaded.
                if (AccountManager.getInstance(activity).checkLogin()) {
                    if (NetUtil.getNetWorkState(activity) != NetUtil.NETWORK_NONE) {
                        Intent intent = new Intent(activity, CustomerChatActivity.class);
                        intent.putExtra("identify", "service1");
                        intent.putExtra("type", TIMConversationType.C2C);
                        intent.putExtra("shopid", activity.id);
                        intent.putExtra("shoptitle", activity.title);
                        intent.putExtra("shopthumb", activity.src);
                        intent.putExtra("shopurl", activity.share);
                        intent.putExtra("shopprice", activity.price);
                        intent.putExtra("shoptype", 2);
                        activity.startActivity(intent);
                    }
                } else {
                    LoginActivity.show(activity);
                }
                break;
        }
    }

    //点击事件交给SingleClickAspect处理
    @Override
    public void onClick(View v) {
        try {
            // Same pattern as onViewClicked, except the tapped view is recorded as the join point
            // argument and carried on to onClickAround.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new BookInfoActivity$ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    //不经检查地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked. With T inferred as RuntimeException at the call sites, checked
        // throwables from the aspect propagate unchanged without being declared.
        throw (T) thrown;
    }


    /**
     * Serves the fragments list to the view pager. It is created only after that list is filled,
     * because getCount and getItem dereference it.
     */
    class CoursePagerAdapter extends FragmentPagerAdapter {

        public CoursePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Positions 0 to 2 map to the three titles; adding a fragment needs a matching title.
            return titles[position];
        }


    }

    /**
     * Receives the booksInfo response for each initData call and turns it into activity fields,
     * fragment arguments and the pager setup.
     */
    private class BookInfoDataListener implements ApiSuccessListener<BookInfo> {

        @Override
        public void onComplete(String tag, BookInfo data) {
            title = data.getBook_name();
            src = data.getBook_src();
            price = data.getBook_newsprice();
            author = data.getAuthors();
            express = data.getExpress_fee();
            share = data.getBook_share();
            info = data.getBook_info();
            isAddress = data.getIs_exp();
            isOut = data.getBook_isshelf();
            // bundle carries the whole BookInfo plus the id and goes to the info and
            // recommendation fragments; bundle1 carries only the id as a string for the comment
            // fragment.
            Bundle bundle = new Bundle();
            Bundle bundle1 = new Bundle();
            bundle1.putString("id", id);
            bundle.putSerializable("data", data);
            bundle.putSerializable("id", id);
            bookInfoFragment.setArguments(bundle);
            bookCommentFragment.setArguments(bundle1);
            bookRecommendFragment.setArguments(bundle);
            // A fresh list and adapter are built on every response, so a reload after posting a
            // comment replaces the pager's adapter.
            fragments = new ArrayList<>();
            fragments.add(bookInfoFragment);

            fragments.add(bookCommentFragment);

            fragments.add(bookRecommendFragment);

            adapter = new CoursePagerAdapter(getSupportFragmentManager());
            viewpager.setAdapter(adapter);
            // With three pages, a limit of 3 keeps every page alive once created.
            viewpager.setOffscreenPageLimit(3);//预加载fragment
            // Called after setAdapter so the tab layout builds one tab per page, with the text
            // taken from getPageTitle.
            mBookInfoTablayout.setupWithViewPager(viewpager);

            ImageLoader.getSingleton().displayImage(data.getBook_src(), BookInfoActivity.this, mThumbIg);
        }

        @Override
        public void onException(String tag, Exception e) {
            // Failures go to the activity's handlers; fields, fragments and the adapter stay as
            // they were before this response.
            BookInfoActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            BookInfoActivity.this.onApiError(tag, apiError);
        }
    }


    /**
     * Holds the more-comments footer view, which onCreate inflates once.
     */
    public class FootViewHolder {
        private View footView;
        private LinearLayout MoreLay;

        public FootViewHolder() {
            // Inflated without a parent, so it is not attached to any layout here.
            footView = LayoutInflater.from(BookInfoActivity.this).inflate(R.layout.foot_more_book_comment, null);
            MoreLay = footView.findViewById(R.id.book_more_comment_lay);
            // The listener keeps the holder and the activity and reads the activity's id only when
            // tapped.
            MoreLay.setOnClickListener(new BookInfoActivity$MoreCommentClickListener(this, BookInfoActivity.this));
        }
    }

    private void highApiEffects() {
        getWindow().getDecorView().setFitsSystemWindows(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    /**
     * Share callback passed to ShareAction in onClickAround; each callback body is empty, so this
     * page does not react to any share outcome.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 17 is the request code used for SendCommentActivity; the data is reloaded whatever the
        // result code, including a cancelled comment.
        if (requestCode == 17) {
            initData();
        }

    }
}
