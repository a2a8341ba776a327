/*
 * Shows a list of pending orders in a RecyclerView with a linear layout. initData calls init to
 * build the list, then wraps it in an adapter and attaches the adapter and a layout manager. The
 * RecyclerView field comes from its view binding, which must run before initData. newP returns
 * null, so no presenter is used.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Adapter.MyOrderPendingAdapter;
import cn.com.garrivo.success.module.User.Model.MyOrderPendingBean;

import java.util.ArrayList;

public class MyOrderPendingFragment extends XFragment {

    @BindView(R.id.rc_myorder_pending)
    RecyclerView rc_myorder_pending;
    public MyOrderPendingAdapter myOrderPendingAdapter;
    public ArrayList<MyOrderPendingBean> myOrderAlllist;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder_pending;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is built over myOrderAlllist, so this call must come before it to avoid
        // handing the adapter null.
        init();
        myOrderPendingAdapter = new MyOrderPendingAdapter(context, myOrderAlllist);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rc_myorder_pending.setAdapter(myOrderPendingAdapter);
        rc_myorder_pending.setLayoutManager(manager);

    }
    public void init() {
        myOrderAlllist = new ArrayList<>();
        MyOrderPendingBean myOrderAllBean = new MyOrderPendingBean();
        myOrderAllBean.setName("李四");

        // One bean is added five times, so all five rows share a single object and an edit to it
        // shows in every row.
        for (int i = 0; i < 5; i++) {
            myOrderAlllist.add(myOrderAllBean);
        }
    }
}
