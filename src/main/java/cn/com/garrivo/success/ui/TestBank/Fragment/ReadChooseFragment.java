/*
 * Shows a single-choice question. getInstance packs the title, the question index and the option
 * list into the arguments, and initUiAndData reads them back into a ChooseItemsAdapter on the
 * recyclerView. Clicking an option makes it the only selected one, or clears it if it was already
 * selected. Each click then posts an EventUpdateResult on RxBus with the question's new selected
 * state.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.wxtk.ChooseItem;
import cn.com.garrivo.success.ui.TestBank.Adapter.BaseWxtkAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.ChooseItemsAdapter;
import cn.com.garrivo.success.ui.TestBank.event.EventUpdateResult;
import cn.com.garrivo.success.ui.TestBank.event.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 客观题单个题目
 */

public class ReadChooseFragment extends BaseWxtkFragment implements BaseWxtkAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private ChooseItemsAdapter adapter;

    /**
     * Zero-based position of this question; events report it both as is and as the one-based label
     * index + 1.
     */
    private int index = 0;

    @Override
    public int layoutId() {
        return R.layout.frag_choose_read;
    }


    public static ReadChooseFragment getInstance(String title, int index, List<ChooseItem> objectiveTopicBeans) {
        ReadChooseFragment sf = new ReadChooseFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("title", title);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) objectiveTopicBeans);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void initUiAndData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        List<ChooseItem> objectiveTopicBeans = getArguments().getParcelableArrayList("list");
        tvTitle.setText(getArguments().getString("title"));
        index = getArguments().getInt("index");
        tvTitle.setVisibility(View.VISIBLE);
        // mContext and recyclerView come from BaseWxtkFragment.
        adapter = new ChooseItemsAdapter(mContext, 1);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setNewData(objectiveTopicBeans);
        adapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        List<ChooseItem> objectiveTopicBeans = adapter.getData();
        // Clears every other option first, so at most one option stays selected.
        for (int i = 0; i < objectiveTopicBeans.size(); i++) {
            if (position != i) {
                objectiveTopicBeans.get(i).isChoosed = false;
            }
        }
        // Toggles the clicked option, so clicking a selected option leaves none selected.
        objectiveTopicBeans.get(position).isChoosed = !objectiveTopicBeans.get(position).isChoosed;
        adapter.getData().set(position, objectiveTopicBeans.get(position));
        adapter.notifyDataSetChanged();
        // The event carries only question-level state and not which option was picked; for index 3
        // it sends cat_name "4" and isChoosed true when an option is now selected.
        ChooseItem item = new ChooseItem();
        item.index = index;
        item.cat_name = String.valueOf(index + 1);
        item.isChoosed = objectiveTopicBeans.get(position).isChoosed;
        RxBus.getDefault().post(new EventUpdateResult(item));
    }
}
