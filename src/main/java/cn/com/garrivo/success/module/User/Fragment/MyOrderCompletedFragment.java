/*
 * Shows a list of completed orders in a RecyclerView with a vertical linear layout. initData first
 * builds the in-memory list through init, then creates the adapter over that list and attaches it
 * with a layout manager. The RecyclerView field is assigned by its view binding, so it must be
 * bound before initData runs. No presenter is used, since newP returns null.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Adapter.MyOrderComplertedAdapter;
import cn.com.garrivo.success.module.User.Model.MyOrderCompletedBean;

import java.util.ArrayList;

public class MyOrderCompletedFragment extends XFragment {

    @BindView(R.id.rc_myorder_complentrd)
    RecyclerView rc_myorder_complentrd;
    public MyOrderComplertedAdapter myOrderComplertedAdapter;
    public ArrayList<MyOrderCompletedBean> myOrderAlllist;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder_complentrd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // init must run first, because the adapter is built over myOrderAlllist and would get null
        // without it.
        init();
        myOrderComplertedAdapter = new MyOrderComplertedAdapter(context, myOrderAlllist);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rc_myorder_complentrd.setAdapter(myOrderComplertedAdapter);
        // Without a layout manager the RecyclerView lays out no rows, even though the adapter is
        // already set.
        rc_myorder_complentrd.setLayoutManager(manager);

    }
    public void init() {
        myOrderAlllist = new ArrayList<>();
        MyOrderCompletedBean myOrderAllBean = new MyOrderCompletedBean();
        myOrderAllBean.setName("王五");

        // Adds the same bean object five times, so the list has five entries that all refer to one
        // instance; changing one changes all five.
        for (int i = 0; i < 5; i++) {
            myOrderAlllist.add(myOrderAllBean);
        }
    }
}
