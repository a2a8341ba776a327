/*
 * Loads all of one user's courses in a single request, with no paging or refresh, and starts a
 * course when its row is tapped. onCreateView reads personal_uid from the arguments, binds the
 * adapter to the shared list lists and calls initData. initData posts the uid to
 * index/Personal/userCourse. ListDataListener appends the returned courses to lists, or forwards
 * failures to the fragment's BaseFragment handlers. A tap passes the course's suit id and type to
 * StartCourseUitils.
 */
package cn.com.garrivo.success.ui.PersonalHome.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Personal.PersonalCourseBean;
import cn.com.garrivo.success.bean.Personal.PersonalCourseList;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.PersonalHome.Adapter.PersonalCourseAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalCourseFragment extends BaseFragment {
    private SuperRecyclerView mPersonalCourseRecyclerview;
    private PersonalCourseAdapter mHomeLessonAdapter;
    private ApiClient mApiClient;
    private List<PersonalCourseBean> lists;
    private String personal_uid;
    /**
     * Given to both the course request and StartCourseUitils.startCourse.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_personal_course, container, false);
        // The fragment must be created with an arguments Bundle holding personal_uid; initData
        // sends this value.
        personal_uid = getArguments().getString("personal_uid");
        mApiClient = ApiClient.getInstance(getActivity());
        lists = new ArrayList<>();
        mPersonalCourseRecyclerview = inflate.findViewById(R.id.personal_course_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter shares this List instance, so courses added to lists show after
        // notifyDataSetChanged.
        mHomeLessonAdapter = new PersonalCourseAdapter(getActivity(), lists);
        mPersonalCourseRecyclerview.setAdapter(mHomeLessonAdapter);
        // Load-more and refresh are both off because the whole list arrives in one response.
        mPersonalCourseRecyclerview.setLoadMoreEnabled(false);
        mPersonalCourseRecyclerview.setRefreshEnabled(false);
        mPersonalCourseRecyclerview.setLayoutManager(linearLayoutManager);
        mHomeLessonAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The course suit id is turned into a string by concatenating it with an empty
                // string; the course type is passed unchanged.
                StartCourseUitils.getInstance(getActivity()).startCourse(provider,lists.get(position).getCourse_suit_id()+"",lists.get(position).getCourse_type()
                );
            }
        });
        // Courses are requested once, when the view is created.
        initData();
        return inflate;
    }


    /**
     * 获取数据
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("personal_uid",personal_uid);
        // Only personal_uid is sent; there is no page parameter.
        mApiClient.PostBean(provider, 2, "index/Personal/userCourse", map, PersonalCourseList.class, new ListDataListener());
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError apiError) {
        super.onApiError(tag, apiError);
    }

    private class ListDataListener implements ApiSuccessListener<PersonalCourseList> {

        @Override
        public void onComplete(String tag, PersonalCourseList courseBean) {
                // A null or empty list leaves the adapter unchanged. lists is never cleared here,
                // so each call's results are added after the items already shown.
                if (courseBean.getList()!=null&&courseBean.getList().size()>0) {
                    lists.addAll(courseBean.getList());
                    mHomeLessonAdapter.notifyDataSetChanged();
                }
        }

        @Override
        public void onException(String tag, Exception e) {
            // There is no loading layout here, so a failure only goes to the fragment's handler
            // and the list stays as it was.
            PersonalCourseFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            PersonalCourseFragment.this.onApiError(tag, apiError);
        }
    }

}
