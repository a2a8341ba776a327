/*
 * Shows a paged list of comments for one item, whose id comes from the fragment argument "id", and
 * lets the user delete comments flagged as deletable. initData posts the current page to
 * index/News/commentShow. CommentDataListener then replaces the list on page 1 or appends on later
 * pages, turns load-more off after a short page and switches between the list and a no-result
 * view. Refresh resets page to 1 and load-more increments it. Failures step page back, so the next
 * load-more asks for the same page again. A successful delete reloads from page 1.
 */
package cn.com.garrivo.success.ui.Lesson.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.course.CommentData.CommentBean;
import cn.com.garrivo.success.bean.course.CommentData.CommentList;
import cn.com.garrivo.success.ui.Lesson.adapter.CommentAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.widget.StarBar;

import com.longsh.optionframelibrary.OptionCenterDialog;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {



    /**
     * One-based page sent as "p"; the response handler reads it to decide between replacing and
     * appending.
     */
    private int page = 1;
    private String id;
    private int isOut;
    private int isexpiry;
    private int isplan;
    private LinearLayout noResultLay;
    private NestedScrollView nestedScrollView;

    SuperRecyclerView rexommendRecyclerView;
    CommentAdapter commentAdapter;


    private HeadViewHolder headViewHolder;

    /**
     * Items given to commentAdapter; the handlers change this list and then call
     * notifyDataSetChanged.
     */
    private List<CommentBean> list;

    private ApiClient mApiClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_comment, container, false);

        // getArguments() must not be null; if "id" is absent, null is later sent as total_id.
        id = getArguments().getString("id");
        rexommendRecyclerView = view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        noResultLay = view.findViewById(R.id.course_comment_no_result);
        nestedScrollView = view.findViewById(R.id.course_comment_no_result_sc);
        FrameLayout.LayoutParams rparams = (FrameLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
        // The cast requires a FrameLayout parent; removeFootView later sets this bottom margin
        // back to 0.
        rparams.bottomMargin = DensityUtil.dip2px(getActivity(), 48);

        rexommendRecyclerView.setLayoutParams(rparams);
        // Built before initData, so the response handler's updateStar call has a header to update.
        headViewHolder = new HeadViewHolder();

        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rexommendRecyclerView.setLayoutManager(layoutManager);
        rexommendRecyclerView.setRefreshEnabled(true);
        rexommendRecyclerView.setLoadMoreEnabled(true);
        rexommendRecyclerView.setLoadingListener(this);
        commentAdapter = new CommentAdapter(getActivity(), list);

        rexommendRecyclerView.setAdapter(commentAdapter);

        mApiClient = ApiClient.getInstance(getActivity());
        commentAdapter.setOnItemLongClickListener(new SuperBaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Only items with isdel 1 offer the delete option; isdel 0 or any other value does
                // nothing.
                if (list.get(position).getIsdel() == 1) {
                    final ArrayList<String> datas = new ArrayList<>();
                    datas.add("删除评论");

                    final OptionCenterDialog optionCenterFrame = new OptionCenterDialog();
                    optionCenterFrame.show(getActivity(), datas);
                    optionCenterFrame.setItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Map<String, String> map = new HashMap<>();
                            map.put("comment_type", "2");
                            // The comment id is read from list when the option is tapped, using
                            // the position that was long-pressed.
                            map.put("comment_id", list.get(position).getComment_id() + "");
                            // The result goes to ApiStatusListener, whose delete branch shows a
                            // toast and reloads page 1 on status 1.
                            mApiClient.postData(provider, 3, "index/News/delComment", map, ApiStatus.class, new ApiStatusListener());
                            optionCenterFrame.dismiss();
                        }
                    });

                } else if (list.get(position).getIsdel() == 0) {

                }

            }
        });

        initData();
        return view;
    }


    /**
     * Inflates the header layout with no parent and keeps its star bar and caption; updateStar
     * shows the overall score.
     */
    public class HeadViewHolder {

        private View headView;

        private StarBar starBar;

        private TextView title;

        public HeadViewHolder() {

            headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_course_comment, null);

            starBar = headView.findViewById(R.id.course_header_starBar);
            starBar.setIntegerMark(true);
            title = headView.findViewById(R.id.course_header_star_tv);
        }

        public void updateStar(int star) {
            starBar.setStarMark(star);
            // For example, star 4 gives the caption "综合评价：4.0"; ".0" is literal, so the score
            // always appears as a whole number.
            title.setText("综合评价：" + star + ".0");
        }

    }

    @Override
    public void onRefresh() {
        // Back to the first page; the response handler clears the old items before adding new
        // ones.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; the failure handlers undo it, so a failed request for page
        // 3 leaves page at 2.
        page++;
        initData();

    }


    /**
     * Lifecycle provider passed to both ApiClient calls in this class, created from this fragment
     * through NaviLifecycle.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Sends p, comment_type 2 and total_id; the result or the failure arrives in a new
     * CommentDataListener.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("p", page + "");
        params.put("comment_type", "2");
        params.put("total_id", id);

        mApiClient.PostBean(provider, 3, "index/News/commentShow", params, CommentList.class, new CommentDataListener());
    }

    private class CommentDataListener implements ApiSuccessListener<CommentList> {

        @Override
        public void onComplete(String api, CommentList CommentList) {


            // Stops both indicators, whichever gesture started the request.
            rexommendRecyclerView.completeRefresh();
            rexommendRecyclerView.completeLoadMore();

            // A page-1 response replaces the list and turns load-more back on; when list is
            // already empty, this step is skipped.
            if (page == 1 && !list.isEmpty()) {
                list.clear();
                rexommendRecyclerView.setLoadMoreEnabled(true);
            }


            // getComment() must not be null; an empty page adds nothing.
            list.addAll(CommentList.getComment());

            commentAdapter.notifyDataSetChanged();
            // Checks this page, not the accumulated list: a page of fewer than 10 items stops
            // load-more.
            if (CommentList.getComment().size() < 10) {
                rexommendRecyclerView.setLoadMoreEnabled(false);
                rexommendRecyclerView.setNoMore(true);

            }


            // Visibility follows the accumulated list, so an empty later page keeps the earlier
            // items on screen.
            if (list.size() == 0) {
                noResultLay.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.VISIBLE);
                rexommendRecyclerView.setVisibility(View.GONE);

            } else {

                noResultLay.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.GONE);
                rexommendRecyclerView.setVisibility(View.VISIBLE);
            }

            // The score comes with every page, so the header is updated after each successful
            // load.
            headViewHolder.updateStar(CommentList.getSuit_score());


        }

        @Override
        public void onException(String api, Exception e) {
            rexommendRecyclerView.completeRefresh();
            rexommendRecyclerView.completeLoadMore();
            // Undoes onLoadMore's increment; page never drops below 1.
            if (page > 1) {
                page--;
            }
            CommentFragment.this.onException(api, e);
        }

        @Override
        public void onApiError(String api, ApiError apiError) {
            rexommendRecyclerView.completeRefresh();
            rexommendRecyclerView.completeLoadMore();
            if (page > 1) {
                page--;
            }
            CommentFragment.this.onApiError(api, apiError);
        }
    }

    /**
     * 初始化底部
     */
    public class FootViewHolder {

        private View footView;


        public FootViewHolder() {
            footView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_join_course, null);

        }


    }


    /**
     * Handles results of calls that return only a status; in this class it receives only the
     * delComment call.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {


        @Override
        public void onComplete(String url, ApiStatus apiStatus) {
            if (url == "index/News/instComment") {
                if (apiStatus.status == 1) {
                    page = 1;
                    initData();

                }

            } else {

                // Status 1 counts as success; any other status does nothing and shows nothing.
                if (apiStatus.status == 1) {
                    Toast.makeText(getActivity(), "评论删除成功", Toast.LENGTH_SHORT).show();

                    // Reloads from page 1 so the deleted comment leaves the list.
                    page = 1;
                    initData();

                }


            }




        }

        @Override
        public void onException(String api, Exception e) {
            CommentFragment.this.onException(api, e);
        }

        @Override
        public void onApiError(String api, ApiError apiError) {
            CommentFragment.this.onApiError(api, apiError);
        }
    }

    /**
     * Forwards to BaseFragment; both listeners pass their failures here.
     */
    @Override
    public void onApiError(String api, ApiError apiError) {
        super.onApiError(api, apiError);
    }

    @Override
    public void onException(String api, Exception e) {
        super.onException(api, e);
    }


    /**
     * Removes the bottom margin set in onCreateView; does nothing if the recycler has not been
     * assigned yet.
     */
    public void removeFootView() {
        if (rexommendRecyclerView != null) {
            FrameLayout.LayoutParams rparams = (FrameLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
            rparams.bottomMargin = 0;
            rexommendRecyclerView.setLayoutParams(rparams);
        }

    }


}
