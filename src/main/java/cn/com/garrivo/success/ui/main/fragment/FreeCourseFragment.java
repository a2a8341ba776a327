/*
 * Shows a paged course list whose filters are fixed at "0", "0" and "3" and whose first page loads
 * when the view is built. Refresh resets page to 1 and load-more increments it, and both then call
 * initData. CourseDataListener replaces rows on page 1, appends later pages, and stops the
 * spinners one second after a reply. A failure steps page back and re-arms refresh() at once.
 * Tapping a row opens CourseInfoActivity with the course's id, name and thumbnail.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import cn.com.garrivo.success.bean.course.CourseList;
import cn.com.garrivo.success.bean.course.CourseListBean;
import cn.com.garrivo.success.ui.Lesson.CourseInfoActivity;
import cn.com.garrivo.success.ui.main.adapter.CourseListAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeCourseFragment extends BaseFragment
    implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private SuperRecyclerView mCourseList;
    private CourseListAdapter courseListAdapter;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider =
        NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * The list given to CourseListAdapter. The listener changes it and then notifies the adapter.
     */
    private List<CourseListBean> courses;

    /**
     * Page sent as "p". It is lowered after a failed request only when above 1, so page 1 is kept
     * for retries.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mApiClient = ApiClient.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_free_course, container, false);

        // Reset on each view creation, so a rebuilt view starts empty at page 1.
        courses = new ArrayList<>();
        page = 1;

        mCourseList = layout.findViewById(R.id.home_free_course_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mCourseList.setLayoutManager(layoutManager);
        mCourseList.setRefreshEnabled(true);
        mCourseList.setLoadMoreEnabled(true);
        mCourseList.setLoadingListener(this);
        courseListAdapter = new CourseListAdapter(getActivity(), courses);
        mCourseList.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes courses directly. The id is sent as a string, and the name and
                // thumbnail are passed as they are.
                startActivity(
                    new Intent(getActivity(), CourseInfoActivity.class)
                        .putExtra("id", "" + courses.get(position).id)
                        .putExtra("title", courses.get(position).name)
                        .putExtra("thumb", courses.get(position).thumb)
                       );
            }
        });


        initData();
        return layout;
    }


    /**
     * The filters are fixed strings here. Only the page changes between requests.
     */
    public void initData() {

        Map<String, String> params = new HashMap<>();
        params.put("p", page + "");
        params.put("typeid", "0");
        params.put("suit_isfree", "0");
        params.put("suit_people", "3");
        mApiClient.postData(provider, 3, "index/Suit/suitLook", params, CourseList.class,
            new CourseDataListener());
    }

    /**
     * Starts true, so the first refresh() call always shows the spinner.
     */
    private boolean isrefresh = true;

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);

    }

    @Override public void onException(String url, Exception exception) {
        super.onException(url, exception);

    }


    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    /**
     * Starts the spinner at most once. isrefresh comes back 1500 ms after a successful response,
     * or at once when the request fails.
     */
    public void refresh() {
        if (isrefresh) {
            mCourseList.setRefreshing(true);
            isrefresh = false;
        }
    }

    private class CourseDataListener implements ApiCompleteListener<CourseList> {

        @Override
        public void onComplete(String url, CourseList bookList) {


            // The spinners stop one second after the reply, while the rows update at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCourseList.completeRefresh();
                    mCourseList.completeLoadMore();
                }
            }, 1000);
            // Runs 500 ms after the spinners stop, and only after a successful reply.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isrefresh = true;
                }
            }, 1500);

            // Page 1 replaces old rows. Load-more is switched back on only if rows were cleared.
            if (page == 1) {
                if (!courses.isEmpty()) {
                    courses.clear();
                    mCourseList.setLoadMoreEnabled(true);
                }
            }
            // Later pages append without checking for duplicates or for a short last page.
            courses.addAll(bookList.CourseList);

            courseListAdapter.notifyDataSetChanged();
        }

        @Override public void onException(String url, Exception exception) {
            // On failure refresh() is re-armed at once rather than after a delay.
            isrefresh = true;
            if (page > 1) {
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            FreeCourseFragment.this.onException(url, exception);

        }

        @Override
        public void onApiError(String url, ApiError error) {
            isrefresh = true;
            if (page > 1) {
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            FreeCourseFragment.this.onApiError(url, error);

        }
    }
}
