/*
 * Lists the user's own questions page by page from "index/post/userHelp" and lets each one be
 * opened or deleted. Paging uses the same shared page counter: refresh sets it to 1, load-more
 * raises it, and failed load-mores undo the raise. Tapping a row gathers the question's image file
 * names and passes them, together with its fields, to QuestionDetailActivity. The row's more
 * button opens a one-option dialog whose choice posts topic_id with del_type "1" to
 * "index/post/delPost". A successful delete clears the list and reloads from page 1.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.bbs.MyBbsInfo;
import cn.com.garrivo.success.bean.bbs.MyQuesetionList;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.User.Adapter.MyBbsAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

import com.longsh.optionframelibrary.OptionCenterDialog;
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

public class MyQuestionFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    SuperRecyclerView myQuestionRecyclerview;
    private ApiClient mApiClient;
    private List<MyBbsInfo> lists;
    private MyBbsAdapter mBbsListAdapter;
    /**
     * 1-based page index sent as "p"; refresh, load-more, the failure callbacks and a successful
     * delete change it.
     */
    private int page = 1;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.
            createActivityLifecycleProvider(this);
    LoadingLayout loadingLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is not used; this fragment inflates and returns its
        // own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_my_question, container, false);
        myQuestionRecyclerview = (SuperRecyclerView) view.findViewById(R.id.my_question_recyclerview);
        loadingLayout = (LoadingLayout) view.findViewById(R.id.my_question_loadlay);
        // init must run first, since the adapter in initView and the request in initData use lists
        // and mApiClient.
        init();
        initView();
        initData(true);
        return view;
    }

    public void init() {
        lists = new ArrayList<>();
        mApiClient = ApiClient.getInstance(getActivity());
    }

    public void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        myQuestionRecyclerview.setLayoutManager(manager);
        myQuestionRecyclerview.setRefreshEnabled(true);
        myQuestionRecyclerview.setLoadMoreEnabled(true);
        myQuestionRecyclerview.setLoadingListener(this);
        mBbsListAdapter = new MyBbsAdapter(getActivity(), lists);
        myQuestionRecyclerview.setAdapter(mBbsListAdapter);
        mBbsListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null image list leaves paths empty, and an empty ArrayList is still passed as
                // the "paths" extra.
                List<String> paths = new ArrayList<>();
                if (lists.get(position).getImage() != null) {
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        paths.add(lists.get(position).getImage().get(i).getFile_name());
                    }
                }
                // Every extra comes from the tapped MyBbsInfo except cate_type, which is 2 for
                // every row; the cast of paths holds because it was created as an ArrayList.
                startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                        .putExtra("id", lists.get(position).getTopic_id())
                        .putExtra("username", lists.get(position).getPname())
                        .putExtra("useerlogo", lists.get(position).getUserlogo())
                        .putExtra("like_num", lists.get(position).getAgree_num())
                        .putExtra("createtime", lists.get(position).getCreate_time())
                        .putExtra("watch_num", lists.get(position).getViews())
                        .putExtra("reply_num", lists.get(position).getPosts())
                        .putExtra("voicepath", lists.get(position).getVoices())
                        .putExtra("tag", lists.get(position).getName())
                        .putExtra("voicesec", lists.get(position).getSec_num())
                        .putExtra("title", lists.get(position).getTitle())
                        .putExtra("suit_id",lists.get(position).getSuit_id())
                        .putExtra("live_id", lists.get(position).getLive_id())
                        .putExtra("cate_type",2)
                        .putExtra("uid", lists.get(position).getUid())
                        .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                        .putExtra("cid", lists.get(position).getCid()));
            }
        });
        mBbsListAdapter.setOnItemMoreClickListener(new MyBbsAdapter.onMoreListener() {
            @Override
            public void onMoreClick(int pos) {
                // The dialog offers a single option, so any click on an item in it is handled as
                // the delete request.
                final ArrayList<String> list = new ArrayList<>();
                list.add("删除问答");
                OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                optionCenterDialog.show(getActivity(), list);
                optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Map<String, String> data = new HashMap<>();
                        // lists.get(pos) is read when the dialog option is clicked, using the row
                        // index captured from the more click.
                        data.put("topic_id", "" + lists.get(pos).getTopic_id());
                        data.put("del_type", "1");
                        // The delete result goes to TrueApiStatusListener, which refreshes the
                        // list on success.
                        mApiClient.postData(provider, 1, "index/post/delPost", data, ApiStatus.class, new TrueApiStatusListener());
                        // The dialog is dismissed right after the request is sent, without waiting
                        // for its result.
                        optionCenterDialog.dismiss();
                    }
                });

            }
        });
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
    }

    public void initData(boolean is) {
        int netState = NetUtil.getNetWorkState(getActivity());
        // When NetUtil reports NETWORK_NONE, no request is sent and only the layout status changes.
        if (netState == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            // The Loading status appears only for a first-page load that asked for it; refresh and
            // load-more keep the list's own spinner.
            if (page == 1 && is) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> data = new HashMap<>();
            data.put("p", "" + page);
            mApiClient.PostBean(provider, 1, "index/post/userHelp", data, MyQuesetionList.class, new ListDataListener());
        }
    }

    private class ListDataListener implements ApiSuccessListener<MyQuesetionList> {

        @Override
        public void onComplete(String apiPath, MyQuesetionList apiData) {
            if(myQuestionRecyclerview!=null){
                myQuestionRecyclerview.completeRefresh();
                myQuestionRecyclerview.completeLoadMore();
                // An empty first page shows Empty and returns at once; an empty later page appends
                // nothing and shows Success.
                if (apiData.getPost_list().size() == 0 && page == 1) {
                    loadingLayout.setStatus(LoadingLayout.Empty);
                    return;
                }
                else{
                    loadingLayout.setStatus(LoadingLayout.Success);
                    // Every first-page result clears the rows before appending, even when lists is
                    // already empty, and load-more is switched back on after any earlier no-more.
                    if (page == 1) {
                        lists.clear();
                        mBbsListAdapter.notifyDataSetChanged();
                        myQuestionRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(apiData.getPost_list());
                    mBbsListAdapter.notifyDataSetChanged();
                    // Fewer than 10 rows on a later page ends paging; for example page 2 returning
                    // 7 items sets no-more, while a short first page does not.
                    if (apiData.getPost_list().size() < 10 && page != 1) {
                        myQuestionRecyclerview.setNoMore(true);
                    }
                }

            }
            else{
                loadingLayout.setStatus(LoadingLayout.Error);
            }

        }

        @Override
        public void onException(String apiPath, Exception ex) {
            // A first-page failure shows Error; a later-page failure steps page back, so a
            // load-more from 3 to 4 that fails leaves page at 3.
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else
                page--;

            myQuestionRecyclerview.completeRefresh();
            myQuestionRecyclerview.completeLoadMore();
            MyQuestionFragment.this.onException(apiPath, ex);

        }

        @Override
        public void onApiError(String apiPath, ApiError apiError) {
            // Same rule for errors reported by the API: Error on page 1, rollback otherwise, then
            // both spinners stop.
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else
                page--;
            myQuestionRecyclerview.completeRefresh();
            myQuestionRecyclerview.completeLoadMore();
            MyQuestionFragment.this.onApiError(apiPath, apiError);
        }

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next result replace the current rows.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Raised before initData so the request asks for the next page; the failure callbacks
        // lower it again.
        page++;
        initData(false);
    }


    @Override
    public void onApiError(String apiPath, ApiError apiError) {
        super.onApiError(apiPath, apiError);
    }

    @Override
    public void onException(String apiPath, Exception ex) {
        super.onException(apiPath, ex);
    }

    /**
     * Handles the delete request's result and does not touch the paging state unless the request
     * succeeds.
     */
    private class TrueApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String apiPath, ApiStatus apiData) {
            Toast.makeText(getActivity(), "问答删除成功", Toast.LENGTH_SHORT).show();
            // After a delete, the list restarts at page 1 and is cleared and redrawn at once, so
            // the removed row disappears before the reload returns. initData(false) reloads
            // without the Loading overlay.
            page = 1;
            lists.clear();
            mBbsListAdapter.notifyDataSetChanged();
            initData(false);
        }

        @Override
        public void onException(String apiPath, Exception ex) {
            // Delete failures are only forwarded to the fragment's handlers; lists and page stay
            // as they were.
            MyQuestionFragment.this.onException(apiPath, ex);
        }

        @Override
        public void onApiError(String apiPath, ApiError apiError) {
            MyQuestionFragment.this.onApiError(apiPath, apiError);
        }
    }

}
