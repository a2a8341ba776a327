/*
 * Shows the schools the user follows and lets each row be followed or unfollowed. onCreateView
 * reads the type argument, binds the list to MyAttentionAdapter and calls initData, which posts
 * one request to schoolCollectList. CollectDataListener appends the result to the list the adapter
 * holds, or swaps in the no-data view when it is empty. The handler flips a row's isattention flag
 * and posts cancelCollect or totalCollect, and CollectListener then shows a toast. Failures from
 * both listeners go through this fragment's onException and onApiError to BaseFragment.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.College.AttentionSchoolBean;
import cn.com.garrivo.success.bean.College.AttentionSchoolList;
import cn.com.garrivo.success.ui.User.Adapter.MyAttentionAdapter;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注院校
 */
public class AttentionSchoolFragment extends BaseFragment {

    private ApiClient mApiClient;

    private SuperRecyclerView mRecycler;
    /**
     * The same list instance is handed to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the rows on screen.
     */
    private List<AttentionSchoolBean> lists;
    private LinearLayout mNoData;
    private MyAttentionAdapter attentionAdapter;

    /**
     * Sent as m_type in the list request; stays 0 when the no-argument constructor is used. Kept in
     * the arguments, so a fragment that the system recreates gets it back.
     */
    private int type;

    public AttentionSchoolFragment() {

    }

    /**
     * The value goes into the arguments Bundle, not the field, so type stays 0 until onCreateView
     * reads it back.
     */
    public AttentionSchoolFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention_school, container, false);
        if (getArguments() != null) type = getArguments().getInt("type");
        mApiClient = ApiClient.getInstance(getActivity());
        lists = new ArrayList<>();

        mRecycler = view.findViewById(R.id.attention_school_recyclerview);
        mNoData = view.findViewById(R.id.my_attention_no_data);

        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(linearLayoutManager);
        // Load-more is off because initData sends no page number and the whole list arrives in one
        // response.
        mRecycler.setLoadMoreEnabled(false);
        // The handler and the code 61 are passed to the adapter, and handleMessage acts only on
        // messages whose what equals 61.
        attentionAdapter = new MyAttentionAdapter(getActivity(), lists, handler, 61);
        mRecycler.setAdapter(attentionAdapter);

        attentionAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // This runs after the adapter is attached, so the rows the response adds to lists can be
        // shown.
        initData();
        return view;
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("m_type", type + "");
        mApiClient.post("index/School/schoolCollectList", params, AttentionSchoolList.class, new CollegeDataListener());
    }

    private class CollegeDataListener implements ApiCompleteListener<AttentionSchoolList> {

        @Override
        public void onComplete(String url, AttentionSchoolList dataObj) {
            // An empty response hides the recycler and shows the placeholder, and addAll below
            // then adds nothing.
            if (dataObj.lists.size() == 0) {
                mRecycler.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
            }
            // Rows are appended to the list the adapter holds, and that list was created empty in
            // onCreateView.
            lists.addAll(dataObj.lists);

            attentionAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String url, Exception e) {
            AttentionSchoolFragment.this.onException(url, e);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            AttentionSchoolFragment.this.onApiError(url, error);
        }
    }

    /**
     * msg.arg1 is used as the row's index in lists. A flag of 1 becomes 0 and posts cancelCollect,
     * and a flag of 0 becomes 1 and posts totalCollect. For example, row 2 with isattention 1 and
     * id 7 becomes 0 and sends sn_id "7" with sn_type "1". Any other flag value sends nothing, but
     * the list is still redrawn.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //点击关注
            if (msg != null && msg.what == 61) {
                // The flag is changed before the request is sent, so the row shows its new state
                // right away.
                if (lists.get(msg.arg1).isattention == 1) {
                    lists.get(msg.arg1).isattention = 0;
                    Map<String, String> params = new HashMap<>();
                    params.put("sn_id", "" + lists.get(msg.arg1).id);
                    params.put("sn_type", "1");
                    mApiClient.post("index/School/cancelCollect", params, ApiStatus.class, new CollectListener());
                } else if (lists.get(msg.arg1).isattention == 0) {
                    lists.get(msg.arg1).isattention = 1;
                    Map<String, String> params = new HashMap<>();
                    params.put("sn_id", "" + lists.get(msg.arg1).id);
                    params.put("sn_type", "1");
                    mApiClient.post("index/School/totalCollect", params, ApiStatus.class, new CollectListener());
                }
                attentionAdapter.notifyDataSetChanged();
            }

        }
    };

    private class CollectListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String url, ApiStatus dataObj) {
            // The toast is chosen by the endpoint the callback reports: "关注成功" for totalCollect
            // and "取消关注" for cancelCollect.
            if (url == "index/School/totalCollect") {
                Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_SHORT).show();
            } else if (url == "index/School/cancelCollect") {
                Toast.makeText(getActivity(), "取消关注", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onException(String url, Exception e) {
            AttentionSchoolFragment.this.onException(url, e);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            AttentionSchoolFragment.this.onApiError(url, error);
        }
    }

    /**
     * The listeners route errors here, and this override passes them straight to BaseFragment, as
     * onException below does.
     */
    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }
}
