/*
 * Shows the question list screen: one tab per entry loaded from index/Category/catHome, each tab a
 * BbsAskFragment for that entry's pro_id, plus a publish button with an intro animation and a pop
 * menu of entries. onCreate binds views and creates the list holders, the pop menu and the API
 * client before calling initView and then initData. The tabs, the pager adapter and the pop menu
 * items appear only after ListDataListener receives the reply. recommendAskList, selectPosition
 * and mPopMenu are package-visible so that PublishClickListener can read them on a tap. The intro
 * animation runs at most once, on the first request from a fragment.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.bbs.RecommendAskList;
import cn.com.garrivo.success.bean.bbs.RecommendAskPro;
import cn.com.garrivo.success.ui.main.fragment.BbsAskFragment;
import cn.com.garrivo.success.uitils.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lrq.com.addpopmenu.PopMenu;
import lrq.com.addpopmenu.PopMenuItem;
import lrq.com.addpopmenu.PopMenuItemListener;

public class QuestionListActivity extends BaseActivity implements BbsAskFragment.onShowPublishAnimatorListener {

    @BindView(R.id.question_list_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.question_list_toolbar_title)
    TextView mToolbarTitle;

    /**
     * Looked up with findViewById in initView rather than bound by ButterKnife.
     */
    TabLayout mTablayout;
    ViewPager mViewpager;
    private ImageView mPublishBtn;
    private ImageView mPublishHint;
    private ImageView mPublishEnd;

    /**
     * titles and list stay index-aligned: reply entry i supplies titles[i] and list[i], and
     * HomePagerAdapter reads both by page position.
     */
    private List<Fragment> list;
    private List<String> titles;
    private HomePagerAdapter adapter;
    PopMenu mPopMenu ;
    private ApiClient mApiClient;
    /**
     * Null until the catHome reply arrives; PublishClickListener ignores taps while it is null.
     */
    RecommendAskList recommendAskList;

    /**
     * Handed to PostBean together with the request in initData.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Index of the page being shown, updated by the pager listener; it stays 0 until the pager
     * moves.
     */
    int selectPosition = 0;
    /**
     * True until startPublishAnimator has run once.
     */
    public boolean isStartAnimator = true;
    /**
     * Index of the next entry whose icon initPopImage loads; it starts at 1, so entry 0 gets no
     * pop menu item.
     */
    private int popIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        // Must run before initView, which uses mToolbar and mToolbarTitle.
        ButterKnife.bind(this);
        titles = new ArrayList<>();
        list = new ArrayList<>();
        // Created before initView, which registers the item listener on it.
        mPopMenu = new PopMenu(this);
        mApiClient = ApiClient.getInstance(this);
        initView();
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mToolbarTitle.setText("问答");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTablayout = findViewById(R.id.bbs_pager_tablayout);
        mViewpager = findViewById(R.id.bbs_pager_viewpager);
        mPublishBtn = findViewById(R.id.publish_ask_btn);
        mPublishHint = findViewById(R.id.publish_ask_hint);
        mPublishEnd = findViewById(R.id.publish_ask_end);

        // The listener reads this activity's list state when it runs, so the list does not need to
        // be loaded yet.
        mPublishBtn.setOnClickListener(new PublishClickListener(this));
        mPopMenu.setOnItemClickListener(new PopMenuItemListener() {
            @Override
            public void onItemClick(PopMenu popMenu, int position) {
                // Items are added from entry 1 onward, so menu item p maps to entry p+1. For
                // example, the first item opens the first category of entry 1.
                startActivityForResult(new Intent(QuestionListActivity.this, PublishBbsActivity.class).putExtra("bbsCateListBean", (Serializable) recommendAskList.getList().get(position+1).getCate_list().get(0)), 4);
            }
        });
    }

    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Posts an empty parameter map; the reply is parsed as RecommendAskList and handled by
        // ListDataListener.
        mApiClient.PostBean(provider, 1, "index/Category/catHome", map, RecommendAskList.class, new ListDataListener());
    }

    @Override
    public void onShowPublishAnimator() {
        // Each BbsAskFragment may call this, and the flag lets only the first call start the
        // animation.
        if (isStartAnimator) {
            startPublishAnimator();
        }
    }

    public void startPublishAnimator() {

        // Three chained steps lasting 4.5 s in all. Over 2000 ms the button slides 222dp left
        // while the hint widens from 0 to 222dp. Both hold for 1500 ms, then over 1000 ms they
        // slide back and shrink to 0. The hint height stays 36dp throughout.
        ViewAnimator.animate(mPublishBtn)
                .alpha(1, 1)
                .translationX(0, -DensityUtil.dip2px(this, 222F))
                .interpolator(new DecelerateInterpolator())
                .duration(2000)
                .andAnimate(mPublishHint).dp().width(0, 222).dp().height(36, 36)
                .duration(2000)
                .thenAnimate(mPublishBtn)
                .duration(1500)
                .translationX(-DensityUtil.dip2px(this, 222F), -DensityUtil.dip2px(this, 222F))
                .andAnimate(mPublishHint).dp().width(222, 222).dp().height(36, 36)
                .duration(1500)
                .thenAnimate(mPublishBtn)
                .translationX(-DensityUtil.dip2px(this, 222F), 0)
                .duration(1000)
                .andAnimate(mPublishHint).dp().width(222, 0).dp().height(36, 36)
                .duration(1000)
                .start();
        // Cleared when the animation starts rather than when it ends, so calls made while it plays
        // are ignored.
        isStartAnimator = false;
    }


    /**
     * Serves the list and titles entries by page position; the page count follows list.size().
     */
    class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public void initPopImage(int pos, RecommendAskPro proList){}
    /**
     * Loads entry thumbnails one at a time, starting from pos. Each loaded drawable adds one menu
     * item, advances popIndex and starts the next load, so items appear in entry order. The chain
     * stops when pos reaches list.size(). With three entries it loads index 1, then 2, then stops
     * at 3.
     */
    public void initPopImage(int pos, final List<RecommendAskPro> list){
        if (pos == list.size()){
            return;
        }
        // Loads the icons one after another and adds a pop menu item for each
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                mPopMenu.addPopItem(new PopMenuItem(list.get(pos).getName(), resource));
                popIndex++;
                initPopImage(popIndex,list);
            }
        };
        // Only onResourceReady continues the chain, so if a thumbnail never arrives, no later
        // items are added.
        Glide.with(this).load(list.get(pos).getThumb()).into(target);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ListDataListener implements ApiSuccessListener<RecommendAskList> {
        @Override
        public void onComplete(String url, RecommendAskList bean) {
            // Stored first, because PublishClickListener and the pop menu listener both read it.
            recommendAskList = bean;
            // Builds one tab per entry, titled by its byname, with a fragment that receives the
            // entry's pro_id and reports back to this activity for the animation.
            for (int i = 0; i < bean.getList().size(); i++) {
                titles.add(bean.getList().get(i).getByname());
                BbsAskFragment fragment = new BbsAskFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("pro_id", bean.getList().get(i).getPro_id());
                fragment.setArguments(bundle);
                fragment.setOnShowPublishAnimatorListener(QuestionListActivity.this);
                list.add(fragment);
            }
            // Pop menu items are loaded only when the reply has at least one entry.
            if (bean.getList() != null && bean.getList().size() > 0) {
                initPopImage(popIndex, bean.getList());
            }
            // Set only after list and titles are filled, because the adapter reads them by
            // position.
            adapter = new HomePagerAdapter(getSupportFragmentManager());
            mViewpager.setAdapter(adapter);
            mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Both scrolling and selection record the page, so a publish tap uses the
                    // current tab.
                    selectPosition = position;
                }

                @Override
                public void onPageSelected(int position) {
                    selectPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Tab titles come from the adapter's getPageTitle, so this must follow setAdapter.
            mTablayout.setupWithViewPager(mViewpager);
        }

        @Override
        public void onException(String url, Exception exception) {
            // Errors are forwarded to the activity's own handlers.
            QuestionListActivity.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            QuestionListActivity.this.onApiError(url, error);
        }

    }
}
