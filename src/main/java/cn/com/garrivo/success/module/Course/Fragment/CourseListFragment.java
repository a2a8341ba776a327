/*
 * Shows a paged course list for the project id passed in the arguments. initData builds the list
 * and adapter, then asks for page 1. Pull-to-refresh sets page back to 1, and load-more raises it
 * by one. Each request goes through getData to the presenter, which hands the result to setData.
 * The shared page field is how setData tells a refresh from an append, so it must still hold the
 * requested page when the response comes back.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentCourseListBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.module.Course.Adapter.CourseListAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseListBean;
import cn.com.garrivo.success.module.Course.Present.CourseListFPresent;
import cn.com.garrivo.success.module.Course.helper.CourseShowHelper;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.weavey.loading.lib.LoadingLayout;

public class CourseListFragment extends XFragment<CourseListFPresent, FragmentCourseListBinding> implements SuperRecyclerView.LoadingListener {


    /**
     * Read once from the arguments and sent with every page request.
     */
    private String project_id;
    /**
     * Next page to ask for: 1 at start and after a refresh, raised on load-more, and lowered again
     * when there is no network.
     */
    private int page = 1;
    private CourseListAdapter courseListAdapter;
    /**
     * The adapter is built over this same list, and the click listeners index into it, so any
     * change here must be followed by an adapter notify.
     */
    private List<CourseListBean> lists;

    @Override
    public void initData(Bundle savedInstanceState) {
        project_id = getArguments().getString("project_id");
        lists = new ArrayList<>();
        // Runs after lists is created, because the adapter is built over that list.
        initView();

        // True so the first load shows the loading status. Refresh and load-more pass false.
        getData(true);
    }

    public void initView() {

        v.courseListEmptyLay.setEmptyText("暂无相关课程");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        courseListAdapter = new CourseListAdapter(context, lists);
        v.courseListRecyclerview.setRefreshEnabled(true);
        v.courseListRecyclerview.setLoadMoreEnabled(true);
        v.courseListRecyclerview.setLoadingListener(this);
        v.courseListRecyclerview.setAdapter(courseListAdapter);
        v.courseListRecyclerview.setLayoutManager(linearLayoutManager);
        // The row tap and the detail tap both open the same live id, turned into a String by
        // joining it with "".
        courseListAdapter.setOnItemClickListener((view, position) -> {
            CourseShowHelper.getInstance(context).showCourse("" + lists.get(position).getLive_id());
        });
        courseListAdapter.setOnItemDetaliClickListener(position -> {
            CourseShowHelper.getInstance(context).showCourse("" + lists.get(position).getLive_id());
        });
    }


    public void getData(boolean showDialog) {
        // No network sends no request and shows the no-network status. The loading status is shown
        // only for page 1 when showDialog is set.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            v.courseListEmptyLay.setStatus(LoadingLayout.No_Network);
            v.courseListRecyclerview.completeRefresh();
            v.courseListRecyclerview.completeLoadMore();
            if (page > 1) {
                // Undoes the raise from onLoadMore, so the next try asks for the same page. For
                // example, at page 2 a load-more sets page to 3, and with no network it goes back
                // to 2.
                page--;
            }
        } else {
            if (page == 1 && showDialog) {
                //网络请求中
                v.courseListEmptyLay.setStatus(LoadingLayout.Loading);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("project_id", project_id);
            map.put("page", page);
            // Page is sent as an Integer, while the limit is sent as the String "10".
            map.put("limit", "10");
            // showDialog goes to the presenter and is handed back to setData, which uses it to
            // decide whether to set the success status.
            getP().getCourseList(map, showDialog);
        }
    }

    /**
     * Gets one page from the presenter. Page 1 replaces the list and re-enables load-more. Later
     * pages append. An empty page 1 shows the empty status.
     */
    public void setData(List<CourseListBean> data, boolean showDialog) {
        v.courseListRecyclerview.completeRefresh();
        v.courseListRecyclerview.completeLoadMore();
        if (page == 1) {
            if (!lists.isEmpty()) {
                lists.clear();
                // A refresh turns load-more back on, because a fresh first page can be followed by
                // more pages.
                v.courseListRecyclerview.setLoadMoreEnabled(true);
            }
        }
        if (data.size() == 0 && page == 1) {
            v.courseListEmptyLay.setStatus(LoadingLayout.Empty);
        } else if (showDialog) {
            v.courseListEmptyLay.setStatus(LoadingLayout.Success);
        }
        if (data != null && data.size() > 0) {
            lists.addAll(data);
            courseListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    public CourseListFPresent newP() {
        return new CourseListFPresent();
    }

    @Override
    public FragmentCourseListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCourseListBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onRefresh() {
        // Set before the request, so that setData treats the reply as a replacement and not an
        // append.
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, for example from 1 to 2, so setData appends the reply.
        page++;
        getData(false);
    }

}
