/*
 * Shows a paged two-column grid of books with pull-to-refresh and pull-up loading, tracking the
 * requested page in one field. getData checks the network, builds the page and limit query and
 * hands it to the presenter. setData and onApiError take the outcome: they stop the refresh and
 * load-more animations, then adjust the list, the loading-layout status and the page counter.
 * Tapping an item opens its link in an external app through a deep link, but only if that app's
 * package is installed.
 */
package cn.com.garrivo.success.module.Book.Activty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityBookListBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Book.Adapter.BookListAdapter;
import cn.com.garrivo.success.module.Book.Model.BookListBean;
import cn.com.garrivo.success.module.Book.Model.BookListResult;
import cn.com.garrivo.success.module.Book.Present.BookListPresent;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.net.NetError;
import com.weavey.loading.lib.LoadingLayout;

public class BookListActivity extends XActivity<BookListPresent, ActivityBookListBinding>{


    public BookListAdapter bookListAdapter;
    /**
     * 1-based page index: reset to 1 on refresh, incremented before a load-more request, and
     * rolled back when that request fails.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in initView, so initData must create it before calling
     * initView.
     */
    private List<BookListBean> lists ;
    @Override
    public void initData(Bundle savedInstanceState) {
        lists = new ArrayList<>();
        initView();
        // Passing true marks the first load, so the full-screen loading animation is shown.
        getData(true);
    }
    @Override
    public BookListPresent newP() {
        return new BookListPresent();
    }

    @Override
    public ActivityBookListBinding getViewBinding(LayoutInflater inflater, ViewGroup parentViewGroup) {
        return ActivityBookListBinding.inflate(getLayoutInflater());
    }



    @Override
    public void onApiError(NetError error) {
        super.onApiError(error);
        // A first-page failure shows the error screen; a later failure undoes the load-more
        // increment, e.g. page 3 fails, page returns to 2, and the next pull-up asks for 3 again.
        if (page == 1){
            v.logdingLay.setStatus(LoadingLayout.Error);
        } else {
            page = page - 1;
        }
        // Both are finished because either gesture may be the one in progress.
        v.refreshLayout.finishRefresh();
        v.refreshLayout.finishLoadMore();
    }

    public void initView() {
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("图书");
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bookListAdapter = new BookListAdapter();
        v.bookListRecyclerview.setLayoutManager(new GridLayoutManager(context,2));
        v.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        v.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Refresh passes false, so the pull-down header shows progress instead of the loading
        // layout.
        v.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData(false);
        });
        v.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getData(false);
        });

        v.bookListRecyclerview.setAdapter(bookListAdapter);

        bookListAdapter.submitList(lists);
        bookListAdapter.setOnItemClickListener((adapter, holder, position) -> {
            // The link is opened only when the package is installed; otherwise a toast tells the
            // user.
            if (isPkgInstalled(context,"com.tmall.wireless")){
                toTianMao(lists.get(position).getTm_link());
            }else {
                ToastView.toast(context,"您还没有安装天猫客户端！");
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getData(boolean refresh){
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            v.logdingLay.setStatus(LoadingLayout.No_Network);
        } else {
            // The loading layout is used only for the initial load, meaning page 1 with refresh
            // set.
            if (page == 1 && refresh) {
                // 页面显示加载动画
                v.logdingLay.setStatus(LoadingLayout.Loading);
            }

            Map<String,Object> map =new HashMap<>();
            map.put("page",page);
            // A limit of 20 matches the size check in setData that detects the last page.
            map.put("limit","20");
            getP().getBookList(map,refresh);
        }
    }

    private void toTianMao(String url){
        Intent tmIntent  = new Intent();
        tmIntent.setAction(Intent.ACTION_VIEW);
        // The deep link carries the id query parameter of the item's link, e.g. a link ending in
        // ?id=123 produces item:id=123.
        tmIntent.setData(Uri.parse("tmall://tmallclient/?{\"action\":\"item:id=" + getUrlParam(url, "id") + "\"}"));
        tmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(tmIntent);
    }

    /**
     * Returns true when the package manager finds the package; the not-found exception is caught,
     * so pi stays null and the result is false.
     */
    public static boolean isPkgInstalled(Context context, String pkgName) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(pkgName, 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pi != null;
    }
        //获取URL中的参数
    public static String getUrlParam(String url, String key) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(key);
    }

    public void setData(BookListResult result,boolean isRefresh) {
        v.refreshLayout.finishRefresh();
        v.refreshLayout.finishLoadMore();

        // On page 1, old items are cleared and load-more is re-enabled, but only when the list
        // already holds items.
        if (page == 1) {
            if (!lists.isEmpty()) {
                lists.clear();
                bookListAdapter.notifyDataSetChanged();
                v.refreshLayout.setEnableLoadMore(true);
            }
        }

        // An empty first page shows the empty screen; an empty later page leaves the status
        // unchanged.
        if ((result.getResult() == null || result.getResult().size() == 0) && page == 1) {
            v.logdingLay.setStatus(LoadingLayout.Empty);
        } else if (isRefresh) {// 显示完成动画
            v.logdingLay.setStatus(LoadingLayout.Success);
        }

        if (result.getResult() != null && result.getResult().size() > 0) {
            bookListAdapter.addAll(result.getResult());
            // A page shorter than the limit, e.g. 15 of 20 items, is treated as the last one and
            // the footer is finished with false.
            if (result.getResult().size() < 20) {
                v.refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_list;
    }

}
