/*
 * Shows the user's points balance and task list. onCreate binds the views, and initData posts to
 * the points endpoint. That listener writes the balance and, only on success, posts to the task
 * endpoint, whose listener appends tasks to the shared lists that the adapter displays. Clicks on
 * the bound views pass through SingleClickAspect before reaching onViewClickedBody, which closes
 * the screen or opens the points-usage screen. A task's go action with action type 1 returns
 * RESULT_OK to the caller and finishes.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Integral.MyTaskBean;
import cn.com.garrivo.success.bean.Integral.MyTaskList;
import cn.com.garrivo.success.bean.Integral.UserIntegral;
import cn.com.garrivo.success.ui.User.Adapter.MyTaskAdapter;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyIntegralActivity extends BaseActivity {
    /**
     * Static description of onViewClicked's execution, filled once by the static initializer and
     * reused to build each click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.my_integral_recyclerview)
    SuperRecyclerView mMyIntegralRecyclerview;
    @BindView(R.id.my_integral_back)
    ImageView mMyIntegralBack;
    @BindView(R.id.my_integral_residue_record)
    ImageView mMyIntegralResidueRecord;
    @BindView(R.id.my_integral_residue_tv)
    TextView mMyIntegralResidueTv;
    private ApiClient mApiClient;
    /**
     * Passed to every ApiClient request as this activity's lifecycle event source.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Handed to MyTaskAdapter in initView and appended to by MyTaskDataListener.
     */
    private List<MyTaskBean> lists;
    private MyTaskAdapter myTaskAdapter;

    static {
        ajc$preClinit();
    }

    // Join point for onViewClicked, used by SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyIntegralActivity.java", MyIntegralActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.User.MyIntegralActivity", "android.view.View", "view", "", "void"), 119);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        // Must run before initView, which uses mMyIntegralRecyclerview; the field stays null until
        // it is bound.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Must exist before initView builds the adapter with it.
        lists = new ArrayList<>();
        initView();
        initData(true);
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mMyIntegralRecyclerview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both off, and no page parameter is sent, so the task
        // list comes from a single request.
        mMyIntegralRecyclerview.setRefreshEnabled(false);
        mMyIntegralRecyclerview.setLoadMoreEnabled(false);
        myTaskAdapter = new MyTaskAdapter(MyIntegralActivity.this, lists);
        mMyIntegralRecyclerview.setAdapter(myTaskAdapter);
        myTaskAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        myTaskAdapter.setOnItemGotoClickListener(new MyTaskAdapter.onGotoListener() {
            @Override
            public void onGotoClick(int position) {
                // Only action type 1 reacts: the caller receives RESULT_OK and this screen closes.
                // Any other type does nothing here.
                if (lists.get(position).getTask_actiontype() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Starts a two-step load with an empty parameter map. The points request is sent here, and the
     * task request is sent only after it succeeds.
     */
    public void initData(boolean isshow) {
        HashMap<String, String> hashMap = new HashMap<>();
        mApiClient.PostBean(provider, 2, "index/Integral/userIntegral", hashMap, UserIntegral.class, new MyIntegralDataListener());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Second step of the load: appends the returned tasks to lists and refreshes the adapter. On
     * an API error it resets the list's load-more and refresh states before delegating; on an
     * exception it delegates directly.
     */
    private class MyTaskDataListener implements ApiSuccessListener<MyTaskList> {
        @Override
        public void onComplete(String action, MyTaskList response) {
            lists.addAll(response.getList());
            myTaskAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String action, Exception e) {
            MyIntegralActivity.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError error) {
            mMyIntegralRecyclerview.completeLoadMore();
            mMyIntegralRecyclerview.completeRefresh();
            MyIntegralActivity.this.onApiError(action, error);
        }
    }

    /**
     * First step of the load. On success it shows the balance and then starts the task request. A
     * failure ends the chain there, so no tasks are loaded.
     */
    private class MyIntegralDataListener implements ApiSuccessListener<UserIntegral> {
        @Override
        public void onComplete(String action, UserIntegral response) {
            myTaskAdapter.notifyDataSetChanged();
            // Concatenating with "" yields a String, so setText takes it as text rather than as a
            // resource id through the int overload.
            mMyIntegralResidueTv.setText(response.getIntegral() + "");
            HashMap<String, String> hashMap = new HashMap<>();
            mApiClient.PostBean(provider, 2, "index/Task/userTask", hashMap, MyTaskList.class, new MyTaskDataListener());
        }

        @Override
        public void onException(String action, Exception e) {
            mMyIntegralRecyclerview.completeLoadMore();
            mMyIntegralRecyclerview.completeRefresh();
            MyIntegralActivity.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError error) {
            mMyIntegralRecyclerview.completeLoadMore();
            mMyIntegralRecyclerview.completeRefresh();
            MyIntegralActivity.this.onApiError(action, error);
        }
    }

    /**
     * Runs once SingleClickAspect lets the click through. The back image finishes the activity,
     * and the record image opens UseIntegralActivity. The residue text is also bound to the click
     * handler, but it matches no case and does nothing.
     */
    static final void onViewClickedBody(MyIntegralActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.my_integral_back:
                activity.finish();
                break;
            case R.id.my_integral_residue_record:
                activity.startActivity(new Intent(activity, UseIntegralActivity.class));

        }
    }

    // Clicks pass through SingleClickAspect, which runs onViewClickedBody
    @OnClick({R.id.my_integral_back, R.id.my_integral_residue_record, R.id.my_integral_residue_tv})
    public void onViewClicked(View view) {
        // Builds the join point from this activity and the view. The same values go into the
        // closure's state array in the order MyIntegralClickClosure.run reads them: activity,
        // view, join point. The aspect then decides whether to proceed.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new MyIntegralClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the aspect leave a method that declares none,
            // without wrapping it.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onApiError(String action, ApiError error) {
        super.onApiError(action, error);
    }

    @Override
    public void onException(String action, Exception e) {
        super.onException(action, e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
