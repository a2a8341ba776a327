/*
 * A form for the user's current status, exam-switch targets and intended major. The status options
 * come from the "now_status_list" argument and allow a single choice that can be toggled off. The
 * four target options are fixed, and the last one excludes the other three. The major comes back
 * through onActivityResult as request code 22. Submit joins the target flags into a comma list and
 * passes it, with the status and major code, to the host listener. The getters give the host the
 * same values.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentStartStateBinding;
import cn.com.garrivo.success.module.User.Activity.MajorOneLevelListActivity;
import cn.com.garrivo.success.module.User.Adapter.MyCurrentPopAdapter;
import cn.com.garrivo.success.module.User.Adapter.SchoolTargetAdapter;
import cn.com.garrivo.success.module.User.Model.MyUserInfoNowStatusListBean;
import cn.com.garrivo.success.module.User.Model.SchoolTargetInfo;

import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.mvp.IPresent;

public class MyStartStateFragment extends XFragment<IPresent, FragmentStartStateBinding> {
    private List<MyUserInfoNowStatusListBean> list;
    private List<SchoolTargetInfo> schoolTargetInfoList;
    private MyCurrentPopAdapter adapter;
    private SchoolTargetAdapter schoolTargetAdapter;
    private String current_status;
    private String major_code;
    private String major_title;
    onSubmitUserInfoListener onSubmitUserInfoListener;
    private boolean isVisibleToUser;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_start_state;
    }

    @Override
    public FragmentStartStateBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStartStateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initListData();
        schoolTargetInfoList = new ArrayList<>();
        schoolTargetInfoList.add(new SchoolTargetInfo("跨专业"));
        schoolTargetInfoList.add(new SchoolTargetInfo("跨院校"));
        schoolTargetInfoList.add(new SchoolTargetInfo("跨地区"));
        schoolTargetInfoList.add(new SchoolTargetInfo("我不跨考"));
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (list == null || list.size() <= 0) {
                initListData();
            }
        }
    }

    private void initListData() {
        // The list is created once and shared with the adapter, so rows added later show after a
        // notify.
        if (list == null) {
            list = new ArrayList<>();
        }


        if (getArguments() != null) {
            // The local list hides the field of the same name, so the field is reached as
            // this.list.
            List<MyUserInfoNowStatusListBean> list = (List<MyUserInfoNowStatusListBean>) getArguments().getSerializable("now_status_list");
            if (list != null && list.size() > 0 && this.list.isEmpty()) {
                this.list.addAll(list);
                // When called from initData the adapter does not exist yet, and initView shows the
                // list when it builds the adapter.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }


    }

    private void initView() {
        adapter = new MyCurrentPopAdapter(context, list, 1);
        v.currentStatusRecyclerView.setAdapter(adapter);
        v.currentStatusRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Single choice with toggle: tapping item 2 selects it and clears the rest, and tapping it
        // again clears it and sets current_status to null.
        adapter.setListener((bean, position) -> {
            current_status = bean.getNow_status();
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    if (list.get(i).getIsSelect() == 1) {
                        list.get(i).setIsSelect(0);
                        current_status = null;
                    } else {
                        list.get(i).setIsSelect(1);
                    }

                } else {
                    list.get(i).setIsSelect(0);
                }
            }
            adapter.notifyDataSetChanged();
        });

        schoolTargetAdapter = new SchoolTargetAdapter(context, schoolTargetInfoList, 1);
        v.schoolTargetRecyclerView.setAdapter(schoolTargetAdapter);
        v.schoolTargetRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        schoolTargetAdapter.setOnSelectListener((view, bean, position) -> {
            // Options 0 to 2 can be combined; option 3 clears them all and stays selected if
            // tapped again. For example, picking 0 and 2 gives 1,0,1,0, tapping 3 gives 0,0,0,1,
            // and tapping 1 then gives 0,1,0,0.
            if (position > 2) {
                for (int i = 0; i < schoolTargetInfoList.size(); i++) {
                    if (i == position) {
                        schoolTargetInfoList.get(i).setIsSelect(1);

                    } else {
                        schoolTargetInfoList.get(i).setIsSelect(0);

                    }
                }

            } else {
                if (schoolTargetInfoList.get(position).getIsSelect() == 1) {
                    schoolTargetInfoList.get(position).setIsSelect(0);
                } else {
                    schoolTargetInfoList.get(3).setIsSelect(0);
                    schoolTargetInfoList.get(position).setIsSelect(1);
                }
            }
            schoolTargetAdapter.notifyDataSetChanged();
        });

        v.submitUserInfo.setOnClickListener(view -> {
            if (onSubmitUserInfoListener != null) {
                // Builds one 0/1 flag per option, comma-separated, in list order, for example
                // 1,0,1,0; this is the same format getAcross returns.
                String target = "";
                for (int i = 0; i < schoolTargetInfoList.size(); i++) {
                    target += schoolTargetInfoList.get(i).getIsSelect();
                    if (i != schoolTargetInfoList.size() - 1) {
                        target += ",";
                    }
                }
                // current_status is null when no status is selected, and major_code is null until
                // a major has been returned.
                onSubmitUserInfoListener.onSubmitUserInfo(view, current_status, major_code, target);
            }
        });

        v.selectMajorRl.setOnClickListener(view -> {
            MajorOneLevelListActivity.show(context);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; request code 22 carries the major's "code" and
        // "name" extras, and the name is shown in both text views.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 22:
                    major_code = data.getStringExtra("code");
                    major_title = data.getStringExtra("name");
                    v.selectMajorTv.setText(major_title);
                    v.majorStatusTv.setText(major_title);
                    break;
            }
        }
    }

    /**
     * Same comma-separated flag string the submit button builds, so the host can read it without a
     * click.
     */
    public String getAcross() {
        String target = "";
        for (int i = 0; i < schoolTargetInfoList.size(); i++) {
            target += schoolTargetInfoList.get(i).getIsSelect();
            if (i != schoolTargetInfoList.size() - 1) {
                target += ",";
            }
        }
        return target;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getCurrent_status() {
        return current_status;
    }

    public interface onSubmitUserInfoListener {
        void onSubmitUserInfo(View view, String current_status, String major_code, String across);
    }

    public void setOnSubmitUserInfoListener(MyStartStateFragment.onSubmitUserInfoListener onSubmitUserInfoListener) {
        this.onSubmitUserInfoListener = onSubmitUserInfoListener;
    }

    @Override
    public IPresent newP() {
        return null;
    }
}
