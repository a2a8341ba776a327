/*
 * Shows the mock exams for one category as swipeable pages with a dot indicator and the selected
 * exam's rules beneath. initData posts the "cate" argument as pro_type, and ListDataListener
 * rebuilds the info and fragments lists in step, one TestMokaoFragment per exam, before giving the
 * pager a new adapter. Paging updates currentIndex and the rule text, and onActivityResult
 * forwards results to the page at currentIndex. An empty reply shows the no-data layout, whose
 * course button opens CourseListActivity through SingleClickAspect. Pull-to-refresh reruns
 * initData.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoList;
import cn.com.garrivo.success.ui.Lesson.CourseListActivity;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;
import cn.com.garrivo.success.widget.WrapContentHeightViewPager;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestMockHeaderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once in the static initializer and used by onViewClicked to build each click's join
     * point.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    @BindView(R.id.test_mokao_viewpager)
    WrapContentHeightViewPager testMokaoViewpager;
    @BindView(R.id.test_mokao_indicator)
    CircleIndicator testMokaoIndicator;
    @BindView(R.id.test_moako_rule)
    TextView testMoakoRule;
    @BindView(R.id.test_moako_rule_lay)
    LinearLayout testMoakoRuleLay;
    @BindView(R.id.mokao_look_course)
    TextView mokaoLookCourse;
    @BindView(R.id.mokao_no_data_lay)
    LinearLayout mokaoNoDataLay;
    @BindView(R.id.mokao_scrollView)
    NestedScrollView mokaoScrollView;
    @BindView(R.id.test_mokao_swipe)
    MySwipeRefreshLayout testMokaoSwipe;

    Unbinder unbinder;
    private List<Fragment> fragments;
    private ApiClient mApiClient;
    /**
     * currentIndex is the selected page, read by onActivityResult; cateType is the "cate"
     * argument, 0 when absent.
     */
    private int currentIndex = 0, cateType;
    private boolean isLoadSuccess = false;
    /**
     * Kept index-for-index with fragments, so a page position also indexes its exam here.
     */
    private List<TestMokaoBean> info;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        initJoinPointStaticParts();
    }

    // Describes the onViewClicked execution for SingleClickAspect
    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("TestMockHeaderFragment.java", TestMockHeaderFragment.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.TestBank.Fragment.TestMockHeaderFragment", "android.view.View", "view", "",
                        "void"), 145);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_mock_header, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        fragments = new ArrayList<>();
        info = new ArrayList<>();
        // Requires an arguments bundle; a missing "cate" key falls back to 0.
        cateType = getArguments().getInt("cate", 0);
        // Kept hidden until a non-empty list has loaded.
        testMoakoRuleLay.setVisibility(View.GONE);
        testMokaoSwipe.setOnRefreshListener(this);
        // A longer pull than the default is needed before a refresh starts.
        testMokaoSwipe.setDistanceToTriggerSync(400);
        testMokaoSwipe.setSize(SwipeRefreshLayout.LARGE);
        testMokaoViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Relies on info having the same order and size as the pager's pages.
                testMoakoRule.setText(info.get(position).getMock_rule());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initData();
        return view;
    }

    public void initData() {
        int type = NetUtil.getNetWorkState(getActivity());
        // With no network no request is made, and a pull's spinner stops.
        if (type != NetUtil.NETWORK_NONE) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("pro_type", cateType + "");
            mApiClient.PostBean(provider, 1, "index/yxMock/mockShows", params, TestMokaoList.class, new ListDataListener());
        } else {
            testMokaoSwipe.setRefreshing(false);
        }
    }


    private class ListDataListener implements ApiSuccessListener<TestMokaoList> {
        @Override
        public void onComplete(String url, TestMokaoList response) {
            // A null or empty list switches to the no-data layout, stops the spinner and returns
            // before the current pages are cleared.
            if (response.getInfo() == null || response.getInfo().size() <= 0) {
                testMokaoSwipe.setRefreshing(false);
                mokaoNoDataLay.setVisibility(View.VISIBLE);
                mokaoScrollView.setVisibility(View.GONE);
                return;
            }
            info.clear();
            fragments.clear();
            // The spinner is stopped a second later on its own; the null check covers the view
            // being unbound by then.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if(testMokaoSwipe != null){
                        testMokaoSwipe.setRefreshing(false);
                    }
                }
            }, 1000);
            mokaoNoDataLay.setVisibility(View.GONE);
            mokaoScrollView.setVisibility(View.VISIBLE);
            info.addAll(response.getInfo());
            // For three exams this builds pages 0 to 2, each given its exam and its index; the
            // rule text and visibility set inside the loop are the same on every pass and show
            // exam 0's rules.
            for (int i = 0; i < response.getInfo().size(); i++) {
                TestMokaoFragment fragment = new TestMokaoFragment();
                Bundle args = new Bundle();
                // The cast requires each exam to be Serializable, otherwise it throws
                // ClassCastException.
                args.putSerializable("mokao", (Serializable) response.getInfo().get(i));
                args.putSerializable("fragmentIndex", i);
                fragment.setArguments(args);
                fragments.add(fragment);
                testMoakoRuleLay.setVisibility(View.VISIBLE);
                testMoakoRuleLay.setVisibility(View.VISIBLE);
                testMoakoRule.setText(info.get(0).getMock_rule());
                isLoadSuccess = true;
            }
            // A new adapter is set on every load so the pager shows the rebuilt fragment list.
            // Pages are owned by the child FragmentManager; the old adapter removes its pages as
            // it is replaced, so the new ones are added rather than the old ones found by tag.
            testMokaoViewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
            // The new adapter starts on the first page without reporting a selection.
            currentIndex = testMokaoViewpager.getCurrentItem();
            // Rebinding the indicator makes it show one dot per page of the new adapter.
            testMokaoIndicator.setViewPager(testMokaoViewpager);
        }

        @Override
        public void onException(String url, Exception exception) {
            // The null check covers a failure that arrives after the views are unbound.
            if (testMokaoSwipe != null) {
                testMokaoSwipe.setRefreshing(false);
            }
            TestMockHeaderFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            if (testMokaoSwipe != null) {
                testMokaoSwipe.setRefreshing(false);
            }
            TestMockHeaderFragment.this.onApiError(url, error);
        }
    }

    /**
     * Reads the list it is given on every call, so getCount and getItem follow the outer fragments
     * list, which it shares.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;  // 每个Fragment对应一个Page

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Runs the real click work once the aspect lets the call through; only the course button does
     * anything.
     */
    static final void onViewClickedBody(TestMockHeaderFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.mokao_look_course:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class));
                break;
        }
    }

    // The click is passed through SingleClickAspect, which decides whether the body runs
    @OnClick(R.id.mokao_look_course)
    public void onViewClicked(View view) {
        try {
            // The join point records this fragment as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure reads these three values back in this order when it runs the body.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item is consumed and handed to onBackPressed; other items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends the result to the page the user is on; fragments must hold a page at currentIndex,
        // so a list must have loaded first.
        fragments.get(currentIndex).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the delayed spinner stop and error handlers check before
        // use.
        unbinder.unbind();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so no throws clause is needed; the
        // return type only allows writing throw rethrow(...).
        throw (T) thrown;
    }
}
