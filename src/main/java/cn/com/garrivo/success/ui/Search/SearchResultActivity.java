/*
 * Shows search results for a query passed in the launching intent, across three pager pages (all,
 * courses, schools), each a fragment that starts with the same query in its arguments. The edit
 * box controls whether a clear icon is visible. Submitting through the search icon or the keyboard
 * search action records the query in LitePal history and pushes it to every page through updata.
 * Clicks on the clear and search icons pass through SingleClickAspect's around advice, which
 * reaches onViewClicked_aroundBody0 by way of the closure class. The pager adapter keeps the list
 * and the fragment fields pointing at the instances the FragmentManager actually shows.
 */
package cn.com.garrivo.success.ui.Search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.db.SearchCourseHistory;
import cn.com.garrivo.success.ui.Search.Fragment.SearchAllFragment;
import cn.com.garrivo.success.ui.Search.Fragment.SearchCourseFragment;
import cn.com.garrivo.success.ui.Search.Fragment.SearchSchoolFragment;
import cn.leo.click.SingleClickAspect;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.litepal.LitePal;

public class SearchResultActivity extends BaseActivity implements TextView.OnEditorActionListener {

    // AspectJ join point for onViewClicked, handled by SingleClickAspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.search_result_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_result_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.search_result_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.search_result_edittext)
    EditText mSearchResultEdittext;

    @BindView(R.id.search_result_str_clear)
    ImageView mSearchResultStrClear;
    @BindView(R.id.search_result_btn)
    ImageView mSearchResultBtn;


    /**
     * Pages in pager order: index 0 is all results, 1 courses, 2 schools. instantiateItem replaces
     * entries with the live instances.
     */
    private List<Fragment> list;
    private SearchAllFragment searchAllFragment;
    private SearchCourseFragment searchCourseFragment;
    private SearchSchoolFragment searchSchoolFragment;
    /**
     * Kept in a field so instantiateItem can attach it again to an all-results fragment the
     * FragmentManager restored.
     */
    private SearchAllFragment.onMoreListener moreListener;
    private OrderPagerAdapter adapter;

    /**
     * Tab titles are indexed by page position, so their order must match the order of list.
     */
    private String[] titles = new String[]{"全部", "课程", "院校"};
    /**
     * Current query; it starts from the "search" extra and is replaced on each non-empty submit.
     */
    private String mSearchStr;
    /**
     * Starts as the "type" extra (default 0) and is later reused to hold the current page across a
     * search update.
     */
    private int type;

    static {
        // Must run during class initialization so ajc$tjp_0 is set before any click reaches
        // onViewClicked.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Describes the execution of the public void onViewClicked(View) method once, and every
        // click's join point shares this static part.
        ajc$tjp_0 = (factory = new Factory("SearchResultActivity.java", SearchResultActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Search.SearchResultActivity",
                "android.view.View", "view", "", "void"), 196);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result2);
        // Fills the @BindView fields; it must come after setContentView and before any code that
        // touches the views.
        ButterKnife.bind(this);

        list = new ArrayList<>();

        mSearchStr = getIntent().getStringExtra("search");
        mSearchResultEdittext.setText(mSearchStr);
        type = getIntent().getIntExtra("type", 0);

        initView();
    }

    public void initView() {

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The watcher added below reacts only to later edits, so the starting visibility is set
        // here from the text placed in onCreate.
        if (mSearchResultEdittext.getText().length() == 0) {
            mSearchResultStrClear.setVisibility(View.GONE);
        } else {
            mSearchResultStrClear.setVisibility(View.VISIBLE);
        }

        mSearchResultEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, deleting the last character leaves length 0 and hides the clear
                // icon.
                if (s.length() > 0) {
                    mSearchResultStrClear.setVisibility(View.VISIBLE);
                } else {
                    mSearchResultStrClear.setVisibility(View.GONE);
                }
            }
        });


        list = new ArrayList<>();
        // One bundle is shared by all three fragments, so each starts with the same query under
        // the key "search".
        Bundle bundle = new Bundle();
        bundle.putString("search", mSearchStr);
        searchAllFragment = new SearchAllFragment();
        searchAllFragment.setArguments(bundle);
        searchCourseFragment = new SearchCourseFragment();
        searchCourseFragment.setArguments(bundle);
        searchSchoolFragment = new SearchSchoolFragment();
        searchSchoolFragment.setArguments(bundle);
        // Codes 1 (courses) and 3 (schools) open their pages. Any other value is ignored.
        searchAllFragment.setOnItemMoreClickListener(moreListener = new SearchAllFragment.onMoreListener() {
            @Override
            public void ondMoreClick(int pos) {
                switch (pos) {
                    case 1:
                        mViewpager.setCurrentItem(1);
                        break;
                    case 3:
                        // The schools page sits at index 2, so code 3 maps to page 2.
                        mViewpager.setCurrentItem(2);
                        break;
                }
            }
        });
        list.add(searchAllFragment);
        list.add(searchCourseFragment);
        list.add(searchSchoolFragment);

        // The adapter reads list directly, so list must be filled before the pager gets the
        // adapter.
        adapter = new OrderPagerAdapter(getSupportFragmentManager());

        mViewpager.setAdapter(adapter);
        // A limit above the page count of three keeps every page's fragment attached instead of
        // destroying pages that are off screen.
        mViewpager.setOffscreenPageLimit(4);
        // The tabs take their labels from getPageTitle, that is, from titles.
        mTablayout.setupWithViewPager(mViewpager);


        // Maps the type extra to a page; for example, type 2 opens the schools page, and any other
        // value leaves the pager on page 0.
        switch (type) {
            case 0:
                mViewpager.setCurrentItem(0);
                break;
            case 1:
                mViewpager.setCurrentItem(1);
                break;
            case 2:
                mViewpager.setCurrentItem(2);
                break;
        }

        // Lets the keyboard's search action reach onEditorAction.
        mSearchResultEdittext.setOnEditorActionListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up arrow acts like back and the event is consumed; other items fall through to
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Serves the fragments in list by position, with a count equal to the list size.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the FragmentManager can return a fragment it already holds instead
            // of calling getItem. The list and fields are therefore moved to that instance and the
            // more-listener is attached again, so that updata and tab jumps reach the fragment on
            // screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            list.set(position, fragment);
            switch (position) {
                case 0:
                    searchAllFragment = (SearchAllFragment) fragment;
                    searchAllFragment.setOnItemMoreClickListener(moreListener);
                    break;
                case 1:
                    searchCourseFragment = (SearchCourseFragment) fragment;
                    break;
                case 2:
                    searchSchoolFragment = (SearchSchoolFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position stays within 0..2 because getCount returns the size of the three-item
            // list.
            return titles[position];
        }

    }

    /**
     * Click body that runs when the advice proceeds; it is static, so it reaches the activity's
     * fields through the activity parameter.
     */
    static final void onViewClicked_aroundBody0(SearchResultActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.search_result_str_clear:
                // Setting empty text fires the watcher, which hides the clear icon.
                if (activity.mSearchResultEdittext.getText().length() > 0) {
                    activity.mSearchResultEdittext.setText("");
                }
                break;
            case R.id.search_result_btn:
                if (!TextUtils.isEmpty(activity.mSearchResultEdittext.getText().toString())) {

                    // Any stored entry with the same text is removed before saving. For example,
                    // searching "math" twice leaves one "math" row, the one saved last.
                    List<SearchCourseHistory> allSearchStr = LitePal.findAll(SearchCourseHistory.class);
                    for (int i = 0; i < allSearchStr.size(); i++) {
                        if (activity.mSearchResultEdittext.getText().toString().equals(allSearchStr.get(i).getSearchStr())) {
                            // The query deletes every row whose text matches, not just the first
                            // one found, so older duplicates go as well.
                            LitePal.deleteAll(SearchCourseHistory.class, "SearchStr = ? ", activity.mSearchResultEdittext.getText().toString());
                            break;
                        }
                    }

                    SearchCourseHistory searchCourseHistory = new SearchCourseHistory();

                    searchCourseHistory.setSearchStr(activity.mSearchResultEdittext.getText().toString());
                    searchCourseHistory.save();

                    activity.mSearchStr = activity.mSearchResultEdittext.getText().toString();
                    // Remembers the visible page so the pager returns to it after the pages
                    // update.
                    activity.type = activity.mViewpager.getCurrentItem();
                    // Each of the three pages receives the new query through updata.
                    activity.searchAllFragment.updata(activity.mSearchStr);
                    activity.searchCourseFragment.updata(activity.mSearchStr);
                    activity.searchSchoolFragment.updata(activity.mSearchStr);
                    activity.mViewpager.setCurrentItem(activity.type);
                } else {
                    Toast.makeText(activity, "请输入搜索条件", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @OnClick({R.id.search_result_str_clear, R.id.search_result_btn})
    public void onViewClicked(View view) {
        try {
            // The join point ties the shared static part to this call's target and its view
            // argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match what SearchResultActivity$AjcClosure1.run unpacks: the
            // activity, the view, then the join point.
            Object[] os = {this, view, point};
            // The aspect's advice decides whether to proceed; proceeding calls the closure's run,
            // which calls onViewClicked_aroundBody0.
            aspect.aroundJoinPoint(new SearchResultActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Whatever the advice throws, checked or not, propagates unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = (InputMethodManager) mSearchResultEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is hidden before the search starts.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

            String text = mSearchResultEdittext.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                List<SearchCourseHistory> allSearchStr = LitePal.findAll(SearchCourseHistory.class);
                for (int i = 0; i < allSearchStr.size(); i++) {
                    if (text.equals(allSearchStr.get(i).getSearchStr())) {
                        LitePal.deleteAll(SearchCourseHistory.class, "SearchStr = ? ", text);
                        break;
                    }
                }
                SearchCourseHistory searchCourseHistory = new SearchCourseHistory();
                searchCourseHistory.setSearchStr(text);
                searchCourseHistory.save();
                // Asks the pager to refresh its pages before the new query is pushed to the
                // fragments.
                adapter.notifyDataSetChanged();

                mSearchStr = mSearchResultEdittext.getText().toString();
                type = mViewpager.getCurrentItem();
                searchAllFragment.updata(mSearchStr);
                searchCourseFragment.updata(mSearchStr);
                searchSchoolFragment.updata(mSearchStr);
                mViewpager.setCurrentItem(type);
            } else {
                Toast.makeText(this, "请输入您要搜索的内容!", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }

    /**
     * Throws any Throwable without a throws clause: the cast to T is unchecked, so the original
     * object propagates. The RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
