/*
 * Shows forum sections in a list, each a BbsProBean whose categories the adapter renders, and
 * opens BbsListActivity with the tapped category. Cached data appears first: initCache loads the
 * cached sections and, for a logged-in user, puts the cached followed-groups entry on top, then
 * initData asks the server for sections. GroupDataListener caches and swaps in the new sections,
 * then calls MyGroupData to request the user's followed categories. ListDataListener wraps those
 * categories into one built section kept at index 0. The adapter shares the lists object, so
 * changes to it only show after a notifyDataSetChanged call.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.bbs.BbsCateBean;
import cn.com.garrivo.success.bean.bbs.BbsProBean;
import cn.com.garrivo.success.bean.bbs.GroupBean;
import cn.com.garrivo.success.bean.bbs.MyGroupList;
import cn.com.garrivo.success.ui.BBS.BbsListActivity;
import cn.com.garrivo.success.ui.main.adapter.BbsGroupAdapter;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BbsGroupFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tied to the host activity's lifecycle and handed to both PostBean calls in this class.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.bbs_group_recyclerview)
    SuperRecyclerView mBbsGroupRecyclerview;
    /**
     * Backing list shared by reference with bbsGroupAdapter; index 0 holds the followed-groups
     * entry when the user has one.
     */
    private List<BbsProBean> lists;
    private BbsGroupAdapter bbsGroupAdapter;
    private ApiClient mApiClient;
    private ACache mACache;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_bbs_group, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        lists = new ArrayList<>();
        mApiClient = ApiClient.getInstance(getActivity());
        mACache = ACache.get(getActivity());
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBbsGroupRecyclerview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are switched off here, yet this class still registers
        // itself as the listener, and its onRefresh and onLoadMore bodies are empty.
        mBbsGroupRecyclerview.setRefreshEnabled(false);
        mBbsGroupRecyclerview.setLoadMoreEnabled(false);
        mBbsGroupRecyclerview.setLoadingListener(this);

        bbsGroupAdapter = new BbsGroupAdapter(getActivity(), lists);
        mBbsGroupRecyclerview.setAdapter(bbsGroupAdapter);
        bbsGroupAdapter.setOnItemDetaliClickListener(new BbsGroupAdapter.onDetaliListener() {
            @Override
            public void ondetaliClick(BbsCateBean bbsCateBean) {
                startActivity(new Intent(getActivity(), BbsListActivity.class)
                        .putExtra("bbsCateBean",bbsCateBean));
            }
        });
        initCache();
        return fragmentView;
    }

    //初始化缓存
    public void initCache() {
        // A null result means nothing is cached yet, and the list stays empty until
        // GroupDataListener fills it.
        GroupBean groupBean = (GroupBean) mACache.getAsObject("GroupBean");
        if (groupBean != null) {
            lists.addAll(groupBean.getPro_list());
        }
        if(AccountManager.getInstance(getActivity()).checkLogin()){
            BbsProBean bbsProBean = (BbsProBean) mACache.getAsObject("MyGroup");
            // The cached followed entry is shown only when it still has at least one category, the
            // same rule ListDataListener applies.
            if(bbsProBean!=null && bbsProBean.getCate_list().size()>0){
                lists.add(0,bbsProBean);
            }
        }
        bbsGroupAdapter.notifyDataSetChanged();
        //初始化数据
        initData();
    }

    //初始化数据
    public void initData() {
        final HashMap<String, String> params = new HashMap<>();
        mApiClient.PostBean(provider, 1, "index/Category/cateList", params, GroupBean.class, new GroupDataListener());
    }

    //加载我关注的圈子
    public void MyGroupData() {
        // Logged-out users get no followed entry; the else branch only refreshes the adapter so
        // the sections set by GroupDataListener become visible.
        if(AccountManager.getInstance(getActivity()).checkLogin()){
            final HashMap<String, String> params = new HashMap<>();
            if(mApiClient!=null){
                mApiClient.PostBean(provider, 1, "index/Category/userFollow", params, MyGroupList.class, new ListDataListener());
            }
        }else{
            bbsGroupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the list at once, then reloads sections and followed groups; MyGroupData runs here
     * and again from GroupDataListener, and the name check in ListDataListener keeps a single
     * followed entry on top.
     */
    public void RefreshMyData(){
        lists.clear();
        bbsGroupAdapter.notifyDataSetChanged();
        initData();
        MyGroupData();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife binding, so mBbsGroupRecyclerview is null after this.
        unbinder.unbind();
    }

    @Override
    public void onException(String path, Exception exception) {
        super.onException(path, exception);
    }

    @Override
    public void onApiError(String path, ApiError error) {
        super.onApiError(path, error);
    }

    private class GroupDataListener implements ApiSuccessListener<GroupBean> {

        @Override
        public void onComplete(String url, GroupBean response) {
            // Cached so the next initCache can show these sections before the network answers.
            mACache.put("GroupBean", response);
            // Replaces rather than appends, dropping cached sections and any followed entry; the
            // adapter is notified later, from MyGroupData or ListDataListener.
            lists.clear();
            lists.addAll(response.getPro_list());
            MyGroupData();
        }

        @Override
        public void onException(String url, Exception exception) {
            BbsGroupFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            BbsGroupFragment.this.onApiError(url, error);
        }
    }

    private class ListDataListener implements ApiSuccessListener<MyGroupList> {

        @Override
        public void onComplete(String url, MyGroupList response) {
            // The name, count and list of this section all come from the followed categories;
            // three followed categories give cate_num 3.
            BbsProBean bbsProBean = new BbsProBean();
            bbsProBean.setName("我的圈子");
            bbsProBean.setCate_num(response.getPost_list().size());
            bbsProBean.setCate_list(response.getPost_list());
            bbsProBean.setThumb("https://static.example/files/20180827/fghjkdfbsfsd.png");
            // Cached even when empty, though initCache skips an empty entry.
            mACache.put("MyGroup",bbsProBean);
            if(bbsProBean.getCate_list().size()>0){
                // An entry at index 0 with the same name is dropped first, so repeated loads
                // replace the followed section instead of stacking copies.
                if(lists.size()>0 && lists.get(0).getName().equals("我的圈子")){
                    lists.remove(0);
                }
                lists.add(0,bbsProBean);
            }
            bbsGroupAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String url, Exception exception) {
            BbsGroupFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            BbsGroupFragment.this.onApiError(url, error);
        }
    }

    public class HeaderViewHolder {

        /**
         * Inflated when the holder is created, so getActivity must be non-null then; with a null
         * parent the root's layout params are not applied.
         */
        private View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_join_course, null);
    }
}
