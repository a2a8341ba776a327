/*
 * Lists the current account's cards requested with attr "3", using the same adapter and item types
 * as the other card fragments. initData creates the list and adapter before calling getData.
 * setData relies on both of these, so it must only be called after initData. getData sends uid,
 * page, limit "5" and attr "3" to the presenter unless the device is offline. setData clears the
 * list, then either shows the refilled rows or switches the no-content panel to its empty-data
 * text and image.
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
import cn.com.garrivo.success.databinding.FragmentCardUseloseBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.module.User.Adapter.MyCardUseAdapter;
import cn.com.garrivo.success.module.User.Model.MyCardResult;
import cn.com.garrivo.success.module.User.Model.MyCardResultBean;
import cn.com.garrivo.success.module.User.Present.MyUserCardLoseRollPresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;

public class MyCardUseLoseFragment extends XFragment<MyUserCardLoseRollPresent, FragmentCardUseloseBinding> {
    private List<MyCardResultBean> list;
    private MyCardUseAdapter myCardUseAdapter;
    /**
     * Sent as the page parameter; it starts at 1.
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
        // Offline, the list is hidden and the no-content panel is switched to the
        // no-network text and image.
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            v.rcCarduse.setVisibility(View.GONE);
            v.noContentRl.setVisibility(View.VISIBLE);
            v.noContentTv.setText("无网络连接");
            v.noContentImg.setImageResource(R.mipmap.loading_no_net);
        } else {
            // Request parameters: the account uid, the page as an int, and limit "5" and attr "3"
            // as strings.
            Map<String, Object> params = new HashMap<>();
            // Assumes getAccount() returns an account; if it does not, this line throws before any
            // request is made.
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("page", page);
            params.put("limit", "5");
            params.put("attr", "3");
            getP().getMyCard(params);
        }
    }

    public void setData(MyCardResult myCardResult) {
        // Clearing first means a null or empty result leaves no stale cards behind once the
        // adapter is notified.
        list.clear();
        // Example: a result with 3 cards fills the list with those 3 and hides the panel. A result
        // with 0 cards, or a null result, hides the list and shows the empty-data message.
        if (myCardResult.getResult() != null && myCardResult.getResult().size() > 0) {
            list.addAll(myCardResult.getResult());
            // The panel is hidden here because getData or an earlier empty response may have made
            // it visible.
            v.noContentRl.setVisibility(View.GONE);
            v.rcCarduse.setVisibility(View.VISIBLE);
        } else {
            v.rcCarduse.setVisibility(View.GONE);
            v.noContentTv.setText("暂无数据");
            v.noContentImg.setImageResource(R.drawable.icon_not_content);
            v.noContentRl.setVisibility(View.VISIBLE);

        }
        // Called after either branch so the RecyclerView matches the list, including when the list
        // has just been emptied.
        myCardUseAdapter.notifyDataSetChanged();
    }

    @Override
    public MyUserCardLoseRollPresent newP() {
        return new MyUserCardLoseRollPresent();
    }

    @Override
    public FragmentCardUseloseBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCardUseloseBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_uselose;
    }

}
