/*
 * Lets the user pick study tags from two server-supplied grids and submits the picks. onCreate
 * binds the views and creates three empty lists, then initData posts to index/User/hotMajor;
 * InfoDataListener fills lists1 and lists2 from the reply, builds one TextView per tag in each
 * GridLayout and seeds studys with the tags already marked is_sel. The per-tag click listeners
 * then add or remove those same objects in studys. On submit, studys is serialised to a JSON
 * array, sent to index/User/addMajor when logged in or stored through AccountManager otherwise,
 * and the activity finishes.
 */
package cn.com.garrivo.success.ui.User;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.StudyTagList;
import cn.com.garrivo.success.bean.Video.StudyTagBean;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectStudyTagActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Passed to both ApiClient calls this activity makes.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    private AccountManager accountManager;
    /**
     * Hot tags from the reply's getList, in grid order; HotTagClickListener indexes into it with
     * the position it was built with.
     */
    List<StudyTagBean> lists1;
    /**
     * Tags from the reply's getStudy_list, indexed the same way by StudyTagClickListener.
     */
    List<StudyTagBean> lists2;
    /**
     * The current selection, holding the same StudyTagBean objects as lists1 and lists2 so click
     * listeners can remove an entry by identity; submit does nothing but show a toast while it is
     * empty.
     */
    List<StudyTagBean> studys;
    /**
     * JSON text of studys written by the submit body; ApiStatusListener stores this same string
     * once the server reports status 1, so it is assigned before the request is posted.
     */
    private String json;
    @BindView(R.id.study_tag_flowlay_one)
    GridLayout mStudyTagFlowlayOne;
    @BindView(R.id.study_tag_flowlay_two)
    GridLayout mStudyTagFlowlayTwo;
    @BindView(R.id.study_tag_submit)
    TextView mStudyTagSubmit;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectStudyTagActivity.java", SelectStudyTagActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.User.SelectStudyTagActivity", "", "", "", "void"), 94);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_study_tag);
        // Views are bound before initData because the reply handler adds tag views into the two
        // grids.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        accountManager = AccountManager.getInstance(this);
        // The lists start empty before the request, so after the reply index i in lists1 or lists2
        // matches entry i of the reply.
        lists1 = new ArrayList<>();
        lists2 = new ArrayList<>();
        studys = new ArrayList<>();

        initView();
        initData();
    }

    public void initView() {
    }

    public void initData() {
        HashMap<String, String> m = new HashMap<>();
        // Posts an empty parameter map; the reply goes to InfoDataListener, whose onComplete
        // builds both grids.
        mApiClient.PostBean(provider, 2, "index/User/hotMajor", m, StudyTagList.class, new InfoDataListener());

    }


    /**
     * Receives the tag lists and also serves as the owner reference both click listener types are
     * built with.
     */
    class InfoDataListener implements ApiSuccessListener<StudyTagList> {
        // Read by the tag click listeners
        final SelectStudyTagActivity activity = SelectStudyTagActivity.this;

        private InfoDataListener() {
        }

        @Override
        public void onComplete(String method, StudyTagList result) {
            // The lists are filled before the views are built, so lists1.get(i) and the reply's
            // entry i are the same tag in the loops below.
            lists1.addAll(result.getList());
            lists2.addAll(result.getStudy_list());
            for (int i = 0; i < result.getList().size(); i++) {//热点
                TextView gv = new TextView(SelectStudyTagActivity.this);
                gv.setText(result.getList().get(i).getMajor_name());

                if (result.getList().get(i).getIs_sel() == 1) {
                    gv.setTextColor(GetResourcesUitils.getColor(SelectStudyTagActivity.this,R.color.study_tag_tv));
                    gv.setBackgroundResource(R.drawable.study_tag_select);
                    lists1.get(i).setIs_sel(1);
                    // A tag the server already marks selected starts in studys, so submitting
                    // without touching it still sends it.
                    studys.add(lists1.get(i));
                } else {
                    gv.setTextColor(GetResourcesUitils.getColor(SelectStudyTagActivity.this,R.color.tv_color_3a));
                    gv.setBackgroundResource(R.drawable.study_tag_normal);
                }
                gv.setPadding(DensityUtil.dip2px(SelectStudyTagActivity.this, 10), DensityUtil.dip2px(SelectStudyTagActivity.this, 3), DensityUtil.dip2px(SelectStudyTagActivity.this, 10), DensityUtil.dip2px(SelectStudyTagActivity.this, 3));
                gv.setTextSize(17);
                gv.setGravity(Gravity.CENTER);
                // Only hot-tag views carry their position as a view tag; each click listener gets
                // its index through its constructor instead.
                gv.setTag(i);
                gv.setOnClickListener(new SelectStudyTagActivity$InfoDataListener$HotTagClickListener(this, i, gv));

                // Three tags per row, each spec with weight 1: for i = 4 the tag goes to row 1,
                // column 1; for i = 5 to row 1, column 2.
                GridLayout.Spec rowSpec = GridLayout.spec(i / 3, 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(i % 3, 1f);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(
                        rowSpec, columnSpec);
                layoutParams.bottomMargin = DensityUtil.dip2px(SelectStudyTagActivity.this, 12);
                // Aligns each cell by its column: left, centre, right; since i is never negative,
                // i % 3 stays within 0 to 2 and the default case does not run.
                switch (i % 3) {
                    case 0:
                        layoutParams.setGravity(Gravity.LEFT);
                        break;
                    case 1:
                        layoutParams.setGravity(Gravity.CENTER);
                        break;
                    case 2:
                        layoutParams.setGravity(Gravity.RIGHT);
                        break;
                    default:
                        layoutParams.setGravity(Gravity.CENTER);
                        break;
                }

                mStudyTagFlowlayOne.addView(gv, layoutParams);

            }

            // Same layout for the study list, into the second grid and with StudyTagClickListener,
            // which indexes lists2.
            for (int i = 0; i < result.getStudy_list().size(); i++) {
                TextView gv = new TextView(SelectStudyTagActivity.this);
                gv.setText(result.getStudy_list().get(i).getMajor_name());

                if (result.getStudy_list().get(i).getIs_sel() == 1) {
                    gv.setTextColor(GetResourcesUitils.getColor(SelectStudyTagActivity.this,R.color.study_tag_tv));
                    gv.setBackgroundResource(R.drawable.study_tag_select);
                    lists2.get(i).setIs_sel(1);
                    studys.add(lists2.get(i));
                } else {
                    gv.setTextColor(GetResourcesUitils.getColor(SelectStudyTagActivity.this,R.color.tv_color_3a));
                    gv.setBackgroundResource(R.drawable.study_tag_normal);
                }
                gv.setPadding(DensityUtil.dip2px(SelectStudyTagActivity.this, 10), DensityUtil.dip2px(SelectStudyTagActivity.this, 3), DensityUtil.dip2px(SelectStudyTagActivity.this, 10), DensityUtil.dip2px(SelectStudyTagActivity.this, 3));
                gv.setTextSize(17);
                gv.setGravity(Gravity.CENTER);
                gv.setOnClickListener(new SelectStudyTagActivity$InfoDataListener$StudyTagClickListener(this, i, gv));

                GridLayout.Spec rowSpec = GridLayout.spec(i / 3, 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(i % 3, 1f);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(
                        rowSpec, columnSpec);
                layoutParams.bottomMargin = DensityUtil.dip2px(SelectStudyTagActivity.this, 12);
                switch (i % 3) {
                    case 0:
                        layoutParams.setGravity(Gravity.LEFT);
                        break;
                    case 1:
                        layoutParams.setGravity(Gravity.CENTER);
                        break;
                    case 2:
                        layoutParams.setGravity(Gravity.RIGHT);
                        break;
                    default:
                        layoutParams.setGravity(Gravity.CENTER);
                        break;
                }

                mStudyTagFlowlayTwo.addView(gv, layoutParams);

            }
        }

        @Override
        public void onException(String method, Exception exception) {
            // Failures are forwarded to the activity's handlers, which pass them on to
            // BaseActivity.
            SelectStudyTagActivity.this.onException(method, exception);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            SelectStudyTagActivity.this.onApiError(method, error);
        }
    }

    @Override
    public void onException(String method, Exception exception) {
        super.onException(method, exception);
    }


    @Override
    public void onApiError(String method, ApiError apiError) {
        super.onApiError(method, apiError);// 具体处理由基类完成
    }


    // Runs the click body through SingleClickAspect
    @OnClick(R.id.study_tag_submit)
    public void onViewClicked() {
        try {
            JoinPoint mJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            singleClickAspect.aroundJoinPoint(new SelectStudyTagActivity$AjcClosure1(new Object[]{this, mJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Runs the submit once SingleClickAspect proceeds; the outcome depends on whether anything is
     * selected and whether the user is logged in.
     */
    static final void onViewClickedBody(SelectStudyTagActivity activity, JoinPoint point) {
        if(activity.studys.size()>0){//选中
            if (activity.accountManager.checkLogin()){//已登录
                // Stamps each selected tag with the account id before serialising;
                // Integer.parseInt throws NumberFormatException if the id is not a decimal
                // integer.
                for (int i=0;i<activity.studys.size();i++){
                    activity.studys.get(i).setUid(Integer.parseInt(activity.accountManager.getAccount().id));
                }

                // Serialises studys and parses it back as a JSONArray, so json holds array text
                // such as [{...},{...}] that includes each uid just set.
                activity.json=JSONArray.parseArray(JSON.toJSONString(activity.studys)).toString();

                Map<String, String> map = new HashMap<>();
                map.put("info",activity.json);

                // The activity finishes only from ApiStatusListener, after the server replies with
                // status 1.
                activity.mApiClient.postData(activity.provider, 2, "index/User/addMajor", map, ApiStatus.class, activity.new ApiStatusListener());
            }else {
                // Logged out: the selection, with no uids stamped, is kept through AccountManager
                // and the screen closes at once without any request.
                activity.json=JSONArray.parseArray(JSON.toJSONString(activity.studys)).toString();
                activity.accountManager.updateStudyTag(activity.json);
                activity.finish();
            }

        }else {//没有选中
            Toast.makeText(activity, "请选择学习方向", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rethrows the caught Throwable unchanged through an unchecked cast; the RuntimeException
     * return type only lets onViewClicked write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }



    /**
     * Handles the addMajor reply; it reads the json field the submit body wrote just before
     * posting.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String api, ApiStatus status) {
            // Only status 1 saves the tags and finishes; any other status leaves the screen open
            // with nothing done here.
            switch (status.status) {
                case 1:
                    accountManager.updateStudyTag(json);
                    finish();
                    break;
            }
        }

        @Override
        public void onException(String method, Exception exception) {
            SelectStudyTagActivity.this.onException(method, exception);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            SelectStudyTagActivity.this.onApiError(method, error);

        }
    }

    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press shows
     * the toast.
     */
    private long firstTime = 0;
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at t shows the toast and sets firstTime to t; a second press at t +
        // 1500 finishes with RESULT_OK, while one at t + 2500 shows the toast again and moves
        // firstTime to t + 2500.
        if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2000毫秒，则不退出
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;//更新firstTime
        } else {                                                                                     //两次按键小于2秒时，退出应用
            setResult(RESULT_OK);
            finish();
        }
    }
}
