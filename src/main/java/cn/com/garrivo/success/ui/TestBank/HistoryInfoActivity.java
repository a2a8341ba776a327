/*
 * Shows the details of one past exam paper. It reads the paper id and related extras from the
 * intent, posts a truthInfo request, and on success fills in the title, difficulty, per-part
 * question counts and an optional PDF button. The paper and any answer-accuracy records from the
 * response are kept in fields, so the start, PDF and review buttons have data to pass only after
 * the request has completed. Parts go into a list shared with HistoryPartAdapter, which is
 * refreshed once per response.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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
import cn.com.garrivo.success.bean.TestBank.HistoryInfoPart;
import cn.com.garrivo.success.bean.TestBank.HistoryTestPager;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockUserAnswerBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.bean.mock.UserMarkingRecordBean;
import cn.com.garrivo.success.ui.News.NewsDownActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.HistoryPartAdapter;
import cn.leo.click.SingleClick;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryInfoActivity extends BaseActivity {


    @BindView(R.id.history_info_desc)
    TextView historyInfoDesc;
    @BindView(R.id.history_info_part)
    TextView historyInfoPart;
    @BindView(R.id.history_info_title)
    TextView historyInfoTitle;
    @BindView(R.id.history_info_toolbar_pdf)
    TextView historyInfoToolbarPdf;
    @BindView(R.id.history_info_recyclerview)
    RecyclerView historyInfoRecyclerview;
    private ApiClient mApiClient;
    private String id;

    private String m_id;


    private String testPagerType;
    private String pdf_url;


    /**
     * The same list instance is given to the adapter, so rows appear once items are added and
     * notifyDataSetChanged runs.
     */
    private List<HistoryInfoPart> lists;
    HistoryPartAdapter historyPartAdapter;
    @BindView(R.id.history_info_toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.history_info_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.history_info_start)
    TextView historyInfoStart;
    @BindView(R.id.history_info_look)
    TextView historyInfoLook;
    private  String title;
    /**
     * The initializer is always replaced in onCreate, where the extra defaults to false when
     * absent.
     */
    private boolean isWrite =true;
    private String child_type;
    private List<MockUserAnswerBean> answer_accuracy;
    private String mc_id;
    private List<UserMarkingRecordBean> userMarkingRecordBeans;

    /**
     * Lifecycle provider passed with each request so that ApiClient can tie the call to this
     * activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private TestPagerBean testPagerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_info);
        mApiClient = ApiClient.getInstance(this);
        lists = new ArrayList<>();
        answer_accuracy = new ArrayList<>();
        userMarkingRecordBeans = new ArrayList<>();
        id = getIntent().getStringExtra("id");
        m_id = getIntent().getStringExtra("m_id");
        mc_id = getIntent().getStringExtra("mc_id");
        testPagerType = getIntent().getStringExtra("type");
        child_type = getIntent().getStringExtra("child_type");
        isWrite = getIntent().getBooleanExtra("isWrite",false);
        // Binding must run after setContentView and before initView, which uses the bound toolbar
        // and RecyclerView.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        historyInfoRecyclerview.setLayoutManager(linearLayoutManager);
        historyPartAdapter = new HistoryPartAdapter(this, lists);
        historyInfoRecyclerview.setAdapter(historyPartAdapter);

    }

    public void initData() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("test_id", id);
        stringStringMap.put("type", "1");
        // Posts with request code 1, the paper id as test_id and type "1"; the result arrives in
        // ListDataListener.
        mApiClient.PostBean(provider, 1, "index/tkQuestion/truthInfo", stringStringMap, HistoryTestPager.class, new ListDataListener());
    }

    private class ListDataListener implements ApiSuccessListener<HistoryTestPager> {
        @Override
        public void onComplete(String method, HistoryTestPager obj) {
            // Stored so the PDF and review buttons can read the paper name and contents later.
            testPagerBean = obj.getTest_info();
            historyInfoPart.setText("共分为" + obj.getTest_info().getSon().size() + "个部分");
            historyInfoTitle.setText(obj.getTest_info().getTest_name());
            // The PDF button is shown only when is_pdf is exactly "1", and only then is pdf_url
            // set.
            if ("1".equals(obj.getPdf_info().getIs_pdf())) {
                historyInfoToolbarPdf.setVisibility(View.VISIBLE);
                pdf_url = obj.getPdf_info().getPdf_url();
            } else {
                historyInfoToolbarPdf.setVisibility(View.GONE);
            }

            // Counts questions per part by question type. Types 7 to 10 add the number of their
            // children, and types 1 to 6 add one each. For example, a part with types 1, 3 and 8
            // (with 4 children) gives 1 + 1 + 4 = 6. Other type values add nothing.
            for (int z1 = 0; z1 < obj.getTest_info().getSon().size(); z1++) {
                HistoryInfoPart historyInfoPart = new HistoryInfoPart();
                historyInfoPart.setName(obj.getTest_info().getSon().get(z1).getSon_name());
                int num = 0;
                for (int z2 = 0; z2 < obj.getTest_info().getSon().get(z1).getExtend().size(); z2++) {
                    switch (obj.getTest_info().getSon().get(z1).getExtend().get(z2).getTixing()) {

                        case 7:
                            num += obj.getTest_info().getSon().get(z1).getExtend().get(z2).getChildren().size();
                            break;
                        case 8:
                            num += obj.getTest_info().getSon().get(z1).getExtend().get(z2).getChildren().size();
                            break;
                        case 9:
                            num += obj.getTest_info().getSon().get(z1).getExtend().get(z2).getChildren().size();
                            break;
                        case 10:
                            num += obj.getTest_info().getSon().get(z1).getExtend().get(z2).getChildren().size();
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            num++;
                            break;

                    }
                }
                historyInfoPart.setNum(num);
                lists.add(historyInfoPart);
            }
            // The total is the sum of the part counts just built, so it matches what the list
            // shows.
            int numAll = 0;
            for (int x = 0; x < lists.size(); x++) {
                numAll += lists.get(x).getNum();
            }
            historyInfoDesc.setText("试卷难度" + obj.getTest_info().getDifficulty() + "，共" + numAll + "道");
            historyPartAdapter.notifyDataSetChanged();
            // Accuracy records are kept only when present; an empty list makes the review button
            // open the bare paper.
            if(obj.getAnswer_accuracy()!=null&&obj.getAnswer_accuracy().size()>0){
                answer_accuracy.addAll(obj.getAnswer_accuracy());
            }
        }

        @Override
        public void onException(String method, Exception e) {
            HistoryInfoActivity.this.onException(method, e);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            HistoryInfoActivity.this.onApiError(method, error);
        }
    }

    /**
     * The toolbar's up arrow reports android.R.id.home, which is handled like the system back
     * button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //点击返回按钮要执行的逻辑代码
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onApiError(String method, ApiError error) {
        super.onApiError(method, error);
    }

    @Override
    public void onException(String method, Exception e) {
        super.onException(method, e);
    }

    /**
     * SingleClick and the shared handler cover all three buttons; the branch is chosen by view id.
     */
    @OnClick({R.id.history_info_start,R.id.history_info_toolbar_pdf, R.id.history_info_look})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.history_info_toolbar_pdf:
                startActivity(new Intent(this, NewsDownActivity.class).putExtra("name", testPagerBean.getTest_name()).putExtra("url", pdf_url));
                break;
                case R.id.history_info_start:
                    startActivity(new Intent(this,TestBankStrActivity.class).putExtra("id",""+id).putExtra("mc_id",""+mc_id).putExtra("type","1"));
                    // Finishing removes this screen, so going back from the test does not return
                    // to the details.
                    finish();
                    break;
            case R.id.history_info_look:

                // With accuracy records, UserAnswerUtils.CreateAnswer combines them with the paper
                // before serialising. Otherwise the paper alone is sent as JSON. Both paths pass
                // isWrite and type 1.
                if(answer_accuracy!=null && answer_accuracy.size()>0){
                    startActivity(new Intent(this ,TestAnserActivity.class).putExtra("json",JSON.toJSONString(UserAnswerUtils.CreateAnswer(testPagerBean,answer_accuracy,null))).putExtra("isWrite",isWrite).putExtra("type",1));
                }else {
                    startActivity(new Intent(this ,TestAnserActivity.class).putExtra("json",JSON.toJSONString(testPagerBean)).putExtra("isWrite",isWrite).putExtra("type",1));
                }



                break;
        }
    }

}
