/*
 * Shows a paged, pull-to-refresh list of comments for the item whose id comes in the fragment
 * arguments, with a star-score header and long-press deletion. Refresh sets page to 1 and
 * load-more adds one before each calls initData, which posts the page, comment type 3 and the id.
 * CommentDataListener then completes both loading spinners, replaces or appends items in the list
 * the adapter shares, and switches between the list and the empty view. page is state shared by
 * the requests and their listeners: failures step it back, and a successful delete resets it to 1
 * and reloads.
 */
package cn.com.garrivo.success.ui.Living.fragment;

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

public class LiveCommentFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private int isplan, isexpiry,isOut;
    private NestedScrollView nestedScrollView;
    private List<CommentBean> list;
    private int page = 1;
    private ApiClient mApiClient;
    SuperRecyclerView rexommendRecyclerView;
    CommentAdapter commentAdapter;
    private final LifecycleProvider<ActivityEvent> provider
            = NaviLifecycle.createActivityLifecycleProvider(this);
    private String id;
    private LinearLayout noResultLay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_live_comment, container, false);
        // getArguments() must be non-null here or this throws NullPointerException, and the id
        // read from it is sent as total_id on every request.
        id = getArguments().getString("id");
        rexommendRecyclerView = view.findViewById(R.id.comment_recycler_view);
        noResultLay = view.findViewById(R.id.course_comment_no_result);
        nestedScrollView = view.findViewById(R.id.course_comment_no_result_sc);
        // Created before the first request so that updateStar has a target when the first page
        // arrives.
        headViewHolder = new HeadViewHolder();
        // The adapter keeps this same list, and the listener changes it in place before notifying,
        // so it must not be reassigned.
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rexommendRecyclerView.setLayoutManager(linearLayoutManager);
        rexommendRecyclerView.setRefreshEnabled(true);
        rexommendRecyclerView.setLoadMoreEnabled(true);
        rexommendRecyclerView.setLoadingListener(this);
        commentAdapter = new CommentAdapter(getActivity(), list);
        rexommendRecyclerView.setAdapter(commentAdapter);
        mApiClient = ApiClient.getInstance(getActivity());
        // The cast requires the recycler's parent to be a FrameLayout. The 48dp bottom margin
        // stays until removeFootView sets it back to 0.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dip2px(getActivity(), 48f);
        rexommendRecyclerView.setLayoutParams(layoutParams);
        commentAdapter.setOnItemLongClickListener(new SuperBaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                // position is used straight as an index into list. Only comments with isdel 1 get
                // the delete dialog, and any other value does nothing.
                if (list.get(position).getIsdel() == 1) {
                    ArrayList<String> list1 = new ArrayList<>();
                    list1.add("删除评论");
                    final OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                    optionCenterDialog.show(getActivity(), list1);
                    optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The dialog offers one option, so any item click deletes.
                            // comment_type 3 matches the type used when loading, and
                            // ApiStatusListener reloads page 1 on success.
                            Map map = new HashMap();
                            map.put("comment_type", 3 + "");
                            map.put("comment_id", list.get(position).getComment_id() + "");
                            mApiClient.postData(provider, 3, "index/News/delComment", map, ApiStatus.class, new ApiStatusListener());
                            optionCenterDialog.dismiss();
                        }
                    });
                } else if (list.get(position).getIsdel() == 0) {

                }
            }
        });
        // The first load runs with page still at its initial 1.
        initData();
        return view;
    }

    @Override
    public void onRefresh() {
        // The listener clears the old items when page is 1, so a refresh replaces the list instead
        // of appending to it.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. If the request fails, stopLoading steps it
        // back.
        page = page + 1;
        initData();
    }

    /**
     * page is read when the request is built, and the listener reads the current page when the
     * response arrives, so the two must not change in between.
     */
    public void initData() {
        Map map = new HashMap();
        map.put("p", page + "");
        map.put("comment_type", "3");
        map.put("total_id", id);
        mApiClient.PostBean(provider, 3, "index/News/commentShow", map, CommentList.class, new CommentDataListener());

    }

    private HeadViewHolder headViewHolder;

    @Override
    public void onApiError(String unique, ApiError error) {
        super.onApiError(unique, error);
    }

    @Override
    public void onException(String unique, Exception e) {
        super.onException(unique, e);
    }

    /**
     * Handles status replies. Only status 1 causes a reload from page 1, and other statuses are
     * ignored.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String unique, ApiStatus data) {
            if (unique == "index/News/instComment") {
                if (data.status == 1) {
                    page = 1;
                    initData();
                }
            } else {
                // A successful status here shows a toast, then resets to page 1 so the deleted
                // comment drops out on reload.
                if (data.status == 1) {
                    Toast.makeText(getActivity(), "评论删除成功", Toast.LENGTH_SHORT).show();
                    page = 1;
                    initData();
                }
            }

        }

        @Override
        public void onException(String unique, Exception e) {
            LiveCommentFragment.this.onException(unique, e);
        }

        @Override
        public void onApiError(String unique, ApiError error) {
            LiveCommentFragment.this.onApiError(unique, error);
        }
    }

    /**
     * Undoes the 48dp bottom margin set in onCreateView. The null check covers calls made before
     * the view is created.
     */
    public void removeFootView() {
        if (rexommendRecyclerView != null) {
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
            layoutParams1.bottomMargin = 0;
            rexommendRecyclerView.setLayoutParams(layoutParams1);
        }
    }

    public class HeadViewHolder {
        public TextView title;
        private StarBar starBar;
        private View headView;


        public HeadViewHolder() {
            // Inflated with no parent; this method never attaches it.
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_course_comment, null);
            starBar = headView.findViewById(R.id.course_header_starBar);
            title = headView.findViewById(R.id.course_header_star_tv);
            starBar.setIntegerMark(true);

        }

        /**
         * Example: updateStar(4) marks four stars and sets the label followed by "4.0".
         */
        public void updateStar(int max) {
            starBar.setStarMark(max);
            title.setText("综合评价：" + max + ".0");
        }
    }

    private class CommentDataListener implements ApiSuccessListener<CommentList> {

        @Override
        public void onComplete(String unique, CommentList data) {
            // Both completions are called because this one callback serves both refresh and
            // load-more.
            rexommendRecyclerView.completeRefresh();
            rexommendRecyclerView.completeLoadMore();
            // On page 1 the old items are cleared, and load-more is turned back on in case a short
            // earlier page turned it off.
            if (page == 1 && !list.isEmpty()) {
                list.clear();
                rexommendRecyclerView.setLoadMoreEnabled(true);
            }
            list.addAll(data.getComment());
            commentAdapter.notifyDataSetChanged();
            // This checks the page just received, not the accumulated list. Load-more stops here
            // once a page holds fewer than 10 items.
            if (data.getComment().size() < 10) {
                rexommendRecyclerView.setLoadMoreEnabled(false);
                rexommendRecyclerView.setNoMore(true);
            }
            // The list is empty only when nothing has arrived since the last clear, such as an
            // empty first page. In that case the no-result views replace the recycler.
            if (list.size() == 0) {
                noResultLay.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.VISIBLE);
                rexommendRecyclerView.setVisibility(View.GONE);
            } else {
                noResultLay.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.GONE);
                rexommendRecyclerView.setVisibility(View.VISIBLE);
            }
            // The header score is taken from every successful response, including load-more pages.
            headViewHolder.updateStar(data.getSuit_score());
        }

        @Override
        public void onException(String unique, Exception e) {
            stopLoading();
            LiveCommentFragment.this.onException(unique, e);
        }

        @Override
        public void onApiError(String unique, ApiError error) {
            stopLoading();
            LiveCommentFragment.this.onApiError(unique, error);
        }

        private void stopLoading() {
            rexommendRecyclerView.completeRefresh();
            rexommendRecyclerView.completeLoadMore();
            // The guard keeps page at 1 or more. Example: page 3 fails and page returns to 2, so
            // the next load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
        }

    }


}
