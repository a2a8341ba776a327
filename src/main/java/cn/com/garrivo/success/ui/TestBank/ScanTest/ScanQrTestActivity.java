/*
 * Drives a screen that displays one question's analysis and toggles whether it is collected.
 * onCreate binds views, reads the question JSON and the isError flag from the intent, and sets up
 * the toolbar. It then calls initFragment, which needs the API client and the parsed question
 * already set. initFragment shows the fragment and sends the isCollect query, whose listener
 * writes the isCollect field and the icon. A tap on the icon passes through SingleClickAspect and
 * OnViewClickedClosure into onViewClickedBody and collect, which picks the request type from
 * isCollect; ApiStatusListener then flips that field. Both replies write isCollect and each tap
 * reads it.
 */
package cn.com.garrivo.success.ui.TestBank.ScanTest;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.IsSingleCollectList;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.ConditionJudgmentAlaysisiFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.DataAlaysisItemFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.EnglishTranslateAlaysisFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.FillBankAlaysisiFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.ItemDoubleAnswerFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.ItemSelectAnswerFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.LogicGroupAlaysisFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.WXTKAlaysisFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.WriteTranslateAlaysisFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.YDLJ7x5AlaysisiFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.YDLJAlaysisFragment;
import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Shows the analysis for one scanned question: picks a fragment by question type, then asks the
 * server whether the question is collected and shows it; the 收藏 icon collects or removes it.
 * The unchecked warning suppression covers the cast in sneakyThrow.
 */
@SuppressWarnings("unchecked")
public class ScanQrTestActivity extends BaseActivity {

    /**
     * 点击收藏按钮时交给 SingleClickAspect 的连接点
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    /**
     * Support fragment manager taken in onCreate; initFragment uses it, so it has to be set first.
     */
    private FragmentManager manager;
    @BindView(R.id.test_analysis_frgment)
    FrameLayout mTestAnalysisFrgment;
    @BindView(R.id.test_scan_qr_collect)
    ImageView testScanQrCollect;
    /**
     * Parsed in onCreate from the JSON extra; getTixing picks the fragment and getTest_number keys
     * both server calls. The same object is put into each fragment's arguments as a Parcelable.
     */
    private TestQuestionInfo testQuestionInfo;
    /**
     * Intent extra, 0 when absent; never changed here, only passed on to the fragment.
     */
    private int isError;
    //    解析
    private boolean isLook = true;
    /**
     * Never changed in this class: every fragment gets isLook true and isShowHeader false.
     */
    private boolean isShowHeader = false;
    /**
     * 获取接口API
     */
    private ApiClient mApiClient;
    /**
     * 是否收藏
     */
    private int isCollect;

    /**
     * Built from this activity when the instance is created, before onCreate, and handed to every
     * ApiClient request below.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        // Runs once when the class loads, so onViewClickedStaticPart is set before any tap can
        // reach onViewClicked.
        initJoinPoints();
    }

    /**
     * Builds the static join point describing execution of the no-argument void onViewClicked;
     * onViewClicked pairs it with this instance on each tap.
     */
    private static void initJoinPoints() {
        Factory factory;
        onViewClickedStaticPart = (factory = new Factory("ScanQrTestActivity.java", ScanQrTestActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "cn.com.garrivo.success.ui.TestBank.ScanTest.ScanQrTestActivity", "", "", "", "void"), 266);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scan_qr_test);
        // Layout first, then ButterKnife.bind, so the bound views exist; initView reads mToolbar
        // and mTitleTv right after.
        ButterKnife.bind(this);
        // The client and the parsed question must both be ready before initFragment, which sends
        // the collect query.
        mApiClient = ApiClient.getInstance(this);
        // The raw JSON string stays in the intent; onViewClickedBody reads it again and sends it
        // unchanged as test_info.
        String qrTest = getIntent().getStringExtra("testQuestionInfo");
        testQuestionInfo = JSON.parseObject(qrTest, TestQuestionInfo.class);
        isError = getIntent().getIntExtra("isError", 0);
        manager = getSupportFragmentManager();
        initView();
        initFragment();
    }

    public void initView() {

        // Clears the toolbar's own title so the text shows only through mTitleTv.
        mToolbar.setTitle("");
        mTitleTv.setText("试题解析");
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // must follow it; the home arrow they enable is handled in onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Each case builds a new fragment, gives it the same question and the same three flags under
     * its own parcel key, and swaps it into test_analysis_frgment with replace, so at most one
     * analysis fragment sits in that container.
     */
    public void initFragment() {
        // Types 1 to 11 each get their own fragment. Any other value shows no fragment but still
        // queries the collect state. Bundle keys differ per type and must match what each fragment
        // reads; types 7 and 9 share "ydlj".
        switch (testQuestionInfo.getTixing()) {
            //单选
            case 1:
                ItemSelectAnswerFragment itemSelectAnswerFragment = new ItemSelectAnswerFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("singleselect", testQuestionInfo);
                bundle.putBoolean("isLook", isLook);
                bundle.putInt("isError", isError);
                bundle.putBoolean("isShowHeader", isShowHeader);
                itemSelectAnswerFragment.setArguments(bundle);
                // commit queues the transaction; the fragment is attached after this method
                // returns, not during it.
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, itemSelectAnswerFragment);
                transaction.commit();
                break;
            //双选
            case 2:
                ItemDoubleAnswerFragment fragment = new ItemDoubleAnswerFragment();
                Bundle doubleBundle = new Bundle();
                doubleBundle.putParcelable("doubleselect", testQuestionInfo);
                doubleBundle.putBoolean("isLook", isLook);
                doubleBundle.putInt("isError", isError);
                doubleBundle.putBoolean("isShowHeader", isShowHeader);
                fragment.setArguments(doubleBundle);
                // Reuses the transaction variable declared in case 1; all cases share the switch's
                // scope, so it is declared only once.
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, fragment);
                transaction.commit();
                break;
            //填空
            case 3:
                FillBankAlaysisiFragment fillBankItemFragment = new FillBankAlaysisiFragment();
                Bundle fillbankBundle = new Bundle();
                fillbankBundle.putParcelable("fill_bank", testQuestionInfo);
                fillbankBundle.putBoolean("isLook", isLook);
                fillbankBundle.putInt("isError", isError);
                fillbankBundle.putBoolean("isShowHeader", isShowHeader);
                fillBankItemFragment.setArguments(fillbankBundle);
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, fillBankItemFragment);
                transaction.commit();
                break;
            //翻译改写
            case 4:
                WriteTranslateAlaysisFragment writeTranslateItemFragment = new WriteTranslateAlaysisFragment();
                Bundle writeTranslateBundle = new Bundle();
                writeTranslateBundle.putParcelable("writeTranslate", testQuestionInfo);
                writeTranslateBundle.putBoolean("isLook", isLook);
                writeTranslateBundle.putInt("isError", isError);
                writeTranslateBundle.putBoolean("isShowHeader", isShowHeader);
                writeTranslateItemFragment.setArguments(writeTranslateBundle);
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, writeTranslateItemFragment);
                transaction.commit();
                break;
            //数据分析
            case 5:
                DataAlaysisItemFragment dataAlaysisItemFragment = new DataAlaysisItemFragment();
                Bundle dataAlaysisBundle = new Bundle();
                dataAlaysisBundle.putParcelable("dataAlaysis", testQuestionInfo);
                dataAlaysisBundle.putBoolean("isLook", isLook);
                dataAlaysisBundle.putInt("isError", isError);
                dataAlaysisBundle.putBoolean("isShowHeader", isShowHeader);
                dataAlaysisItemFragment.setArguments(dataAlaysisBundle);
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, dataAlaysisItemFragment);
                transaction.commit();
                break;
            //条件判断
            case 6:
                ConditionJudgmentAlaysisiFragment conditionJudgmentAlaysisiFragment = new ConditionJudgmentAlaysisiFragment();
                Bundle conditionJudgmentBundle = new Bundle();
                conditionJudgmentBundle.putParcelable("condition_judgment", testQuestionInfo);
                conditionJudgmentBundle.putBoolean("isLook", isLook);
                conditionJudgmentBundle.putInt("isError", isError);
                conditionJudgmentBundle.putBoolean("isShowHeader", isShowHeader);
                conditionJudgmentAlaysisiFragment.setArguments(conditionJudgmentBundle);
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, conditionJudgmentAlaysisiFragment);
                transaction.commit();
                break;
            //阅读理解
            case 7:
                YDLJAlaysisFragment ydljAlaysisFragment = new YDLJAlaysisFragment();
                Bundle ydljBundle = new Bundle();
                ydljBundle.putParcelable("ydlj", testQuestionInfo);
                ydljBundle.putBoolean("isLook", isLook);
                ydljBundle.putInt("isError", isError);
                ydljBundle.putBoolean("isShowHeader", isShowHeader);
                ydljAlaysisFragment.setArguments(ydljBundle);
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, ydljAlaysisFragment);
                transaction.commit();
                break;
            //外文填空
            case 8:
                WXTKAlaysisFragment wxtkAlaysisFragment = new WXTKAlaysisFragment();
                Bundle wxtkBundle = new Bundle();
                wxtkBundle.putParcelable("wxtk", testQuestionInfo);
                wxtkBundle.putBoolean("isLook", isLook);
                wxtkBundle.putInt("isError", isError);
                wxtkBundle.putBoolean("isShowHeader", isShowHeader);
                wxtkAlaysisFragment.setArguments(wxtkBundle);
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, wxtkAlaysisFragment);
                transaction.commit();
                break;
            //7选5
            case 9:
                YDLJ7x5AlaysisiFragment ydlj7x5AlaysisiFragment = new YDLJ7x5AlaysisiFragment();
                Bundle ydlj7x5Bundle = new Bundle();
                ydlj7x5Bundle.putParcelable("ydlj", testQuestionInfo);
                ydlj7x5Bundle.putBoolean("isLook", isLook);
                ydlj7x5Bundle.putInt("isError", isError);
                ydlj7x5Bundle.putBoolean("isShowHeader", isShowHeader);
                ydlj7x5AlaysisiFragment.setArguments(ydlj7x5Bundle);
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, ydlj7x5AlaysisiFragment);
                transaction.commit();
                break;
            //逻辑组合
            case 10:
                LogicGroupAlaysisFragment logicGroupAlaysisiFragment = new LogicGroupAlaysisFragment();
                Bundle logicGroupBundle = new Bundle();
                logicGroupBundle.putParcelable("logic_group", testQuestionInfo);
                logicGroupBundle.putBoolean("isLook", isLook);
                logicGroupBundle.putInt("isError", isError);
                logicGroupBundle.putBoolean("isShowHeader", isShowHeader);
                logicGroupAlaysisiFragment.setArguments(logicGroupBundle);
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, logicGroupAlaysisiFragment);
                transaction.commit();
                break;
            //英译汉
            case 11:
                EnglishTranslateAlaysisFragment englishTranslateAlaysisFragment = new EnglishTranslateAlaysisFragment();
                Bundle englishTranslateBundle = new Bundle();
                englishTranslateBundle.putParcelable("english_translate", testQuestionInfo);
                englishTranslateBundle.putBoolean("isLook", isLook);
                englishTranslateBundle.putInt("isError", isError);
                englishTranslateBundle.putBoolean("isShowHeader", isShowHeader);
                englishTranslateAlaysisFragment.setArguments(englishTranslateBundle);
                transaction = manager.beginTransaction();
                transaction.replace(R.id.test_analysis_frgment, englishTranslateAlaysisFragment);
                transaction.commit();
                break;

        }
        // test_number becomes a string by concatenation, e.g. 1024 gives "1024". The reply arrives
        // later in IsCollectListener; until then isCollect stays 0, so a tap before it lands sends
        // type "1".
        isCollect("" + testQuestionInfo.getTest_number());
    }

    /**
     * 点击经 SingleClickAspect 处理后再执行 onViewClickedBody
     */
    @OnClick(R.id.test_scan_qr_collect)
    public void onViewClicked() {
        try {
            // this is both the executing object and the target; the method takes no arguments, so
            // none are recorded.
            JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order matters: OnViewClickedClosure.run reads slot 0 as the activity and slot 1 as
            // the join point.
            Object[] state = {this, joinPoint};
            // The aspect decides whether to go on; the closure, and so onViewClickedBody and its
            // request, runs only if the aspect proceeds.
            aspect.aroundJoinPoint(new OnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword lets this path end, and checked
            // Throwables leave without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity it holds; joinPoint is not used.
     * isCollect goes in as is_qz, so the state at tap time picks the request type.
     */
    static final void onViewClickedBody(ScanQrTestActivity activity, JoinPoint joinPoint) {
        // The question shown, as it came in; the screen holds no paper or subject id, so none is sent.
        activity.collect(activity.testQuestionInfo.getTixing(), activity.getIntent().getStringExtra("testQuestionInfo"), 0, activity.testQuestionInfo.getTest_number(), activity.isCollect, 0);
    }

    /**
     * 不声明地重新抛出任意异常
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as is, checked or not.
        throw (T) thrown;
    }


    /**
     * Asks index/tkQuestion/isCollect about one test number, always with type "2"; the answer goes
     * to IsCollectListener, which sets isCollect and the icon.
     */
    public void isCollect(String paramsType) {
        Map<String, String> map = new HashMap<>();
        map.put("test_number", paramsType);
        map.put("type", "2");
        mApiClient.PostBean(provider, 1, "index/tkQuestion/isCollect", map, IsSingleCollectList.class, new IsCollectListener());

    }

    public void collect(int tixing, String test_info, int test_id, int test_number, int is_qz, int id) {
        Map<String, String> map = new HashMap<>();
        // Every value goes as a string. From onViewClickedBody test_id and id are 0, so test_id
        // and sid are sent as "0".
        map.put("tixing", tixing + "");
        map.put("test_info", test_info);
        map.put("test_id", test_id + "");
        map.put("test_number", test_number + "");
        map.put("sid", id + "");
        // Example: first tap with isCollect 0 sends type "1"; on success ApiStatusListener sets
        // isCollect to 1, so the next tap sends type "2". Any is_qz other than 1 sends "1".
        if (is_qz == 1) {
            map.put("type", "2");
        } else {
            map.put("type", "1");
        }
        // Sent with postData rather than PostBean; the ApiStatus reply goes to ApiStatusListener,
        // which updates isCollect and the icon when it succeeds.
        mApiClient.postData(provider, 1, "index/tkQuestion/testCollect", map, ApiStatus.class, new ApiStatusListener());

    }

    /**
     * 设置收藏状态
     *
     * @param is_qz 是收藏1  不是收藏0
     */

    public void setCollectStatus(int is_qz) {
        // 1 shows the collected image; any other value, including 0, shows the plain one.
        if (is_qz == 1) {
            testScanQrCollect.setImageResource(R.drawable.test_bank_collected);
        } else {
            testScanQrCollect.setImageResource(R.drawable.test_bank_collect);
        }

    }


    /**
     * Both listeners pass their errors here; this and onException only defer to BaseActivity and
     * change no collect state.
     */
    @Override
    public void onApiError(String method, ApiError error) {
        super.onApiError(method, error);
    }

    @Override
    public void onException(String method, Exception e) {
        super.onException(method, e);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves like back; returning true stops further handling of the
        // item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the isCollect reply to the field and icon. The question counts as collected only when
     * the reply's test_number equals the shown one: shown 1024 with reply 1024 gives 1, reply 998
     * or a null reply gives 0.
     */
    private class IsCollectListener implements ApiSuccessListener<IsSingleCollectList> {

        @Override
        public void onComplete(String method, IsSingleCollectList responses) {
            if (responses != null) {
                //收藏状态
                if (responses.getTest_number() == testQuestionInfo.getTest_number()) {
                    isCollect = 1;
                    setCollectStatus(isCollect);
                } else {
                    //未收藏 或收藏了其他题目
                    isCollect = 0;
                    setCollectStatus(isCollect);
                }
            } else {
                //未收藏
                isCollect = 0;
                setCollectStatus(isCollect);
            }
        }

        @Override
        public void onException(String method, Exception e) {
            // Errors go to the activity's handlers; isCollect and the icon are left as they were.
            ScanQrTestActivity.this.onException(method, e);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            ScanQrTestActivity.this.onApiError(method, error);
        }
    }

    /**
     * Only onComplete touches isCollect; errors leave it, so the icon and the next tap's type stay
     * as before. Example: isCollect 1, tap sends type "2", success sets 0 and shows the plain
     * image.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String method, ApiStatus responses) {
            // The response body is not read; any successful reply flips the local state, as the
            // request's type asked the server to.
            if (isCollect == 1) {
                isCollect = 0;
                setCollectStatus(isCollect);
            } else {
                isCollect = 1;
                setCollectStatus(isCollect);
            }
        }

        @Override
        public void onException(String method, Exception e) {
            ScanQrTestActivity.this.onException(method, e);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            ScanQrTestActivity.this.onApiError(method, error);
        }
    }
}
