/*
 * Shows downloads still in progress, loaded from DownCourseHelper when the fragment starts, and
 * lets the user delete them or switch manage mode. MyDowningAdapter drives the rows, while this
 * fragment owns the list. The fragment removes a row when its download finishes or is deleted, and
 * shows the empty layout once the list is empty.
 */
package cn.com.garrivo.success.module.Study.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentMyDowningBinding;
import cn.com.garrivo.success.lib.DB.CourseDownDb;
import cn.com.garrivo.success.lib.Message.RefreshDownDel;
import cn.com.garrivo.success.module.Course.helper.DownCourseHelper;
import cn.com.garrivo.success.module.Study.Adapter.MyDowningAdapter;

import com.easefun.polyvsdk.PolyvDownloaderManager;

import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.mvp.IPresent;
import com.weavey.loading.lib.LoadingLayout;

public class MyDowningFragment extends XFragment<IPresent, FragmentMyDowningBinding> {
    private boolean isManage;
    private MyDowningAdapter myDowningAdapter;
    List<CourseDownDb> lists;
    @Override
    public void initData(Bundle savedInstanceState) {
        lists =new ArrayList<>();
        DownCourseHelper downCourseHelper = DownCourseHelper.getInstance(context);
        // Loaded only here; later changes reach the list through the adapter's callbacks, not
        // through a reload.
        lists.addAll(downCourseHelper.getDowningList());
        initView();

    }

    public void initView() {
        v.myDownIngEmptyLay.setEmptyText("您还未下载任何课程");
        if (lists != null && lists.size() > 0) {
            v.myDownIngEmptyLay.setStatus(LoadingLayout.Success);
        } else {
            v.myDownIngEmptyLay.setStatus(LoadingLayout.Empty);
        }
        // The adapter receives this same list object, so removing from it and calling
        // notifyDataSetChanged is enough to drop a row.
        myDowningAdapter = new MyDowningAdapter(context, lists, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        v.myDownIngRecyclerview.setAdapter(myDowningAdapter);
        v.myDownIngRecyclerview.setLayoutManager(linearLayoutManager);
        myDowningAdapter.setOnItemClickListener((view, i) -> {

        });

        myDowningAdapter.setOnItemDelClickListener(i -> {
            deleteTask(i);
        });
        myDowningAdapter.setOnItemSuccessClickListener(i -> {
            // The index is the finished item's place in the list now, or -1 once it has left it.
            if (i >= 0) {
                lists.remove(i);
                myDowningAdapter.notifyDataSetChanged();
            }
            // Checked even when nothing was removed, so an already empty list still shows the
            // empty layout.
            if (lists.size() == 0) {
                v.myDownIngEmptyLay.setStatus(LoadingLayout.Empty);
            }
        });

    }
    /**
     * Clears and deletes the section's Polyv download, removes its record by cate id, and posts
     * RefreshDownDel so other screens drop it; the row leaves the list last.
     */
    public void deleteTask(int i){
        CourseDownDb courseDownDb = lists.get(i);
        PolyvDownloaderManager.clearPolyvDownload(courseDownDb.getVid(), courseDownDb.getBitrate()).delete();
        DownCourseHelper downCourseHelper = DownCourseHelper.getInstance(context);
        downCourseHelper.delSection(courseDownDb.getCate_id() + "");
        RefreshDownDel refreshDownDel = new RefreshDownDel();
        refreshDownDel.setBitrate(courseDownDb.getBitrate());
        refreshDownDel.setCateId(courseDownDb.getCate_id());
        BusProvider.getBus().post(refreshDownDel);
        lists.remove(i);
        myDowningAdapter.notifyDataSetChanged();
        if (lists.size() == 0) {
            v.myDownIngEmptyLay.setStatus(LoadingLayout.Empty);
        }
    }

    /**
     * 1 turns manage mode on and shows the delete controls; any other value turns it off.
     */
    public void setManageStautus(int status) {
        if (status == 1) {
            isManage = true;
            myDowningAdapter.setManage(true);
        } else {
            isManage = false;
            myDowningAdapter.setManage(false);
        }
    }

    @Override
    public FragmentMyDowningBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyDowningBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_downing;
    }

    @Override
    public IPresent newP() {
        return null;
    }
}
