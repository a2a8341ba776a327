/*
 * Shows a list of hot majors and hands the one the user taps back to the hosting activity as its
 * result. initData creates the list, wires the adapter and RecyclerView around it in initView,
 * then either shows the no-network panel or asks the presenter for data. The public setData
 * appends a result into that list and refreshes the adapter. A tap puts the chosen item's code and
 * name into an Intent, sets it as RESULT_OK and finishes the activity; when offline, a throttled
 * toast is shown instead.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentHotMajorBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Main.Model.HomeFindMajorResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolMajor;
import cn.com.garrivo.success.module.User.Adapter.HotMajorAdapter;
import cn.com.garrivo.success.module.User.Present.HotMajorPresenter;

import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.net.NetError;

public class HotMajorFragment extends XFragment<HotMajorPresenter, FragmentHotMajorBinding> {
    /**
     * Passed to the adapter in initView; setData changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<HomeFindSchoolMajor> list;
    private HotMajorAdapter adapter;

    private final int clickTime = 1500; //两次点击间隔不能少于1500ms
    /**
     * Time of the last offline toast. It starts at 0, so the first offline tap always passes the
     * interval check and shows the toast.
     */
    private long lastClickTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        initView();
        // With no network the no-network panel replaces the list and no request is
        // sent.
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            v.noNetworkRl.setVisibility(View.VISIBLE);
            v.hotMajorRecyclerview.setVisibility(View.GONE);
        } else {
            getP().getHotMajor();
        }
    }

    private void initView() {
        adapter = new HotMajorAdapter(context, list);
        v.hotMajorRecyclerview.setAdapter(adapter);
        v.hotMajorRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener((view, position) -> {
            if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                // Example: after a toast at t=10000 ms, a tap at t=10800 returns here (800 < 1500)
                // and leaves lastClickTime alone, so the next toast can come no earlier than
                // t=11500.
                if (System.currentTimeMillis() - lastClickTime < clickTime) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                ToastView.toast(context, "网络出现问题了，请检查网络！");
            }else {
                // The clicked position is shifted by one before indexing list, so position 0 reads
                // the element at list index 1.
                int pos = position + 1;
                Intent intent = new Intent();
                intent.putExtra("code", list.get(pos).getCode());
                intent.putExtra("name", list.get(pos).getName());
                // The result is set before finish() so that the calling activity receives the code
                // and name together with RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();

            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(HomeFindMajorResult resultBeans) {
        // Results are appended without clearing, so each call adds to the rows already held. A
        // null or empty result leaves the list unchanged, but the adapter is still notified.
        if (resultBeans.getResult() != null && resultBeans.getResult().size() > 0)
            list.addAll(resultBeans.getResult());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onApiError(NetError error) {
        super.onApiError(error);
    }

    @Override
    public HotMajorPresenter newP() {
        return new HotMajorPresenter();
    }

    @Override
    public FragmentHotMajorBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentHotMajorBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_major;
    }
}
