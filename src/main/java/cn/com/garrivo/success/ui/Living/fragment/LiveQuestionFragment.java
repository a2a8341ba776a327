/*
 * Shows a paged list of question posts for one live session and opens a detail screen when a row
 * is tapped. onCreateView reads the "id" argument, reserves a 48dp bottom margin under the list,
 * wires the adapter and then requests page 1. Pull-to-refresh resets the page to 1 and load-more
 * increments it, and both re-run the same POST with live_id, help_type and p. ListDataListener
 * merges each response into the list shared with the adapter, and on failure it rolls the page
 * counter back so a retry asks for the same page.
 */
package cn.com.garrivo.success.ui.Living.fragment;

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

/**
 * 直播间问答
 */
public class LiveQuestionFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private SuperRecyclerView mLiveQuestionRecyclerview;
    private ApiClient mApiClient;
    /**
     * One-based page number sent as "p"; onRefresh and onLoadMore change it, and onRequestFailed
     * moves it back.
     */
    private int page = 1;
    /**
     * Lifecycle provider handed to every request made by initData.
     */
    final private LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * The adapter holds this same list instance, so it is cleared and appended in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    private List<CourseQuestionBean> lists;
    private CourseQuestionAdapter courseQuestionAdapter;
    private NestedScrollView nestedScrollView;
    private BbsCateListBean bbsCateListBean;
    private int type;
    /**
     * Live session id from the arguments, "" when absent; row clicks parse it with
     * Integer.parseInt, which throws on a non-numeric value.
     */
    private String id;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_question, container, false);
        mLiveQuestionRecyclerview = view.findViewById(R.id.live_question_recyclerview);
        mApiClient = ApiClient.getInstance(getActivity());
        lists = new ArrayList<>();
        // Assumes the fragment was created with an arguments Bundle; a null Bundle fails here.
        id = getArguments().getString("id", "");
        nestedScrollView = view.findViewById(R.id.live_question_no_result_sc);
        // The cast requires the list's parent to be a FrameLayout; the 48dp margin set here is
        // what removeFootView later sets back to 0.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLiveQuestionRecyclerview.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dip2px(getActivity(), 48);
        mLiveQuestionRecyclerview.setLayoutParams(layoutParams);
        initView();
        initData();
        return view;
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        courseQuestionAdapter = new CourseQuestionAdapter(getActivity(), lists);
        mLiveQuestionRecyclerview.setAdapter(courseQuestionAdapter);
        mLiveQuestionRecyclerview.setLoadMoreEnabled(true);
        mLiveQuestionRecyclerview.setRefreshEnabled(true);
        mLiveQuestionRecyclerview.setLoadingListener(this);
        mLiveQuestionRecyclerview.setLayoutManager(layoutManager);
        courseQuestionAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The extras are read from the tapped row in lists, so position must index the
                // same list the adapter shows; cate_type is always 2 here.
                startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                        .putExtra("id", lists.get(position).getTopic_id())
                        .putExtra("username", lists.get(position).getPname())
                        .putExtra("useerlogo", lists.get(position).getUserlogo())
                        .putExtra("createtime", lists.get(position).getCreate_time())
                        .putExtra("reply_num", lists.get(position).getPosts())
                        .putExtra("voicepath", lists.get(position).getVoices())
                        .putExtra("voicesec", lists.get(position).getSec_num())
                        .putExtra("title", lists.get(position).getTitle())
                        .putExtra("live_id",Integer.parseInt(id))
                        .putExtra("cate_type", 2)
                        .putExtra("uid",lists.get(position).getUid())
                        .putExtra("cid",lists.get(position).getCid()));
            }
        });
    }


    /**
     * Requests the current page with request tag 1; the raw Map carries only String values, and
     * the response is handled by ListDataListener.
     */
    public void initData() {
        Map map = new HashMap<String, String>();
        map.put("live_id", id);
        map.put("help_type", "2");
        map.put("p", "" + page);
        mApiClient.PostBean(provider, 1, "index/post/extendHelpList", map, CourseQuestion.class, new ListDataListener());
    }

    @Override
    public void onRefresh() {
        // Restarting at 1 makes the listener replace the rows instead of appending them.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the response arrives, so onRequestFailed has to undo it if
        // the request fails.
        page++;
        initData();
    }

    private class ListDataListener implements ApiSuccessListener<CourseQuestion> {

        @Override
        public void onComplete(String tag, CourseQuestion dataList) {
            // Skips all UI work when the view was never created.
            if (mLiveQuestionRecyclerview != null) {
                mLiveQuestionRecyclerview.completeRefresh();
                mLiveQuestionRecyclerview.completeLoadMore();
                // An empty first page skips merging entirely, while any later page, even an empty
                // one, is merged and checked for the end of the data.
                if (dataList.getPost_list().size() != 0 || page != 1) {
                    // On a first-page response the old rows are dropped, and load-more is
                    // re-enabled in case an earlier setNoMore turned it off.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        courseQuestionAdapter.notifyDataSetChanged();
                        mLiveQuestionRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(dataList.getPost_list());
                    courseQuestionAdapter.notifyDataSetChanged();
                    // Example: page 3 returning 7 posts (fewer than 10) marks the end, but a short
                    // page 1 never does.
                    if (dataList.getPost_list().size() < 10 && page != 1) {
                        mLiveQuestionRecyclerview.setNoMore(true);
                    }

                }
                //暂无内容
                if (lists.size() == 0) {
                    nestedScrollView.setVisibility(View.VISIBLE);
                    mLiveQuestionRecyclerview.setVisibility(View.GONE);
                } else {
                    nestedScrollView.setVisibility(View.GONE);
                    mLiveQuestionRecyclerview.setVisibility(View.VISIBLE);
                }

            }

        }


        @Override
        public void onException(String tag, Exception e) {
            onRequestFailed();
            LiveQuestionFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            onRequestFailed();
            LiveQuestionFragment.this.onApiError(tag, error);
        }

        /**
         * Example: a load-more request for page 3 fails, page drops back to 2, and the next
         * load-more asks for page 3 again; page 1 is never decremented.
         */
        private void onRequestFailed() {
            if (page > 1) {
                page--;
            }
            if (mLiveQuestionRecyclerview != null) {
                mLiveQuestionRecyclerview.completeRefresh();
                mLiveQuestionRecyclerview.completeLoadMore();
            }
        }
    }

    /**
     * Both failure callbacks reach BaseFragment through these overrides after the listener has
     * reset the page and the spinners.
     */
    @Override
    public void onException(String tag, Exception exception) {
        super.onException(tag, exception);
    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    /**
     * Does nothing before onCreateView has set up the list.
     */
    public void removeFootView() {
        if (mLiveQuestionRecyclerview != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLiveQuestionRecyclerview.getLayoutParams();
            layoutParams.bottomMargin = 0;
            mLiveQuestionRecyclerview.setLayoutParams(layoutParams);
        }
    }
}
