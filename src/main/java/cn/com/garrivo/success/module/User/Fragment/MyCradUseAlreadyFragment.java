/*
 * Lists the current account's cards requested with attr "2", with a no-content panel that stands
 * in for the list when the device is offline or the result is empty. initData sets up the list and
 * adapter, then getData either configures the panel for no network or passes uid, page, limit "5"
 * and attr "2" to the presenter. setData swaps the list contents for the new result and shows
 * either the rows or the panel with its empty-data text and image.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentCardUsealreadyBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.module.User.Adapter.MyCardUseAdapter;
import cn.com.garrivo.success.module.User.Model.MyCardResult;
import cn.com.garrivo.success.module.User.Model.MyCardResultBean;
import cn.com.garrivo.success.module.User.Present.MyUserCardAlreadRollPresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;

public class MyCradUseAlreadyFragment extends XFragment<MyUserCardAlreadRollPresent, FragmentCardUsealreadyBinding> {

    private List<MyCardResultBean> list;
    private MyCardUseAdapter myCardUseAdapter;
    /**
     * Page number passed with the request, beginning at 1.
     */
    private int page = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        initView();
        getData();
    }

    private void initView() {
        myCardUseAdapter = new MyCardUseAdapter(context, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        v.rcCarduse.setAdapter(myCardUseAdapter);
        v.rcCarduse.setLayoutManager(layoutManager);
    }

    private void getData() {
        // Offline: no request, and the no-content panel shows the
        // no-network message.
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            v.rcCarduse.setVisibility(View.GONE);
            v.noContentRl.setVisibility(View.VISIBLE);
            v.noContentTv.setText("无网络连接");
            v.noContentImg.setImageResource(R.mipmap.loading_no_net);
        } else {
            // page goes in as an int, while limit and attr go in as strings.
            Map<String, Object> params = new HashMap<>();
            // The uid comes from AccountManager's current account, which must be present or this
            // call throws.
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("page", page);
            params.put("limit", "5");
            params.put("attr", "2");
            getP().getMyCard(params);
        }
    }

    public void setData(MyCardResult myCardResult) {
        // Emptied before refilling, so each call shows only the latest result.
        list.clear();
        // Both null and zero-size results take the else branch and show the empty-data text and
        // image in place of the list.
        if (myCardResult.getResult() != null && myCardResult.getResult().size() > 0) {
            // Hides any panel left visible by getData's offline branch or by an earlier empty
            // response.
            v.noContentRl.setVisibility(View.GONE);
            v.rcCarduse.setVisibility(View.VISIBLE);
            list.addAll(myCardResult.getResult());
        } else {
            v.rcCarduse.setVisibility(View.GONE);
            v.noContentTv.setText("暂无数据");
            v.noContentImg.setImageResource(R.drawable.icon_not_content);
            v.noContentRl.setVisibility(View.VISIBLE);

        }
        // Runs after both branches, so cards that were cleared by an empty response also leave the
        // screen.
        myCardUseAdapter.notifyDataSetChanged();
    }

    @Override
    public MyUserCardAlreadRollPresent newP() {
        return new MyUserCardAlreadRollPresent();
    }

    @Override
    public FragmentCardUsealreadyBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCardUsealreadyBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_usealready;
    }
}
