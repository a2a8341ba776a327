/*
 * Shows one user's forum posts as a paged list that grows by load-more. onCreateView reads
 * personal_uid from the arguments, binds the adapter to the shared list lists and requests page 1.
 * initData posts the uid and page number to index/Personal/userPost. ListDataListener then appends
 * the results to lists and sets the LoadingLayout status. The field page is shared by these steps:
 * onLoadMore raises it before a request and the failure handlers lower it again. Tapping a post
 * opens one of two detail activities, with the post's fields passed as intent extras.
 */
package cn.com.garrivo.success.ui.PersonalHome.Fragment;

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
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Personal.PersonalBbsList;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.bean.bbs.bbsImageBean;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.PersonalHome.Adapter.PersonalBbsAdapter;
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

public class PersonalBbsFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private SuperRecyclerView mPersonalBbsRecyclerview;
    private ApiClient mApiClient;
    private PersonalBbsAdapter personalBbsAdapter;
    private List<BbsInfoBean> lists;
    /**
     * One-based number of the page most recently requested, sent as "p"; after a failed later page
     * it is stepped back to the last page that loaded.
     */
    private int page;
    private String personal_uid;
    /**
     * Handed to ApiClient with each PostBean call; it is built from this fragment through
     * NaviLifecycle.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private LoadingLayout mActivityLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_personal_bbs, container, false);
        // The fragment must be created with an arguments Bundle holding personal_uid; that uid is
        // sent with every request.
        personal_uid = getArguments().getString("personal_uid");
        mApiClient = ApiClient.getInstance(getActivity());
        // The adapter is given this same List instance, so the listener changes it in place and
        // calls notifyDataSetChanged instead of replacing it.
        lists = new ArrayList<>();
        page = 1;
        mActivityLoading = inflate.findViewById(R.id.personal_bbs_loading);
        mPersonalBbsRecyclerview = inflate.findViewById(R.id.personal_bbs_recyclerview);
        // Reload shows the spinner again and requests the current page; after a page-1 failure,
        // page is still 1, so page 1 is retried.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        // Shown when the Empty status is set, which happens only when page 1 returns no posts.
        mActivityLoading.setEmptyText("该同学暂无任何发表");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        personalBbsAdapter = new PersonalBbsAdapter(getActivity(),lists);
        mPersonalBbsRecyclerview.setAdapter(personalBbsAdapter);
        mPersonalBbsRecyclerview.setLoadingListener(this);
        // Only load-more paging is enabled here; the refresh gesture is turned off on the next
        // line.
        mPersonalBbsRecyclerview.setLoadMoreEnabled(true);
        mPersonalBbsRecyclerview.setRefreshEnabled(false);
        mPersonalBbsRecyclerview.setLayoutManager(linearLayoutManager);
        personalBbsAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Collects the file names of the post's images in order; a post with null
                // getImage() gets an empty list. The cast below holds because paths is created as
                // an ArrayList.
                List<String> paths=new ArrayList<>();
                if (lists.get(position).getImage()!=null){
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        paths.add((lists.get(position).getImage().get(i).getFile_name()));
                    }
                }
                // Is_tea_topic equal to 1 opens QuestionDetailActivity, which also gets suit_id
                // and live_id. Any other value opens BbsInfoActivity with the same extras apart
                // from those two.
                if (lists.get(position).getIs_tea_topic()==1) {
                    startActivity(new Intent(getActivity(), QuestionDetailActivity.class).putExtra("id",lists.get(position).getTopic_id())
                            .putExtra("username",lists.get(position).getPname())
                            .putExtra("useerlogo",lists.get(position).getUserlogo())
                            .putExtra("like_num",lists.get(position).getAgree_num())
                            .putExtra("createtime",lists.get(position).getCreate_time())
                            .putExtra("watch_num",lists.get(position).getViews())
                            .putExtra("reply_num",lists.get(position).getPosts())
                            .putExtra("uid",lists.get(position).getUid())
                            .putExtra("voicepath",lists.get(position).getVoices())
                            .putExtra("voicesec",lists.get(position).getSec_num())
                            .putExtra("suit_id",lists.get(position).getSuit_id())
                            .putExtra("live_id",lists.get(position).getLive_id())
                            .putExtra("title",lists.get(position).getTitle())
                            .putExtra("tag",lists.get(position).getName())
                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                            .putExtra("cate_type",lists.get(position).getCate_type())
                            .putExtra("cid",lists.get(position).getCid()));
                }else {
                    startActivity(new Intent(getActivity(), BbsInfoActivity.class).putExtra("id",lists.get(position).getTopic_id())
                            .putExtra("username",lists.get(position).getPname())
                            .putExtra("useerlogo",lists.get(position).getUserlogo())
                            .putExtra("like_num",lists.get(position).getAgree_num())
                            .putExtra("createtime",lists.get(position).getCreate_time())
                            .putExtra("watch_num",lists.get(position).getViews())
                            .putExtra("reply_num",lists.get(position).getPosts())
                            .putExtra("uid",lists.get(position).getUid())
                            .putExtra("voicepath",lists.get(position).getVoices())
                            .putExtra("tag",lists.get(position).getName())
                            .putExtra("voicesec",lists.get(position).getSec_num())
                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                            .putExtra("cate_type",lists.get(position).getCate_type())
                            .putExtra("title",lists.get(position).getTitle())
                            .putExtra("cid",lists.get(position).getCid()));
                }
            }
        });
        // The first load shows the loading spinner.
        initData(true);
        return inflate;
    }

    /**
     * 获取数据
     *
     * @param is_shwo_loading true 展示loading false 不展示loading
     */
    public void initData(boolean is_shwo_loading) {
        // When NetUtil reports no network, No_Network is set and no request is sent.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // The spinner appears only for a first load into an empty list, because onLoadMore
            // passes false; earlier items stay visible while later pages load.
            if (page == 1 && lists.size() == 0 && is_shwo_loading) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> map = new HashMap<>();
            map.put("personal_uid",personal_uid);
            map.put("p", page + "");
            // The callback is a new ListDataListener for each request; it reads page when the
            // response arrives, not when the request was sent.
            mApiClient.PostBean(provider, 2, "index/Personal/userPost", map, PersonalBbsList.class, new ListDataListener());
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so that initData sends the next page. Example: page 2 has
        // loaded, this sends p=3, and if that fails the listener sets page back to 2, so the next
        // load-more asks for 3 again.
        page++;
        initData(false);
    }

    /**
     * Failure reports from ListDataListener reach BaseFragment through this override.
     */
    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError apiError) {
        super.onApiError(tag, apiError);
    }

    @Override
    public void onRefresh() {

    }

    private class ListDataListener implements ApiSuccessListener<PersonalBbsList> {

        @Override
        public void onComplete(String tag, PersonalBbsList courseVideoBean) {
            // Skips every update, including stopping the indicators, while the list view field is
            // unset.
            if (mPersonalBbsRecyclerview != null) {
                // Both calls are made so that whichever indicator was running stops.
                mPersonalBbsRecyclerview.completeRefresh();
                mPersonalBbsRecyclerview.completeLoadMore();
                // A null post list changes neither the list nor the status.
                if (courseVideoBean.getPost_list() != null) {
                    // Empty is set only when page 1 comes back empty. An empty later page falls
                    // to the else branch and marks the end.
                    if (courseVideoBean.getPost_list().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        // When page 1 is loaded again after items are already shown, for example
                        // through reload, the old items are cleared and load-more is turned back
                        // on. The new page then replaces the old list instead of being added after
                        // it.
                        if (page == 1 && !lists.isEmpty()) {
                            lists.clear();
                            personalBbsAdapter.notifyDataSetChanged();
                            mPersonalBbsRecyclerview.setLoadMoreEnabled(true);
                        }
                        lists.addAll(courseVideoBean.getPost_list());
                        personalBbsAdapter.notifyDataSetChanged();
                        // A later page holding fewer than 10 posts ends paging. Example: page 2
                        // returns 4 posts, 4 < 10 and page is 2, so setNoMore(true). A short page
                        // 1 never sets it, so one more request for page 2 can still be made; an
                        // empty page 2 then gives 0 < 10 and ends paging.
                        if (courseVideoBean.getPost_list().size() < 10 && page != 1) {
                            mPersonalBbsRecyclerview.setNoMore(true);
                        }
                    }
                }
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            // Only a failure on page 1 sets Error. On later pages, the items already loaded
            // stay on screen.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                // Steps back so that the failed page is requested again on the next load-more.
                page--;
            }
            mPersonalBbsRecyclerview.completeRefresh();
            mPersonalBbsRecyclerview.completeLoadMore();
            // After the list state is restored, the failure goes on to the fragment's own handler.
            PersonalBbsFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            // Handled the same way as onException: Error on page 1, otherwise page steps back.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mPersonalBbsRecyclerview.completeRefresh();
            mPersonalBbsRecyclerview.completeLoadMore();
            PersonalBbsFragment.this.onApiError(tag, apiError);
        }
    }

}
