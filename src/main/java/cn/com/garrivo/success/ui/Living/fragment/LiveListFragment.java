package cn.com.garrivo.success.ui.Living.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Living.LiveList;
import cn.com.garrivo.success.bean.Living.LiveListBean;
import cn.com.garrivo.success.ui.Living.RecordLiveActivity;
import cn.com.garrivo.success.ui.Living.adapter.LiveListAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Paged list of live items, filtered by the price and sort values given at construction. The
 * loading layout is set to No_Network when offline, Empty for an empty first page, Error for a
 * first-page failure and Success once data arrives.
 */
public class LiveListFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    private int page = 1;
    private SuperRecyclerView mCourseList;
    private ApiClient mApiClient;
    private LiveListAdapter courseListAdapter;
    private List<LiveListBean> courses;
    private LoadingLayout mActivityLoading;
    private final LifecycleProvider<ActivityEvent> provider
            = NaviLifecycle.createActivityLifecycleProvider(this);
    private int priceStr, sortStr, typeStr;

    static {
        initJoinPoints();
    }

    // Describes the onClick execution for the single-click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("LiveListFragment.java", LiveListFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.fragment.LiveListFragment",
                        "android.view.View", "view", "", "void"), 125);
    }

    /**
     * priceStr is sent as live_isfree and sortStr as live_people. Both are kept in the arguments,
     * so a fragment that the system recreates gets them back.
     */
    public LiveListFragment(int priceStr, int sortStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("priceStr", priceStr);
        bundle.putInt("sortStr", sortStr);
        setArguments(bundle);
    }

    /**
     * Both filters stay 0 with this constructor, unless the system recreates the fragment with
     * the arguments of the other.
     */
    public LiveListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_live_list, container, false);
        if (getArguments() != null) {
            priceStr = getArguments().getInt("priceStr");
            sortStr = getArguments().getInt("sortStr");
        }
        mApiClient = ApiClient.getInstance(getActivity());
        mActivityLoading = view.findViewById(R.id.activity_loading);
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload passes true, so a page-1 reload over existing items can set Loading.
                initData(true);
            }
        });
        courses = new ArrayList<>();
        mCourseList = (SuperRecyclerView) view.findViewById(R.id.home_live_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mCourseList.setLayoutManager(linearLayoutManager);
        mCourseList.setRefreshEnabled(true);
        mCourseList.setLoadMoreEnabled(true);
        mCourseList.setLoadingListener(this);
        courseListAdapter = new LiveListAdapter(getActivity(), courses);
        mCourseList.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item id is passed to RecordLiveActivity as a string extra.
                startActivity(new Intent(getActivity(), RecordLiveActivity.class).putExtra("id", courses.get(position).id + ""));

            }
        });
        initData(true);
        return view;
    }

    public void initData(boolean isclick) {
        // When NetUtil reports no network, no request is sent and page keeps whatever value it was given.
        if(NetUtil.getNetWorkState(getActivity())==NetUtil.NETWORK_NONE){
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        }else {
            // Loading is set only for a reload of page 1 while items are already shown. Refresh
            // and load-more pass false.
            if (page == 1 && courses.size() > 0 && isclick) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map map = new HashMap();
            map.put("p", page + "");
            map.put("live_isfree", priceStr + "");
            map.put("live_people", sortStr + "");
            mApiClient.postData(provider, 3, "index/Live/liveLists", map, LiveList.class, new CourseDataListener());
        }

    }

    @Override
    public void onClick(View v) {
        // The click is handed to SingleClickAspect with a closure holding this, the view and the
        // join point. The aspect decides whether onClickBody runs.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so anything the aspect throws is rethrown
            // unchanged instead of wrapped.
            throw rethrow(thrown);
        }
    }

    // Body of onClick, run through the single-click aspect; it does nothing
    static final void onClickBody(LiveListFragment fragment, View view, JoinPoint point) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private class CourseDataListener implements ApiCompleteListener<LiveList> {

        @Override
        public void onComplete(String unique, LiveList data) {
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            // An empty first page shows the empty state, but items already in courses are not
            // cleared.
            if (data.liveListBeans.size()==0&&page==1){
                mActivityLoading.setStatus(LoadingLayout.Empty);
            }else {
                mActivityLoading.setStatus(LoadingLayout.Success);
                // The first page replaces the content and re-enables load-more that setNoMore may
                // have stopped.
                if (page == 1 && !courses.isEmpty()) {
                    courses.clear();
                    courseListAdapter.notifyDataSetChanged();
                    mCourseList.setLoadMoreEnabled(true);
                }
                courses.addAll(data.liveListBeans);
                courseListAdapter.notifyDataSetChanged();
                // A short page ends paging only after page 1. A first page with fewer than 10
                // items leaves load-more on.
                if (data.liveListBeans.size() < 10&&page!=1) {
                    mCourseList.setNoMore(true);
                }
            }

        }

        @Override
        public void onException(String unique, Exception e) {
            // The error state replaces the view only on page 1. Failed later pages keep the items
            // already shown and step page back, so the next load-more asks for the same page.
            if (page==1){
                mActivityLoading.setStatus(LoadingLayout.Error);
            }else {
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            LiveListFragment.this.onException(unique, e);
        }

        @Override
        public void onApiError(String unique, ApiError error) {
            if (page==1){
                mActivityLoading.setStatus(LoadingLayout.Error);
            }else {
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            LiveListFragment.this.onApiError(unique, error);
        }
    }

    @Override
    public void onApiError(String unique, ApiError error) {
        super.onApiError(unique, error);
    }

    @Override
    public void onException(String unique, Exception e) {
        super.onException(unique, e);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        initData(false);
    }


    /**
     * state holds the fragment, the view and the join point, in that order. run ignores its own args
     * and reads state.
     */
    public static class ClickClosure extends AroundClosure {
        public ClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LiveListFragment.onClickBody((LiveListFragment) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
