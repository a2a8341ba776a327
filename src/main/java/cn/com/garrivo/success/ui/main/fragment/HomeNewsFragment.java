/*
 * Shows news categories as swipeable tabs, one NewsListFragment per category, each given the
 * category's cid and its position. Categories are first read from ACache under "NewsCateList". If
 * a non-empty list is cached, the pager and tab strip are built from it at once, and initCate
 * refetches only to update the cache, so the tabs on screen stay as cached until the view is
 * created again. Otherwise initData fetches the categories, then builds the tabs from the response
 * and caches it. The selected page is kept in index so refresh() reaches the visible list.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.News.NewsCateList;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.News.NewsListFragment;
import cn.com.garrivo.success.ui.User.MyNewsActivity;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ChildViewPager;

import cn.leo.click.SingleClick;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class HomeNewsFragment extends BaseFragment {
    private Toolbar mToolbar;
    private MagicIndicator mTablayout;
    /**
     * Holds one page per category; it gets its adapter only once a non-empty category list is
     * available.
     */
    ChildViewPager mViewpager;
    /**
     * Tab titles read by the navigator adapter; a list view over the titles array, in the same
     * order as the fragments.
     */
    List<String> mDataList;
    /**
     * Fragments in category order; position i here matches titles[i] and the page position in the
     * pager.
     */
    private List<Fragment> list;
    private String[] titles;
    private int page = 1;
    private HomePagerAdapter adapter;
    private TextView mTitletv;
    private TextView mMyNewsBtn;
    private ApiClient mApiClient;
    private ACache mACache;
    private ImageView mSearchBtn;
    /**
     * Position of the last selected page, set by the page listener; stays 0 until the user changes
     * page, so refresh() then targets the first tab.
     */
    private int index;
    /**
     * Passed as the first argument of both category requests made by this fragment.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_news, container, false);
        mApiClient = ApiClient.getInstance(getActivity());
        mACache = ACache.get(getActivity());
        mToolbar = (Toolbar) rootView.findViewById(R.id.news_list_toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) rootView.findViewById(R.id.news_list_toolbar_title);
        mTitletv.setText("资讯");
        mMyNewsBtn = (TextView) rootView.findViewById(R.id.news_list_toolbar_my);
        mTablayout = (MagicIndicator) rootView.findViewById(R.id.news_list_tablayout);
        mViewpager = (ChildViewPager) rootView.findViewById(R.id.news_list_viewpager);
        // Only onPageSelected does work: it records the position that refresh() later uses.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must exist before initView, which appends to it. It is recreated on each view creation,
        // so fragments from an earlier view are not added twice.
        list = new ArrayList<>();
        initView();
        mMyNewsBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Not logged in opens the login screen. Logged in but with no network, the click
                // does nothing.
                if (AccountManager.getInstance(getActivity()).checkLogin()) {
                    int state = NetUtil.getNetWorkState(getActivity());
                    // NETWORK_NONE means no network connection
                    if (state != NetUtil.NETWORK_NONE) {
                        startActivity(new Intent(getActivity(), MyNewsActivity.class));
                    }
                } else {
                    LoginActivity.show(getActivity());
                }
            }
        });
        return rootView;
    }

    public void initView() {
        // This local name hides the fragment field, which is why the loop below writes to
        // HomeNewsFragment.this.list.
        NewsCateList list = (NewsCateList) mACache.getAsObject("NewsCateList");
        if (list != null) {
            // A cached but empty or null category list is treated like no cache and falls through
            // to a fresh fetch.
            if (list.getList() != null && list.getList().size() > 0) {
                // With 3 cached categories, fragments 0..2 get index 0..2 and titles[0..2] get
                // their names, so pager positions and tab positions line up.
                titles = new String[list.getList().size()];
                for (int i = 0; i < list.getList().size(); i++) {
                    NewsListFragment fragment = new NewsListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", list.getList().get(i).getCid());
                    bundle.putInt("index", i);
                    fragment.setArguments(bundle);
                    HomeNewsFragment.this.list.add(fragment);
                    titles[i] = list.getList().get(i).getCatname();
                }
                mDataList = Arrays.asList(titles);
                // Child fragment manager, because the category pages are nested inside this
                // fragment.
                adapter = new HomePagerAdapter(getChildFragmentManager());
                mViewpager.setAdapter(adapter);
                mTablayout.setBackgroundColor(Color.parseColor("#ffffff"));
                CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                commonNavigator.setSkimOver(false);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // Reports zero tabs while mDataList is unset instead of throwing.
                        return mDataList == null ? 0 : mDataList.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int i) {
                        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                        clipPagerTitleView.setText(mDataList.get(i));
                        clipPagerTitleView.setTextColor(Color.parseColor("#a8a8a8"));
                        // Unselected titles are gray; the clip color comes from the tv_color_19
                        // resource.
                        clipPagerTitleView.setClipColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_19));
                        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @SingleClick
                            @Override
                            public void onClick(View v) {
                                // i is the final tab position captured when the view was made, so
                                // a tap moves the pager to that same page.
                                mViewpager.setCurrentItem(i);
                            }
                        });
                        return clipPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        // Returning null means no indicator is drawn under the titles.
                        return null;
                    }
                });
                mTablayout.setNavigator(commonNavigator);
                // Links pager scrolling and selection to the tab strip so both stay in step.
                ViewPagerHelper.bind(mTablayout, mViewpager);
                // Even with cached tabs the categories are requested again; NewsCateListener only
                // refreshes the cache, so new categories appear the next time the view is created.
                initCate();
            } else {
                initData();
            }
        } else {
            initData();
        }
    }

    public void initData() {
        HashMap<String, String> param = new HashMap<>();
        // Empty parameter map; the response is parsed into NewsCateList and handled by
        // NewsDataListener, which builds the tabs.
        mApiClient.PostBean(provider, 3, "index/News/newsCat", param, NewsCateList.class, new NewsDataListener());
    }

    public void initCate() {
        HashMap<String, String> param = new HashMap<>();
        mApiClient.PostBean(provider, 3, "index/News/newsCat", param, NewsCateList.class, new NewsCateListener());
    }

    /**
     * Handles the first fetch when nothing usable was cached: it caches the response and builds
     * the pager and tabs the same way initView does.
     */
    private class NewsDataListener implements ApiSuccessListener<NewsCateList> {

        @Override
        public void onComplete(String requestType, NewsCateList data) {

            // A null or empty response caches nothing and builds no tabs, so the pager stays
            // without an adapter and refresh() does nothing.
            if (data.getList() != null && data.getList().size() > 0) {
                // Cached before building so the next view creation takes the cache path in
                // initView.
                mACache.put("NewsCateList", data);
                titles = new String[data.getList().size()];
                for (int i = 0; i < data.getList().size(); i++) {
                    NewsListFragment fragment = new NewsListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", data.getList().get(i).getCid());
                    bundle.putInt("index", i);
                    fragment.setArguments(bundle);
                    // Appends to the field list, which HomePagerAdapter reads by position.
                    list.add(fragment);
                    titles[i] = data.getList().get(i).getCatname();
                }
                mDataList = Arrays.asList(titles);
                adapter = new HomePagerAdapter(getChildFragmentManager());
                mViewpager.setAdapter(adapter);
                mTablayout.setBackgroundColor(Color.parseColor("#ffffff"));
                CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                commonNavigator.setSkimOver(false);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return mDataList == null ? 0 : mDataList.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int i) {
                        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                        clipPagerTitleView.setText(mDataList.get(i));
                        clipPagerTitleView.setTextColor(Color.parseColor("#a8a8a8"));
                        clipPagerTitleView.setClipColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_19));
                        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @SingleClick
                            @Override
                            public void onClick(View v) {
                                mViewpager.setCurrentItem(i);
                            }
                        });
                        return clipPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        return null;
                    }
                });
                mTablayout.setNavigator(commonNavigator);
                ViewPagerHelper.bind(mTablayout, mViewpager);
            }
        }

        @Override
        public void onException(String requestType, Exception e) {
            // Errors are passed on to the fragment's handlers, which forward them to BaseFragment.
            HomeNewsFragment.this.onException(requestType, e);
        }

        @Override
        public void onApiError(String requestType, ApiError e) {
            HomeNewsFragment.this.onApiError(requestType, e);
        }
    }

    /**
     * Used after the tabs were built from cache: a non-empty response replaces the cached
     * categories, but the views are not rebuilt.
     */
    private class NewsCateListener implements ApiSuccessListener<NewsCateList> {

        @Override
        public void onComplete(String requestType, NewsCateList data) {
            if (data.getList() != null && data.getList().size() > 0) {
                mACache.put("NewsCateList", data);
            }
        }

        @Override
        public void onException(String requestType, Exception e) {
            HomeNewsFragment.this.onException(requestType, e);
        }

        @Override
        public void onApiError(String requestType, ApiError e) {
            HomeNewsFragment.this.onApiError(requestType, e);
        }
    }

    /**
     * Reads the list and titles fields on each call, so it must be set only after both are filled
     * for the same categories.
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
            return titles[position];
        }
    }

    /**
     * Refreshes only the visible category page; with no tabs built the call is a no-op. The cast
     * holds because list only ever receives NewsListFragment instances.
     */
    public void refresh() {
        if (list != null && list.size() > 0) {
            ((NewsListFragment) list.get(index)).refresh();
        }
    }

    /**
     * Target of the listeners' error delegation; it passes the error to BaseFragment.
     */
    @Override
    public void onApiError(String requestType, ApiError e) {
        super.onApiError(requestType, e);
    }

    /**
     * Target of the listeners' exception delegation; it passes the exception to BaseFragment.
     */
    @Override
    public void onException(String requestType, Exception e) {
        super.onException(requestType, e);
    }

    /**
     * The toolbar home item calls onBackPressed and is consumed; every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
