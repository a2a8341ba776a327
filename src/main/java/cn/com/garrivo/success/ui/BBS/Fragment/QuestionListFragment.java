/*
 * Shows one paged list of forum questions for a category and help type, loaded from
 * "index/post/helpList", and opens QuestionDetailActivity when a row is tapped. onCreateView reads
 * the arguments and builds the views once. Loads are started from setUserVisibleHint, onResume,
 * pull-to-refresh, load-more, the loading layout's reload button and goTop, all through initData.
 * The isInit flag gates each request: initData sends only while it is set, and a response or
 * failure clears it. As a result, visibility and resume calls only load when nothing has been
 * answered yet. page holds the page being requested; ListDataListener replaces the rows on page 1,
 * appends them otherwise, and rolls page back when a later page fails.
 */
package cn.com.garrivo.success.ui.BBS.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.Message.GopTopMessage;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.bean.bbs.QuestionBean;
import cn.com.garrivo.success.bean.bbs.QuestionListBean;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.BBS.adapter.QuestionListAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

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

import org.greenrobot.eventbus.EventBus;

public class QuestionListFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private SuperRecyclerView mQuestionRecyclerview;
    private QuestionListAdapter questionListAdapter;
    private List<QuestionBean> lists;
    private LoadingLayout mActivityLoading;
    private ApiClient mApiClient;
    /**
     * 1-based page number, sent as "p".
     */
    private int page = 1;


    /**
     * True while a load is wanted and not yet answered; set by each trigger except visibility and
     * resume.
     */
    private boolean isInit;
    private BbsCateListBean bbsCateListBean;
    /**
     * From the "type" argument, -1 when absent; sent as help_type.
     */
    private int type;
    private View view;
    /**
     * Set by goTop; while it is true, a successful response posts GopTopMessage.
     */
    private boolean isTopRefresh = false;
    /**
     * Lifecycle provider handed to every PostBean call.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //复用已创建的视图，先从原父布局中移除
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_question_list, container, false);
        Bundle arguments = getArguments();
        bbsCateListBean = (BbsCateListBean) arguments.getSerializable("bbsCateListBean");
        type = arguments.getInt("type", -1);
        // Lets the first visible call to initData send a request.
        isInit = true;
        mApiClient = ApiClient.getInstance(getActivity());
        lists = new ArrayList<>();
        mQuestionRecyclerview = (SuperRecyclerView) view.findViewById(R.id.question_list_recyclerview);
        mActivityLoading = (LoadingLayout) view.findViewById(R.id.question_list_loading);
        initView();
        return view;
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter holds the same lists instance, so editing lists and calling
        // notifyDataSetChanged updates the rows without re-setting the adapter.
        questionListAdapter = new QuestionListAdapter(getActivity(), lists);
        mQuestionRecyclerview.setAdapter(questionListAdapter);
        mQuestionRecyclerview.setLoadMoreEnabled(true);
        mQuestionRecyclerview.setRefreshEnabled(true);
        mQuestionRecyclerview.setLoadingListener(this);
        mQuestionRecyclerview.setLayoutManager(linearLayoutManager);
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                isInit = true;
                // Re-sends the current page; after a page-1 error that is still 1, and passing
                // true shows the Loading state again while the list is empty.
                initData(true);

            }
        });
        questionListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Gathers the file names of the question's images for the "paths" extra; a null
                // image list gives an empty one.
                List<String> list = new ArrayList<>();
                if (lists.get(position).getImage() != null) {
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        list.add(lists.get(position).getImage().get(i).getFile_name());
                    }
                }

                startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                        .putExtra("id", lists.get(position).getTopic_id())
                        .putExtra("username", lists.get(position).getPname())
                        .putExtra("useerlogo", lists.get(position).getUserlogo())
                        .putExtra("createtime", lists.get(position).getCreate_time())
                        .putExtra("reply_num", lists.get(position).getPosts())
                        .putExtra("voicepath", lists.get(position).getVoices())
                        .putExtra("voicesec", lists.get(position).getSec_num())
                        .putExtra("title", lists.get(position).getTitle())
                        .putExtra("suit_id", lists.get(position).getSuit_id())
                        .putExtra("live_id", lists.get(position).getLive_id())
                        .putExtra("cate_type", 2)
                        .putStringArrayListExtra("paths", (ArrayList<String>) list)
                        .putExtra("uid", lists.get(position).getUid())
                        .putExtra("cid", lists.get(position).getCid())
                );
            }
        });
    }

    public void initData(boolean isShowLoading) {
        if (isInit) {
            // Offline, only the No_Network state is shown and both spinners are stopped; isInit
            // stays true, so the next visible or resumed call tries again.
            if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
                mActivityLoading.setStatus(LoadingLayout.No_Network);
                mQuestionRecyclerview.completeRefresh();
                mQuestionRecyclerview.completeLoadMore();
            } else {
                // The full-screen Loading state appears only for the first load of an empty list;
                // refresh, load-more and goTop pass false and rely on the list's own indicators.
                if (page == 1 && lists.size() == 0 && isShowLoading) {
                    mActivityLoading.setStatus(LoadingLayout.Loading);
                }
                Map<String, String> map = new HashMap<>();
                // Ids are sent as decimal strings; for example, id 5 becomes "5".
                map.put("cid", bbsCateListBean.getId() + "");
                map.put("pro_id", bbsCateListBean.getPid() + "");
                map.put("help_type", type + "");
                map.put("p", page + "");
                mApiClient.PostBean(provider, 1, "index/post/helpList", map, QuestionListBean.class, new ListDataListener());
            }
        }
    }


    private class ListDataListener implements ApiSuccessListener<QuestionListBean> {
        @Override
        public void onComplete(String id, QuestionListBean bean) {
            isInit = false;
            // Skips the view updates when no list view has been built.
            if (mQuestionRecyclerview != null) {
                mQuestionRecyclerview.completeRefresh();
                mQuestionRecyclerview.completeLoadMore();
                // Only an empty page 1 shows the Empty state. An empty later page goes to the else
                // branch and ends load-more through the size check.
                if ((bean.getPost_list().size() == 0 && page == 1)) {
                    mActivityLoading.setStatus(LoadingLayout.Empty);
                } else {
                    mActivityLoading.setStatus(LoadingLayout.Success);
                    // A page-1 result with old rows (refresh or goTop) clears them first and turns
                    // load-more back on after an earlier setNoMore.
                    if (page == 1 && lists.isEmpty() == false) {
                        lists.clear();
                        questionListAdapter.notifyDataSetChanged();
                        mQuestionRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(bean.getPost_list());
                    questionListAdapter.notifyDataSetChanged();
                    // A later page with fewer than 10 rows ends paging; for example, page 3 with 7
                    // rows sets no-more. A short page 1 never does.
                    if (bean.getPost_list().size() < 10 && page != 1) {
                        mQuestionRecyclerview.setNoMore(true);
                    }
                }
                if (isTopRefresh) {
                    EventBus.getDefault().post(new GopTopMessage(""));
                }
            }
        }

        @Override
        public void onException(String id, Exception error) {
            isInit = false;
            // A failed first load shows the Error state. A failed later page undoes onLoadMore's
            // increment, so with page 3 failing, page drops to 2 and the next load-more asks for 3
            // again.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mQuestionRecyclerview.completeRefresh();
            mQuestionRecyclerview.completeLoadMore();
            // Passes the failure on to the handling in BaseFragment through the overrides below.
            QuestionListFragment.this.onException(id, error);
        }

        @Override
        public void onApiError(String id, ApiError error) {
            // Same steps as onException, for errors the API reports.
            isInit = false;
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mQuestionRecyclerview.completeRefresh();
            mQuestionRecyclerview.completeLoadMore();
            QuestionListFragment.this.onApiError(id, error);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView; isInit is still false then, so initData sends nothing
        // and touches no views.
        if (isVisibleToUser) {
            initData(true);
        }
    }

    public void goTop() {
        // Scrolls to the top, then reloads from the first page. isTopRefresh makes the
        // response post GopTopMessage.
        mQuestionRecyclerview.smoothScrollToPosition(0);
        page = 1;
        isInit = true;
        isTopRefresh = true;
        // Passing false keeps the full-screen Loading state off while old rows are still shown.
        initData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the user can see loads on resume.
        if (getUserVisibleHint()) {
            initData(true);
        }
    }

    @Override
    public void onRefresh() {
        // Setting page 1 makes ListDataListener replace the rows instead of appending.
        page = 1;
        isInit = true;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; ListDataListener rolls it back if the request fails.
        page++;
        isInit = true;
        initData(false);
    }

    @Override
    public void onException(String id, Exception error) {
        super.onException(id, error);
    }

    @Override
    public void onApiError(String id, ApiError error) {
        super.onApiError(id, error);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
