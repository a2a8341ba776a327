/*
 * Lets the user choose study directions grouped under two fixed headings, professional master's
 * and academic master's, and saves the choice. initView builds the two groups from the name array,
 * and setData fills group 0 with type-1 tags and group 1 with type-2 tags. submit collects every
 * tag marked as selected into one request, and getResult then records the choice in the saved
 * account and closes the screen. When the screen is opened with is_first set to 1, back does not
 * close it; instead a second press within two seconds broadcasts an app-exit intent.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityStudyTagBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.User.Adapter.MyStudyTagAdapter;
import cn.com.garrivo.success.module.User.Model.MyStudyTagBean;
import cn.com.garrivo.success.module.User.Model.StudyTagResult;
import cn.com.garrivo.success.module.User.Present.MyStudyTagPresenter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;
import com.weavey.loading.lib.LoadingLayout;

public class MyStudyTagActivity extends XActivity<MyStudyTagPresenter, ActivityStudyTagBinding> {
    private MyStudyTagAdapter adapter;
    private List<MyStudyTagBean> lists;
    private int page = 1;
    /**
     * Milliseconds allowed between two back presses for the second one to exit.
     */
    private static final int INTERVAL_OF_TWO_CLICK_TO_QUIT = 2000;
    private int is_first;

    /**
     * The order matters: index 0 receives the type-1 tags and index 1 the type-2 tags in setData.
     */
    String name[] = {"专业型硕士", "学术型硕士"};
    /**
     * Starts at 0, so the first back press is always far outside the interval and only shows the
     * toast.
     */
    private long mLastPressBackTime = 0;

    public static void show(Activity from) {
        Router.newIntent(from)
                .to(MyStudyTagActivity.class)
                .launch();
    }

    /**
     * An is_first value of 1 turns on the double-press exit; the other overload leaves it at the
     * default 0.
     */
    public static void show(Activity from, int is_first) {
        Router.newIntent(from)
                .to(MyStudyTagActivity.class)
                .putInt("is_first", is_first)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        lists = new ArrayList<>();
        is_first = getIntent().getIntExtra("is_first", 0);

        initView();
        getData(true);

    }


    @Override
    public MyStudyTagPresenter newP() {
        return new MyStudyTagPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_tag;
    }

    @Override
    public ActivityStudyTagBinding getViewBinding(LayoutInflater mInflater, ViewGroup container) {
        return ActivityStudyTagBinding.inflate(getLayoutInflater());
    }

    /**
     * Both groups are created here with no tag lists, so the adapter shows the headings before any
     * data arrives and setData can index them directly.
     */
    public void initView() {

        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        for (int i = 0; i < name.length; i++) {
            MyStudyTagBean model = new MyStudyTagBean();
            model.setMajor_name(name[i]);
            lists.add(model);
        }
        adapter = new MyStudyTagAdapter(context, lists);
        LinearLayoutManager manager = new LinearLayoutManager(context);

        v.myStudyTagRecyclerview.setAdapter(adapter);
        //不显示下拉刷新，不显示上拉加载更多
        v.myStudyTagRecyclerview.setRefreshEnabled(false);
        v.myStudyTagRecyclerview.setLoadMoreEnabled(false);

        v.myStudyTagRecyclerview.setLayoutManager(manager);
        v.myStudyTagLoadingy.setStatus(LoadingLayout.Success);
        v.startStudyTv.setOnClickListener(v -> {
            submit();
        });

    }

    private void getData(boolean refresh) {
        // No network skips the request and shows the no-network status instead.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            v.myStudyTagLoadingy.setStatus(LoadingLayout.No_Network);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            getP().getStudyTag(map, refresh);
        }
    }

    /**
     * Stops both indicators and marks loading as successful, then splits the tags by type; tags of
     * any other type are dropped. A null or empty result keeps the groups' existing tag lists.
     */
    public void setData(StudyTagResult data, boolean refresh) {

        v.myStudyTagRecyclerview.completeRefresh();
        v.myStudyTagRecyclerview.completeLoadMore();

        v.myStudyTagLoadingy.setStatus(LoadingLayout.Success);

        if (data.getData() != null && data.getData().size() > 0) {

            List<MyStudyTagBean> resultList = new ArrayList<>();
            List<MyStudyTagBean> resultList1 = new ArrayList<>();

            for (int i = 0; i < data.getData().size(); i++) {
                //专业型硕士type==1;学术型硕士type==2
                if (data.getData().get(i).getType() == 1) {
                    resultList.add(data.getData().get(i));
                } else if (data.getData().get(i).getType() == 2) {
                    resultList1.add(data.getData().get(i));
                }
            }
            lists.get(0).setMajorList(resultList);
            lists.get(1).setMajorList(resultList1);

        }
        // Refreshes even when no data came back, so the headings still show in the success state.
        adapter.notifyDataSetChanged();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it follows the same double-press
        // rule.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (is_first == 1) {

            // Example with is_first 1: a press at 0 ms shows the toast and records the time. A
            // second press at 1500 ms broadcasts exit_app, while one at 2500 ms shows the toast
            // again and restarts the window.
            if ((System.currentTimeMillis() - mLastPressBackTime) < INTERVAL_OF_TWO_CLICK_TO_QUIT) {

                sendBroadcast(new Intent("exit_app"));
            } else {
                ToastView.toast(getApplicationContext(), "再按一次退出程序");
                mLastPressBackTime = System.currentTimeMillis();
            }

        } else super.onBackPressed();
    }

    /**
     * Walks both groups only once group 0 has received tags, and collects the ids and names of
     * entries whose is_sel is 1. For example, selecting ids 5 and 9 named A and B gives major_id
     * as the JSON string ["5","9"] and majorName "A,B". With nothing selected, a toast asks for a
     * choice and no request is sent.
     */
    private void submit() {
        List<String> majorListId = new ArrayList<>();
        String majorName = "";
        if (lists.get(0).getMajorList() != null && lists.get(0).getMajorList().size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                List<MyStudyTagBean> majorList = lists.get(i).getMajorList();
                for (int j = 0; j < majorList.size(); j++) {

                    if (majorList.get(j).getIs_sel() == 1) {
                        // The comma goes before every name except the first, so the joined names
                        // have no leading or trailing separator.
                        if (majorName.length() > 0) {
                            majorName += ",";
                        }
                        majorListId.add(majorList.get(j).getId() + "");
                        majorName += majorList.get(j).getMajor_name();
                    }
                }
            }
        }

        if (majorListId.size() > 0) {

            Map<String, Object> map = new HashMap<>();
            Gson gson = new Gson();
            map.put("major_id", gson.toJson(majorListId));
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            getP().setUserMajor(map, majorName);
        } else {
            ToastView.toast(context, "请选择学习方向");
        }


    }

    /**
     * Marks a major as chosen and stores the joined names in the saved account before closing the
     * screen.
     */
    public void getResult(BaseModel model, String majorName) {
        AccountManager accountmanager = AccountManager.getInstance();
        Account account = accountmanager.getAccount();

        account.setIs_sel_major(1);
        account.setMajor_name(majorName);
        accountmanager.saveAccountInfo(account);


        finish();

    }

    @Override
    public void onApiError(NetError t) {
        super.onApiError(t);

        // The loading view switches to the error status only on the first page, while the refresh
        // and load-more indicators are always stopped.
        if (page == 1) {
            v.myStudyTagLoadingy.setStatus(LoadingLayout.Error);
        }
        v.myStudyTagRecyclerview.completeRefresh();
        v.myStudyTagRecyclerview.completeLoadMore();
    }
}
