/*
 * Shows a two-column grid of entries fetched once from the server, and turns a tap on an entry
 * into one of three navigations chosen by the entry's type. onCreateView binds the views, attaches
 * the adapter to the shared lists list and then calls initData, whose response listener appends to
 * that same list and refreshes the adapter. The click handler reads from lists by position, so it
 * relies on the adapter showing exactly those items in that order. Request errors go from the
 * listener back to the fragment's own handlers, which defer to BaseFragment.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.home.HomeFindBean;
import cn.com.garrivo.success.bean.home.HomeFindList;
import cn.com.garrivo.success.ui.News.ADWebActivity;
import cn.com.garrivo.success.ui.main.adapter.HomeFindAdapter;
import cn.com.garrivo.success.uitils.OpenWxAPP;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发现
 */
public class HomeFindFragment extends BaseFragment {
    /**
     * Handed to every PostBean call made here, so the API client can tie each request to lifecycle
     * events of the host.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.home_find_toolbar_title)
    TextView homeFindToolbarTitle; //頂部title
    @BindView(R.id.home_find_toolbar)
    Toolbar homeFindToolbar;
    @BindView(R.id.home_find_recyclerview)
    SuperRecyclerView homeFindRecyclerview;
    private HomeFindAdapter homeFindAdapter;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields; it is null
     * before the first onCreateView.
     */
    Unbinder unbinder;
    private ApiClient mApiClient;
    /**
     * The one list instance shared with the adapter; it is only appended to, so the adapter must
     * be notified after each change.
     */
    private List<HomeFindBean> lists;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_home_find, container, false);
        // Binding must come before any use of the three @BindView fields below, or they are still
        // null.
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        // Created before the adapter so that the adapter and the response listener hold the same
        // instance.
        lists = new ArrayList<>();
        homeFindToolbarTitle.setText("发现");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        homeFindRecyclerview.setLayoutManager(gridLayoutManager);
        // Refresh and load-more are both off, so the grid holds only what the single initData
        // request returns.
        homeFindRecyclerview.setRefreshEnabled(false);
        homeFindRecyclerview.setLoadMoreEnabled(false);
        homeFindAdapter = new HomeFindAdapter(getActivity(), lists);
        homeFindRecyclerview.setAdapter(homeFindAdapter);
        homeFindAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type 1 opens an activity by class name, type 2 a mini program, type 3 the web
                // page activity with an id; any other type does nothing.
                if (lists.get(position).getFind_type() == 1) {
                    Class<?> cl = null;
                    try {
                        // A null path makes Class.forName throw NullPointerException, and an
                        // unknown name throws ClassNotFoundException; both end the click silently.
                        cl = Class.forName(lists.get(position).getFind_android_path());
                    } catch (ClassNotFoundException e) {
                        return;
                    } catch (NullPointerException e) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), cl);
                    // Params are a query-style string, e.g. "id=5&tab=2" gives the extras id="5"
                    // and tab="2"; every extra is a String.
                    if (!TextUtils.isEmpty(lists.get(position).getFind_android_params()) && lists.get(position).getFind_android_params().length() > 0) {
                        String[] strings = lists.get(position).getFind_android_params().split("&");
                        for (int i = 0; i < strings.length; i++) {
                            // Only the first two parts are used, so "a=b=c" yields the extra
                            // a="b"; a part with no "=" leaves str with length 1.
                            String[] str = strings[i].split("=");
                            if (str.length < 2) {
                                // This returns from the whole click, so one malformed pair cancels
                                // the launch even if earlier pairs were already put.
                                return;
                            }
                            intent.putExtra(str[0], str[1]);
                        }
                    }
                    startActivity(intent);
                } else if (lists.get(position).getFind_type() == 2) {
                    OpenWxAPP.launchWXMiniProgram(getActivity(), lists.get(position).getFind_xcx_id(), lists.get(position).getFind_xcx_name());
                } else if (lists.get(position).getFind_type() == 3) {
                    // The numeric id becomes a String through + "", so the receiving activity has
                    // to read it as a string extra.
                    startActivity(new Intent(getActivity(), ADWebActivity.class).putExtra("id", lists.get(position).getFind_activity_id() + ""));
                }

            }
        });
        // Runs each time the view is created, and lists was just reset above, so a recreated view
        // starts empty and refills from a new request.
        initData();
        return view;
    }

    public void initData() {

        HashMap<String, String> params = new HashMap<>();
        // The request uses what value 1, the findShow path and an empty parameter map; the reply
        // is parsed as HomeFindList and handed to a new NewsDataListener.
        mApiClient.PostBean(provider, 1, "index/Category/findShow", params, HomeFindList.class, new HomeFindFragment.NewsDataListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the @BindView fields, so code that runs after this must not touch the toolbar or
        // recycler view fields.
        unbinder.unbind();
    }


    @Override
    public void onApiError(String what, ApiError error) {
        super.onApiError(what, error);
    }

    @Override
    public void onException(String what, Exception e) {
        super.onException(what, e);
    }

    /**
     * An inner class so it can reach lists, homeFindAdapter and the fragment's error handlers.
     */
    private class NewsDataListener implements ApiSuccessListener<HomeFindList> {


        @Override
        public void onComplete(String action, HomeFindList response) {
            // A null or empty list leaves the grid unchanged; otherwise the items are appended
            // after any already present and the whole adapter is redrawn.
            if (response.getList() != null && response.getList().size() > 0) {
                lists.addAll(response.getList());
                homeFindAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onException(String what, Exception e) {
            // Forwarded to the outer fragment so that its onException, and any override of it,
            // also handles listener failures.
            HomeFindFragment.this.onException(what, e);
        }

        @Override
        public void onApiError(String what, ApiError error) {
            HomeFindFragment.this.onApiError(what, error);
        }
    }

    public void launchWXMiniProgram() {
        // Unlike the type 2 click path, which passes each entry's id and name to OpenWxAPP, this
        // builds the request itself with fixed app and mini program ids.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
