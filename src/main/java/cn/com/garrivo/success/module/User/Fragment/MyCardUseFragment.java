/*
 * Shows the current account's cards requested with attr "1", with a shared no-content panel as the
 * fallback view. initData builds the list and adapter, then getData either switches the panel to
 * its no-network text and image or sends uid, page, limit and attr through the presenter. setData
 * replaces the list contents and toggles between the list and the panel, which then carries an
 * empty-data message, so one panel covers both the offline and the empty states. A listener
 * interface and setter for a position-based color callback are also exposed.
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
import cn.com.garrivo.success.databinding.FragmentCardUseBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.module.User.Adapter.MyCardUseAdapter;
import cn.com.garrivo.success.module.User.Model.MyCardResult;
import cn.com.garrivo.success.module.User.Model.MyCardResultBean;
import cn.com.garrivo.success.module.User.Present.MyUserCardRollPresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;

public class MyCardUseFragment extends XFragment<MyUserCardRollPresent, FragmentCardUseBinding> {
    private List<MyCardResultBean> list;
    private MyCardUseAdapter myCardUseAdapter;
    /**
     * Page number sent with the request, starting at 1.
     */
    private int page = 1;
    /**
     * Holds the callback given to setOnItemDetaliClickListener and is null until that is called.
     * The field uses the same name as the interface type.
     */
    private onChangeColorListener onChangeColorListener;

    @Override
    public void initData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        initVew();
        getData();
    }

    private void initVew() {
        myCardUseAdapter = new MyCardUseAdapter(context, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        v.rcCarduse.setAdapter(myCardUseAdapter);
        v.rcCarduse.setLayoutManager(layoutManager);
    }

    private void getData() {
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            v.rcCarduse.setVisibility(View.GONE);
            v.noContentRl.setVisibility(View.VISIBLE);
            v.noContentTv.setText("无网络连接");
            v.noContentImg.setImageResource(R.mipmap.loading_no_net);
        } else {
            // limit and attr are sent as strings while page is sent as an int, so the map holds
            // mixed value types.
            Map<String, Object> params = new HashMap<>();
            // getAccount() is dereferenced directly, so an account must exist before getData runs.
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("page", page);
            params.put("limit", "5");
            params.put("attr", "1");
            getP().getMyCard(params);
        }
    }

    public void setData(MyCardResult myCardResult) {
        // Cleared before refilling so that a response replaces the shown cards rather than adding
        // to them. The panel's text and image are reset below because getData may have left them
        // in the no-network version.
        list.clear();
        if (myCardResult.getResult() != null && myCardResult.getResult().size() > 0) {
            v.noContentRl.setVisibility(View.GONE);
            v.rcCarduse.setVisibility(View.VISIBLE);
            list.addAll(myCardResult.getResult());
        } else {
            v.rcCarduse.setVisibility(View.GONE);
            v.noContentTv.setText("暂无数据");
            v.noContentImg.setImageResource(R.drawable.icon_not_content);
            v.noContentRl.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so an empty response also removes rows that were already on
        // screen.
        myCardUseAdapter.notifyDataSetChanged();
    }

    @Override
    public MyUserCardRollPresent newP() {
        return new MyUserCardRollPresent();
    }

    @Override
    public FragmentCardUseBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCardUseBinding.inflate(getLayoutInflater());
    }

    /**
     * Callback that receives a position, registered through setOnItemDetaliClickListener.
     */
    public interface onChangeColorListener {
        void onChangeColor(int positon);
    }

    public void setOnItemDetaliClickListener(onChangeColorListener mOnItemOnClickListener) {
        this.onChangeColorListener = mOnItemOnClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_use;
    }
}
