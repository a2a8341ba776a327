/*
 * Shows the notices of a live course and lets the user confirm each one. Confirming from the
 * adapter disables the tapped view and sends the uid and notice id to the presenter. On success
 * the presenter calls getResult, and on failure it calls onNoticeError. Both of these turn the
 * view back on. setNoticeData replaces the whole list, and it is ignored until initData has run.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentCourseLiveNoticeBinding;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Course.Adapter.LiveNoticeAdapter;
import cn.com.garrivo.success.module.Course.Model.NoticeBean;
import cn.com.garrivo.success.module.Course.Present.CourseLiveNoticePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.net.NetError;

public class CourseLiveNoticeFragment extends XFragment<CourseLiveNoticePresenter, FragmentCourseLiveNoticeBinding> {
    private LiveNoticeAdapter adapter;
    private List<NoticeBean> list;
    /**
     * Set after initView. setNoticeData checks it so that it never touches the list or adapter
     * before they exist.
     */
    public boolean initSuccess = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        initView();
        initSuccess = true;
    }

    private void initView() {
        adapter = new LiveNoticeAdapter(context, list);
        v.liveNoticeRecyclerview.setAdapter(adapter);
        v.liveNoticeRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnNoticeConfirmListener((view, bean, position) -> {
            // Disabled to block repeat taps while the request is in flight. It only comes back
            // through getResult or onNoticeError.
            view.setEnabled(false);
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            // The notice id is sent as a String by joining it with "".
            map.put("notice_id", bean.getId() + "");
            getP().getLiveNoticeConfirm(map, position, view);
        });
    }

    /**
     * Clears the list before filling it and always notifies the adapter, so null or empty data
     * leaves an empty list on screen.
     */
    public void setNoticeData(List<NoticeBean> data) {
        if (initSuccess) {
            if (list != null) {
                list.clear();
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Marks the notice at the tapped position as confirmed with the value 1 in the local list,
     * without reloading, and shows the message the server returned.
     */
    public void getResult(BaseModel baseModel, int position, View view) {
        ToastView.toast(context, baseModel.getMessage());
        view.setEnabled(true);
        list.get(position).setUser_confirm(1);
        adapter.notifyDataSetChanged();
    }

    public void onNoticeError(NetError error, View view) {
        view.setEnabled(true);
        // Goes through the overridden onApiError, which defers to the base class handling.
        onApiError(error);
    }

    @Override
    public void onApiError(NetError error) {
        super.onApiError(error);
    }

    @Override
    public CourseLiveNoticePresenter newP() {
        return new CourseLiveNoticePresenter();
    }

    @Override
    public FragmentCourseLiveNoticeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCourseLiveNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_live_notice;
    }


}
