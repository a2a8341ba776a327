/*
 * Shows a school's admission entries for one chosen major, in a RecyclerView whose
 * SchoolAdmitAdapter reads the shared list `lists`. onCreate reads the intent extras, binds views
 * with ButterKnife, then runs initView and initData. Clicks on the select button or the major row
 * pass through SingleClickAspect to handleViewClick, which opens SelectSchoolMajorActivity for a
 * result and dims the window until onResume restores it. The picker's result, or the first major
 * returned by the schoolMajorType request, is stored in proTag, majorType and imid. The two API
 * listeners write into these same fields and list and switch the LoadingLayout status.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.SchoolAdmitBean;
import cn.com.garrivo.success.bean.SchoolBank.SchoolAdmitList;
import cn.com.garrivo.success.bean.SchoolBank.SelectMajorBean;
import cn.com.garrivo.success.bean.SchoolBank.SelectMajorList;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolAdmitAdapter;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class SchoolAdmitActivity extends BaseActivity {

    /**
     * Describes the execution of onViewClicked; it is built once here and reused to make the join
     * point for every click.
     */
    private static JoinPoint.StaticPart viewClickedStaticPart;

    static {
        Factory factory = new Factory("SchoolAdmitActivity.java", SchoolAdmitActivity.class);
        viewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.SchoolBank.Activity.SchoolAdmitActivity", "android.view.View", "view", "",
                        "void"), 170);
    }

    /**
     * Passed to ApiClient.PostBean with each request, alongside the request parameters.
     */
    private final LifecycleProvider<ActivityEvent> provider =
            NaviLifecycle.createActivityLifecycleProvider(this);

    @BindView(R.id.school_admit_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.school_admit_toolbar_title)
    TextView mTitle;
    @BindView(R.id.school_admit_toolbar_select)
    ImageView mSelectBtn;
    @BindView(R.id.school_admit_major_lay)
    LinearLayout mSchoolAdmitMajorLay;

    @BindView(R.id.school_admit_major_title)
    TextView mSchoolAdmitMajorTitle;

    @BindView(R.id.school_admit_recyclerview)
    RecyclerView mSchoolAdmitRecyclerview;

    @BindView(R.id.school_admit_loading)
    LoadingLayout mActivityLoading;



    private SchoolAdmitAdapter schoolAdmitAdapter;
    /**
     * The adapter holds this same list, so it is only cleared and refilled in place, never
     * reassigned after onCreate.
     */
    private List<SchoolAdmitBean> lists;
    /**
     * The major currently chosen; it is sent to the picker as the proTag extra and overwritten by
     * the picker's result or by the first major the API returns.
     */
    private  LessonTagEd proTag = new LessonTagEd();
    private ApiClient mApiClient;
    /**
     * Id of the chosen major; it stays 0 until a major is picked or loaded.
     */
    private int majorType = 0;
    /**
     * Options for the major picker; they arrive in the selectMajor extra, go back out to the
     * picker and are appended to by MajorDataListener.
     */
    private List<SelectMajorBean> selectMajorBeans;
    /**
     * imid begins as the intent extra and is later replaced by the chosen id as a string, so id 42
     * becomes "42".
     */
    private String imid, schoolId,majorName;
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_admit);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Unchecked cast: the caller must put a serializable List of SelectMajorBean under
        // selectMajor.
        selectMajorBeans =(List<SelectMajorBean>) getIntent().getSerializableExtra("selectMajor");
        imid = getIntent().getStringExtra("imid");
        lists = new ArrayList<SchoolAdmitBean>();
        // -1 when the caller sent no type extra.
        type = getIntent().getIntExtra("type",-1);
        schoolId = getIntent().getStringExtra("schoolId");
        majorName = getIntent().getStringExtra("majorName");
        // The select button stays hidden until MajorDataListener receives at least one major.
        mSelectBtn.setVisibility(View.GONE);
        // initView must run first, because it creates the adapter and the reload listener.
        initView();
        initData();
    }
    public void initView(){
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter is given `lists` itself, so later changes to the list only need
        // notifyDataSetChanged.
        schoolAdmitAdapter = new SchoolAdmitAdapter(this,lists);
        mSchoolAdmitRecyclerview.setAdapter(schoolAdmitAdapter);
        mSchoolAdmitRecyclerview.setLayoutManager(linearLayoutManager);
        // Tapping reload on the loading layout runs initData again.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData();
            }
        });
    }



    public void initData(){
        // Only sets the loading layout to its Empty state.
        mActivityLoading.setStatus(LoadingLayout.Empty);
    }

    public void initSelectData(){
        Map<String,String> map = new HashMap<String,String>();
        // The school id from the intent is the only request parameter; the response is delivered
        // to MajorDataListener.
        map.put("school_id",schoolId);
        mApiClient.PostBean(provider,3,"index/School/schoolMajorType", map,SelectMajorList.class,new MajorDataListener());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both bound ids open the same picker; a click from any other view does nothing.
     */
    static final void handleViewClick(SchoolAdmitActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.school_admit_toolbar_select:
            case R.id.school_admit_major_lay:
                Intent intent = new Intent(activity, SelectSchoolMajorActivity.class);
                intent.putExtra("proTag",activity.proTag);
                intent.putExtra("selectMajor",(Serializable)activity.selectMajorBeans);
                // 13 is the request code that onActivityResult checks before it reads the picker's
                // result.
                activity.startActivityForResult(intent, 13);
                activity.overridePendingTransition(R.anim.activity_right_in, 0);
                // Dims this window to 35% opacity, with -1 (MATCH_PARENT) for width and height,
                // while the picker is shown; onResume sets alpha back to 1.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 0.35f;
                params.height = -1;
                params.width = -1;
                activity.getWindow().setAttributes(params);
                break;
        }
    }

    @OnClick({R.id.school_admit_toolbar_select, R.id.school_admit_major_lay})
    public void onViewClicked(View view) {
        // The click handler runs through SingleClickAspect
        try {
            // The aspect receives a closure that holds this activity, the view and the join point;
            // running the closure calls handleViewClick.
            JoinPoint joinPoint = Factory.makeJP(viewClickedStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown through aroundJoinPoint, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other request code, leaves the current selection as it was.
        if (resultCode == RESULT_OK && requestCode == 13) {
            List<LessonTagEd> lessonTagEds = (List<LessonTagEd>) data.getSerializableExtra("lessonTagEds");
            if (null != lessonTagEds) {
                // Only the first tag in the returned list is used.
                majorType = lessonTagEds.get(0).getId();
                mSchoolAdmitMajorTitle.setText(lessonTagEds.get(0).getName());
                proTag.setId(lessonTagEds.get(0).getId());
                proTag.setName(lessonTagEds.get(0).getName());
                imid = proTag.getId() + "";
            }
            // initData runs after every OK result, even when the lessonTagEds extra is missing.
            initData();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the dimming from handleViewClick when the picker closes; on the first start the
        // alpha is already 1, so setting it again changes nothing.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }



    /**
     * When the list of majors is non-empty, it appends them, shows the select button, enables the
     * major row and picks the first major, the same way onActivityResult does. A null or empty
     * list leaves the screen as it is.
     */
    private class MajorDataListener implements ApiSuccessListener<SelectMajorList> {

        @Override
        public void onComplete(String tag, SelectMajorList result) {
            if (null != result.getMajor_list() && result.getMajor_list().size() > 0) {
                selectMajorBeans.addAll(result.getMajor_list());
                mSelectBtn.setVisibility(View.VISIBLE);
                mSchoolAdmitMajorLay.setEnabled(true);
                majorType = selectMajorBeans.get(0).getImid();
                mSchoolAdmitMajorTitle.setText(selectMajorBeans.get(0).getM_name());
                proTag.setId(selectMajorBeans.get(0).getImid());
                proTag.setName(selectMajorBeans.get(0).getM_name());
                imid = proTag.getId() + "";
                initData();
            }
        }

        @Override
        public void onException(String tag, Exception error) {
            // Both error callbacks hand off to the activity's own onException and onApiError
            // handlers.
            SchoolAdmitActivity.this.onException(tag, error);

        }

        @Override
        public void onApiError(String tag, ApiError error) {
            SchoolAdmitActivity.this.onApiError(tag, error);
        }

    }


    /**
     * Replaces the contents of `lists` with the fetched entries and updates the loading state to
     * match.
     */
    private class ListDataListener  implements ApiSuccessListener<SchoolAdmitList> {
        @Override
        public void onComplete(String tag, SchoolAdmitList result) {
            // unbind sets this field to null, so a response that arrives after the bindings are
            // cleared is ignored.
            if (null != mSchoolAdmitRecyclerview){
                // A null list keeps the previous entries and status.
                if (null != result.getList()){
                    lists.clear();
                    lists.addAll(result.getList());
                    // An empty list sets Empty and a non-empty one sets Success.
                    if (lists.size()==0){
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    }else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                    }
                    schoolAdmitAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onException(String tag, Exception error) {
            SchoolAdmitActivity.this.onException(tag, error);

        }

        @Override
        public void onApiError(String tag, ApiError error) {
            SchoolAdmitActivity.this.onApiError(tag, error);
        }

    }

    /**
     * The state array is read in the order built in onViewClicked: activity, then view, then join
     * point.
     */
    public static class ViewClickClosure extends AroundClosure { public ViewClickClosure(Object[]args){super(args);}public java.lang.Object run(Object[] args){Object[] state=this.state;
            SchoolAdmitActivity.handleViewClick((SchoolAdmitActivity)state[0],(View)state[1],(JoinPoint)state[2]);
            return null;
            }}
}
