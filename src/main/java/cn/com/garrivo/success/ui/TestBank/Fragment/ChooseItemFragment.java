/*
 * Shows a two-column grid of choice items for one blank and keeps at most one item chosen. The
 * items and the blank's index come from the arguments built by getInstance. The grid is set up in
 * initUiAndData, which is called through BaseWxtkFragment. Each tap toggles the choice and posts
 * an EventUpdateChooseWXTK on RxBus with the new state.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.wxtk.ChooseItem;
import cn.com.garrivo.success.ui.TestBank.Adapter.BaseWxtkAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.ChooseItemsAdapter;
import cn.com.garrivo.success.ui.TestBank.event.EventUpdateChooseWXTK;
import cn.com.garrivo.success.ui.TestBank.event.RxBus;

import java.util.ArrayList;
import java.util.List;

public class ChooseItemFragment extends BaseWxtkFragment implements BaseWxtkAdapter.OnRecyclerViewItemClickListener{


    /**
     * Packs the items and the blank index into the arguments that initUiAndData reads back.
     */
    public static ChooseItemFragment getInstance(ArrayList<ChooseItem> item, int index) {
        ChooseItemFragment fragment = new ChooseItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("item", item);
        bundle.putInt("index",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The index is sent with every event so listeners know which blank changed.
     */
    private int index = 0;

    private ChooseItemsAdapter adapter;

    @Override
    public void initUiAndData() {
        // recyclerView and mContext come from BaseWxtkFragment and must be ready before this runs.
        ArrayList<ChooseItem> item = getArguments().getParcelableArrayList("item");
        index = getArguments().getInt("index");

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(),2);
        adapter = new ChooseItemsAdapter(mContext, 3);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(mGridLayoutManager);

        adapter.setOnRecyclerViewItemClickListener(this);
        adapter.setNewData(item);

    }

    @Override
    public int layoutId() {
        return R.layout.wxtk_read;
    }


    @Override
    public void onItemClick(View view, int position) {
        List<ChooseItem> item = adapter.getData();
        // 单选
        if (item.get(position).isChoosed){
            item.get(position).isChoosed =false;
        }else {
            for (int i = 0; i < item.size(); i++) {
                item.get(i).isChoosed = false;
                if (position==i){
                    item.get(i).isChoosed =true;
                }
            }}
        adapter.notifyDataSetChanged();

        //把选中状态发送出去，更新选中状态
        EventUpdateChooseWXTK event = new EventUpdateChooseWXTK(index, item.get(position).isChoosed,item.get(position).body);
        RxBus.getDefault().post(event);
    }
}
