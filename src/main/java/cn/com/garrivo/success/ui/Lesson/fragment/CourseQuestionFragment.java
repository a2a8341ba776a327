/*
 * Lists the questions for one course, given by the "id" argument, one page at a time, and opens
 * QuestionDetailActivity for a tapped item. initData posts suit_id, help_type 2 and the page to
 * index/post/extendHelpList. ListDataListener stops the refresh and load-more indicators, replaces
 * the list on page 1 or appends on later pages, and shows a no-result view when the list is empty.
 * onRefresh and onLoadMore set page before each request, and onFailed steps it back after a failed
 * load-more.
 */
package cn.com.garrivo.success.ui.Lesson.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.bean.course.CourseQuestion;
import cn.com.garrivo.success.bean.course.CourseQuestionBean;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.Lesson.adapter.CourseQuestionAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseQuestionFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * One-based page sent as "p"; ListDataListener reads it to tell a refresh (1) from a
     * load-more.
     */
    private int page = 1;
    private String id;


    /**
     * Items given to courseQuestionAdapter; item clicks index into it by adapter position.
     */
    private List<CourseQuestionBean> lists;
    private BbsCateListBean bbsCateListBean;
    private int type;
    private NestedScrollView nestedScrollView;
    private SuperRecyclerView mCourseQuestionRecyclerview;

    private ApiClient mApiClient;

    private CourseQuestionAdapter courseQuestionAdapter;

    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_question, container, false);
        mApiClient = ApiClient.getInstance(getActivity());

        lists = new ArrayList<>();


        // Defaults to an empty string; the same value is sent as suit_id and parsed with
        // Integer.parseInt on item click, where a non-numeric value such as the default throws
        // NumberFormatException.
        id = getArguments().getString("id", "");
        nestedScrollView = view.findViewById(R.id.course_question_no_result_sc);
        mCourseQuestionRecyclerview = view.findViewById(R.id.course_question_recyclerview);

        // initView must run first, because it creates courseQuestionAdapter, which the response
        // handler uses.
        initView();
        initData();

        return view;

    }

    public void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        courseQuestionAdapter = new CourseQuestionAdapter(getActivity(), lists);
        mCourseQuestionRecyclerview.setAdapter(courseQuestionAdapter);
        mCourseQuestionRecyclerview.setLoadMoreEnabled(true);
        mCourseQuestionRecyclerview.setRefreshEnabled(true);
        mCourseQuestionRecyclerview.setLoadingListener(this);
        mCourseQuestionRecyclerview.setLayoutManager(layoutManager);
        // The cast requires a FrameLayout parent; removeFootView resets this bottom margin to 0.
        FrameLayout.LayoutParams rparams = (FrameLayout.LayoutParams) mCourseQuestionRecyclerview.getLayoutParams();
        rparams.bottomMargin = DensityUtil.dip2px(getActivity(), 48);
        mCourseQuestionRecyclerview.setLayoutParams(rparams);
        courseQuestionAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each extra is read from lists at the tapped position; cate_type is fixed at 2
                // and suit_id is the parsed course id.
                startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                        .putExtra("id", lists.get(position).getTopic_id())
                        .putExtra("username", lists.get(position).getPname())
                        .putExtra("useerlogo", lists.get(position).getUserlogo())
                        .putExtra("createtime", lists.get(position).getCreate_time())
                        .putExtra("reply_num", lists.get(position).getPosts())
                        .putExtra("voicepath", lists.get(position).getVoices())
                        .putExtra("voicesec", lists.get(position).getSec_num())
                        .putExtra("title", lists.get(position).getTitle())
                        .putExtra("suit_id", Integer.parseInt(id))
                        .putExtra("cate_type", 2)
                        .putExtra("uid", lists.get(position).getUid())
                        .putExtra("cid", lists.get(position).getCid())

                );

            }
        });

    }


    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("suit_id", id);
        params.put("help_type", "2");
        params.put("p", "" + page);
        // The result or the failure arrives in a new ListDataListener.
        mApiClient.PostBean(provider, 1, "index/post/extendHelpList", params, CourseQuestion.class, new ListDataListener());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private class ListDataListener implements ApiSuccessListener<CourseQuestion> {


        @Override
        public void onComplete(String api, CourseQuestion courseQuestion) {

            // Does nothing at all if the recycler field was never assigned.
            if (mCourseQuestionRecyclerview != null) {
                mCourseQuestionRecyclerview.completeRefresh();
                mCourseQuestionRecyclerview.completeLoadMore();

                // An empty first page leaves lists and the load-more setting as they were; only
                // the visibility check below runs.
                if (courseQuestion.getPost_list().size() == 0 && page == 1) {


                } else {

                    // Page 1 with data replaces the list and turns load-more back on.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        courseQuestionAdapter.notifyDataSetChanged();
                        mCourseQuestionRecyclerview.setLoadMoreEnabled(true);

                    }


                    lists.addAll(courseQuestion.getPost_list());
                    courseQuestionAdapter.notifyDataSetChanged();
                    // Paging ends only after page 1; a first page of, say, 4 items leaves
                    // load-more on, so the next pull asks for page 2.
                    if (courseQuestion.getPost_list().size() < 10 && page != 1) {
                        mCourseQuestionRecyclerview.setNoMore(true);

                    }
                }


                // Visibility follows the whole list, so an empty later page keeps earlier items
                // visible.
                if (lists.size() == 0) {

                    nestedScrollView.setVisibility(View.VISIBLE);
                    mCourseQuestionRecyclerview.setVisibility(View.GONE);

                } else {

                    nestedScrollView.setVisibility(View.GONE);
                    mCourseQuestionRecyclerview.setVisibility(View.VISIBLE);
                }

            }


        }

        @Override
        public void onException(String api, Exception e) {
            onFailed();
            CourseQuestionFragment.this.onException(api, e);
        }

        @Override
        public void onApiError(String api, ApiError apiError) {
            onFailed();
            CourseQuestionFragment.this.onApiError(api, apiError);
        }

        /**
         * Shared by both failure paths; a failed load-more of page 3 leaves page at 2, so the next
         * load-more asks for page 3 again.
         */
        private void onFailed() {
            if (mCourseQuestionRecyclerview != null) {
                mCourseQuestionRecyclerview.completeRefresh();
                mCourseQuestionRecyclerview.completeLoadMore();
            }
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Back to page 1; the response handler clears lists before adding new items.
        page = 1;
        initData();

    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; onFailed undoes it if the request fails.
        page++;
        initData();

    }


    /**
     * Removes the bottom margin set in initView; does nothing if the recycler has not been
     * assigned yet.
     */
    public void removeFootView() {

        if (mCourseQuestionRecyclerview != null) {
            FrameLayout.LayoutParams rparams = (FrameLayout.LayoutParams) mCourseQuestionRecyclerview.getLayoutParams();

            rparams.bottomMargin = 0;

            mCourseQuestionRecyclerview.setLayoutParams(rparams);
        }
    }

    /**
     * Forwards to BaseFragment; ListDataListener calls this after onFailed has reset the
     * indicators and the page.
     */
    @Override
    public void onException(String api, Exception e) {
        super.onException(api, e);
    }

    @Override
    public void onApiError(String api, ApiError apiError) {
        super.onApiError(api, apiError);
    }
}
