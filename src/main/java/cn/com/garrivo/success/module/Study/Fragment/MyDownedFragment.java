/*
 * Shows courses whose downloads have finished, read from DownCourseHelper, with an empty-state
 * layout when there are none. Each bus event for a deleted or finished download clears the list
 * and rebuilds it from the database. Deleting a course clears every section's Polyv download and
 * posts a RefreshDownDel for each one. It then deletes the course record and its row. The bus
 * subscriptions are dropped in onDestroyView.
 */
package cn.com.garrivo.success.module.Study.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentMyDownedBinding;
import cn.com.garrivo.success.lib.Message.RefreshDownDel;
import cn.com.garrivo.success.lib.Message.RefreshDownDel1;
import cn.com.garrivo.success.lib.Message.RefreshDownFinish;
import cn.com.garrivo.success.module.Course.helper.DownCourseHelper;
import cn.com.garrivo.success.module.Study.Activty.DownInfoActivity;
import cn.com.garrivo.success.module.Study.Adapter.MyDownedAdapter;
import cn.com.garrivo.success.module.Study.Model.DownCate;
import cn.com.garrivo.success.module.Study.Model.DownCourse;

import com.blankj.rxbus.RxBus;
import com.easefun.polyvsdk.PolyvDownloaderManager;

import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.mvp.IPresent;
import com.weavey.loading.lib.LoadingLayout;

public class MyDownedFragment extends XFragment<IPresent, FragmentMyDownedBinding> {

    private MyDownedAdapter myDownedAdapter;
    /**
     * Backing list handed to the adapter; initView only appends to it, so callers clear it before
     * each reload.
     */
    List<DownCourse> lists;

    @Override
    public void initData(Bundle savedInstanceState) {
        lists = new ArrayList<>();
        initView();
        /**
         * 删除数据通知刷新
         */
        BusProvider.getBus().subscribe(this, RefreshDownDel1.class, new RxBus.Callback<RefreshDownDel1>() {
            @Override
            public void onEvent(RefreshDownDel1 refreshDownDel) {
                // Cleared first because initView adds to the list rather than replacing it;
                // without this, rows would appear twice.
                lists.clear();
                initView();
            }
        });
        /**
         * 下载到100%触发
         */
        BusProvider.getBus().subscribe(this, RefreshDownFinish.class, new RxBus.Callback<RefreshDownFinish>() {
            @Override
            public void onEvent(RefreshDownFinish refreshDownDel) {
                lists.clear();
                initView();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops both bus callbacks from rebuilding views after the view is gone.
        BusProvider.getBus().unregister(this);
        super.onDestroyView();
    }

    public void initView() {
        DownCourseHelper downCourseHelper = DownCourseHelper.getInstance(context);
        lists.addAll(downCourseHelper.getDownedList());
        v.myDownEdEmptyLay.setEmptyText("您还没有下载任何课程");
        if (lists != null && lists.size() > 0) {
            v.myDownEdEmptyLay.setStatus(LoadingLayout.Success);
        } else {
            v.myDownEdEmptyLay.setStatus(LoadingLayout.Empty);
        }
        // A fresh adapter is made on every reload, so manage mode falls back to off until
        // setManageStautus is called again.
        myDownedAdapter = new MyDownedAdapter(context, lists, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        v.myDownEdRecyclerview.setAdapter(myDownedAdapter);
        v.myDownEdRecyclerview.setLayoutManager(linearLayoutManager);
        /**
         * 删除监听
         */
        myDownedAdapter.setOnItemDelClickListener(i -> {
            deleteTask(i);
        });
        /**
         * 点击进入下载详情
         */
        myDownedAdapter.setOnItemClickListener((view, i) -> {
            DownInfoActivity.show(context, lists.get(i + 1).getId() + "", lists.get(i + 1).getTitle() + "",
                    lists.get(i + 1).getNum(), lists.get(i + 1).getFileSize(),
                    lists.get(i + 1).getLists());
        });

    }

    /**
     * 1 turns manage mode on; any other value turns it off.
     */
    public void setManageStautus(int status) {
        if (status == 1) {
            myDownedAdapter.setManage(true);
        } else {
            myDownedAdapter.setManage(false);
        }
    }

    public void deleteTask(int i) {
        // A course holds groups, and each group holds DownCate sections; every section's
        // downloader is cleared and its files deleted, and one RefreshDownDel is posted per
        // section.
        for (int k = 0; k < lists.get(i).getLists().size(); k++) {
            for (int l = 0; l < lists.get(i).getLists().get(k).getLists().size(); l++) {
                DownCate downCate = lists.get(i).getLists().get(k).getLists().get(l);
                PolyvDownloaderManager.clearPolyvDownload(downCate.getVid(), downCate.getBitrate()).delete();
                RefreshDownDel refreshDownDel = new RefreshDownDel();
                refreshDownDel.setBitrate(downCate.getBitrate());
                refreshDownDel.setCateId(downCate.getId());
                BusProvider.getBus().post(refreshDownDel);
            }
        }
        DownCourseHelper downCourseHelper = DownCourseHelper.getInstance(context);
        // The database record goes after the files; the row is then removed and the whole list
        // redrawn.
        downCourseHelper.delCourse(lists.get(i).getId() + "");
        lists.remove(i);
        myDownedAdapter.notifyDataSetChanged();
        if (lists.size() == 0) {
            v.myDownEdEmptyLay.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    public FragmentMyDownedBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyDownedBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_downed;
    }

    @Override
    public IPresent newP() {
        // This screen uses no presenter.
        return null;
    }
}
