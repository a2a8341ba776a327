/*
 * School picker started for a result with request code 33, through one of two show overloads. One
 * overload passes schools already applied to, the other a graduation school code. initData reads
 * the extras and builds the list, then initView wires up the adapter, listeners and search
 * fragment, then getData asks the presenter for the school groups. The presenter calls back
 * setData, which marks schools already chosen with isSelect 1 and appends the groups to the list
 * the adapter shows. Tapping a group expands only that group. Tapping an unmarked school returns
 * it with type through setResult and finishes. The search fragment is shown in a frame and removed
 * again on onCancel.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityApplySchoolBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.SchoolFeedbackPopWindows;
import cn.com.garrivo.success.module.User.Adapter.ApplySchoolListAdapter;
import cn.com.garrivo.success.module.User.Fragment.SearchSchoolFragment;
import cn.com.garrivo.success.module.User.Model.ApplySchoolResult;
import cn.com.garrivo.success.module.User.Model.ApplySchoolResultBean;
import cn.com.garrivo.success.module.User.Model.MyUserOneseApplySchoolBean;
import cn.com.garrivo.success.module.User.Model.SchoolListBean;
import cn.com.garrivo.success.module.User.Present.ApplySchoolPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.router.Router;

public class ApplySchoolActivity extends XActivity<ApplySchoolPresenter, ActivityApplySchoolBinding> implements SearchSchoolFragment.onSelectListener, SearchSchoolFragment.onCancelListener {

    /**
     * Time of the last offline toast; it starts at 0, so the first offline tap always toasts.
     */
    private long lastClickTime;
    /**
     * Minimum gap in ms between offline toasts.
     */
    private final int clickTime = 1500;

    /**
     * Created once and reused for every search tap; its arguments are replaced each time.
     */
    private SearchSchoolFragment searchSchoolFragment;
    private FragmentManager manager;
    private ApplySchoolListAdapter adapter;
    /**
     * The adapter holds this same list, so it must not be reassigned after initView; changes show
     * only after notifyDataSetChanged.
     */
    private List<ApplySchoolResultBean> list;
    /**
     * Sent as a filter only when type is not 1.
     */
    private String major_three_level_code;
    /**
     * Null when launched through the first show overload; otherwise the matching school is
     * pre-marked in setData.
     */
    private String graduation_school_code;
    /**
     * Echoed back in the result intent and passed to the search fragment, so the caller can tell
     * which slot the chosen school fills.
     */
    private int type;
    /**
     * Schools already chosen; null when launched through the second overload.
     */
    private List<MyUserOneseApplySchoolBean> apply_school;

    /**
     * The list is cast to Serializable, so the caller must pass a Serializable List such as
     * ArrayList, or the cast throws.
     */
    public static void show(Activity activity, int type, String major_three_level_code, List<MyUserOneseApplySchoolBean> apply_school) {
        Router.newIntent(activity)
                .to(ApplySchoolActivity.class)
                .putInt("type", type)
                .putString("major_three_level_code", major_three_level_code)
                .putSerializable("apply_school", (Serializable) apply_school)
                .requestCode(33)
                .launch();
    }

    /**
     * No apply_school extra is sent, so the marking pass over applied schools in setData is
     * skipped.
     */
    public static void show(Activity activity, int type, String major_three_level_code, String graduation_school_code) {
        Router.newIntent(activity)
                .to(ApplySchoolActivity.class)
                .putInt("type", type)
                .putString("major_three_level_code", major_three_level_code)
                .putString("graduation_school_code", graduation_school_code)
                .requestCode(33)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        major_three_level_code = getIntent().getStringExtra("major_three_level_code");
        graduation_school_code = getIntent().getStringExtra("graduation_school_code");
        // Unchecked cast that yields null when the extra was not sent.
        apply_school = (List<MyUserOneseApplySchoolBean>) getIntent().getSerializableExtra("apply_school");
        // Must exist before initView, because the adapter is built on it.
        list = new ArrayList<>();
        manager = getSupportFragmentManager();
        // initView runs first because setData relies on the adapter it creates.
        initView();
        getData();
    }

    private void initView() {
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("选择学校");
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); // 设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new ApplySchoolListAdapter(context, list);
        v.applySchoolRecyclerView.setAdapter(adapter);
        v.applySchoolRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Only one group is expanded at a time. For example, with isShow values [0,1,0], tapping 0
        // gives [1,0,0], and tapping 1 again gives [0,0,0].
        adapter.setOnShowChildListener((view, position) -> {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        if (list.get(i).getIsShow() == 1)
                            list.get(i).setIsShow(0);
                        else
                            list.get(i).setIsShow(1);
                    } else {
                        list.get(i).setIsShow(0);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnSelectChildListener((view, bean, position, childPosition) -> {
            // A school already marked with isSelect 1 ignores taps, so it cannot be returned a
            // second time.
            if (list.get(position).getSchool().get(childPosition).getIsSelect() == 1) {
                return;
            }
            if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                // The local clickTime is the current time and shadows the field, which is read as
                // this.clickTime. With taps at 0 ms and 1000 ms offline, the second is silent; a
                // tap at 1600 ms toasts again.
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime < this.clickTime) {
                    return;
                }
                lastClickTime = clickTime;
                ToastView.toast(context, "网络出现问题了，请检查网络！");
            } else {
                // Returns the tapped bean under schoolBean together with type, so the caller
                // matches on request code 33 and then on type.
                Intent intent = new Intent();
                intent.putExtra("schoolBean", bean);
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Both listeners point back at this activity, which handles onCancel by removing the
        // fragment.
        searchSchoolFragment = new SearchSchoolFragment();
        searchSchoolFragment.setOnSelectListener(this);
        searchSchoolFragment.setOnCancelListener(this);

        // The lambda parameter v shadows the binding, which is why the anchor is found with
        // findViewById. The popup callback sends the name, the address and the current account's
        // uid, and the presenter's reply arrives in getFeedbackResult.
        v.schoolFeedback.setOnClickListener(v -> {
            SchoolFeedbackPopWindows windows = new SchoolFeedbackPopWindows(context, (name, address) -> {
                Map<String, Object> params = new HashMap<>();
                params.put("uid", AccountManager.getInstance().getAccount().getUid());
                params.put("school_name", name);
                params.put("address", address);
                getP().getSchoolFeedback(params);
            });
            // Anchored to the root layout at bottom centre with no offset.
            windows.showAtLocation((View) findViewById(R.id.apply_school_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });

        // Each tap builds fresh arguments and replaces the frame content with the same fragment
        // instance.
        v.schoolSearch.setOnClickListener(v -> {
            FragmentTransaction transaction = manager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("major_three_level_code", major_three_level_code);
            bundle.putString("graduation_school_code", graduation_school_code);
            bundle.putInt("type", type);
            bundle.putSerializable("apply_school", (Serializable) apply_school);
            searchSchoolFragment.setArguments(bundle);
            transaction.replace(R.id.search_school_framelayout, searchSchoolFragment);
            transaction.commit();
        });
    }

    private void getData() {
        // With no network, the content is hidden, a no-network panel is shown and no request is
        // made.
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            // 无网络
            v.applySchoolContentLay.setVisibility(View.GONE);
            v.noNetworkRl.setVisibility(View.VISIBLE);
        } else {
            Map<String, Object> params = new HashMap<>();
            // The major header and filter apply only when a code exists and type is not 1;
            // otherwise the request is sent with empty params.
            if (!TextUtils.isEmpty(major_three_level_code) && type != 1) {
                v.majorSchool.setVisibility(View.VISIBLE);
                params.put("major_three_level_code", major_three_level_code);
            } else v.majorSchool.setVisibility(View.GONE);

            getP().getApplySchoolList(params);
        }
    }

    /**
     * A null or empty result only refreshes the adapter. Otherwise schools are marked and the
     * groups are appended, so each call adds to the groups already present.
     */
    public void setData(ApplySchoolResult result) {
        if (result.getResult() != null && result.getResult().size() > 0) {
            if (apply_school != null && apply_school.size() > 0) {
                for (int i = 0; i < apply_school.size(); i++) {
                    MyUserOneseApplySchoolBean school = apply_school.get(i);
                    for (int j = 0; j < result.getResult().size(); j++) {
                        // The break leaves only this inner loop, so a school that appears in
                        // several groups is marked in each group. Codes are compared as strings,
                        // so getSchool_code on each bean must not be null.
                        for (int l = 0; l < result.getResult().get(j).getSchool().size(); l++) {
                            SchoolListBean bean = result.getResult().get(j).getSchool().get(l);
                            // The "" + step turns the applied school's code into a string. For
                            // example, a code of 1001 matches a bean whose code is "1001", and
                            // that bean gets isSelect 1.
                            if (bean.getSchool_code().equals("" + school.getSchool_code())) {
                                bean.setIsSelect(1);
                                break;
                            }
                        }
                    }
                }
            }
            // Same marking for the graduation school, so that the school cannot be picked again
            // here.
            if (!TextUtils.isEmpty(graduation_school_code)) {
                for (int i = 0; i < result.getResult().size(); i++) {
                    for (int j = 0; j < result.getResult().get(i).getSchool().size(); j++) {
                        SchoolListBean bean = result.getResult().get(i).getSchool().get(j);
                        if (bean.getSchool_code().equals(graduation_school_code)) {
                            bean.setIsSelect(1);
                            break;
                        }
                    }
                }
            }
            list.addAll(result.getResult());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the server's message from the feedback request as a toast.
     */
    public void getFeedbackResult(BaseModel result) {
        ToastView.toast(context, result.getMessage());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled as a back press, so the activity finishes without setting a
        // result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public ApplySchoolPresenter newP() {
        return new ApplySchoolPresenter();
    }

    @Override
    public ActivityApplySchoolBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with the activity's own inflater and ignores both parameters.
        return ActivityApplySchoolBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_school;
    }

    /**
     * Does nothing when the search fragment reports a selection.
     */
    @Override
    public void onSelect() {
    }

    /**
     * Removes the search fragment so the list underneath is visible again; the next search tap
     * adds it back.
     */
    @Override
    public void onCancel() {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(searchSchoolFragment);
        transaction.commit();
    }
}
