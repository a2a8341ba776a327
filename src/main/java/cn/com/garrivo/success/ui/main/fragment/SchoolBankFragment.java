/*
 * Shows three grids of school entries under a toolbar title, filling them first from a cached JSON
 * object and then from a network response. Each grid's adapter holds the same list object that the
 * fragment keeps in mbas, mpaccs or mfs. Both loads change those lists in place and then notify
 * the adapters. Clicks on the three header images go through onClick, which hands a closure to
 * SingleClickAspect, so onClickBody runs only if the aspect proceeds.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.home.HomeSchoolList;
import cn.com.garrivo.success.bean.home.HomeSchoolTitleBean;
import cn.com.garrivo.success.ui.main.adapter.HotSchoolAdapter;
import cn.com.garrivo.success.widget.FullyGridLayoutManager;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class SchoolBankFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static description of onClick's execution, built once when the class loads and reused by
     * every click to make that click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private ImageView mMbaMoreIg,mMpaccMoreIg,mMfMoreIg;

    private SuperRecyclerView mGarriVoRecyclerView;
    private SuperRecyclerView mMpaccSchoolRecyclerView;
    private SuperRecyclerView mMfSchoolRecyclerView;
    private HotSchoolAdapter GarriVoAdapter;
    private HotSchoolAdapter MpaccSchoolAdapter;
    private HotSchoolAdapter MfSchoolAdapter;

    private ApiClient mApiClient;
    /**
     * Backing lists shared with the three adapters; they are changed in place and never
     * reassigned, because each adapter keeps the reference it was given.
     */
    private List<HomeSchoolTitleBean> mbas,mpaccs,mfs;

    static {
        // onClick reads clickJoinPoint, so the static block sets it when the class loads, before
        // any click can happen.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("SchoolBankFragment.java", SchoolBankFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.main.fragment.SchoolBankFragment",
                "android.view.View", "view", "", "void"), 211);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_bank,container,false);
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setTitle("");//设置主标题
        mTitletv=view.findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("院校库");//设置主标题;
        /******************toolbar*******************/
        mMbaMoreIg=view.findViewById(R.id.home_school_bank_mba_ig);
        mMpaccMoreIg=view.findViewById(R.id.home_school_bank_mpacc_ig);
        mMfMoreIg=view.findViewById(R.id.home_school_bank_mf_ig);
        mMbaMoreIg.setOnClickListener(this);
        mMpaccMoreIg.setOnClickListener(this);
        mMfMoreIg.setOnClickListener(this);


        mbas=new ArrayList<>();
        mfs=new ArrayList<>();
        mpaccs=new ArrayList<>();
        mApiClient= ApiClient.getInstance(getActivity());
        // If no object is stored under this key, the lists stay empty and the grids start blank
        // until the request below answers.
        JSONObject  cacheJSON=ACache.get(getActivity()).getAsJSONObject( "home_school_cache");
        if (cacheJSON!=null) {
            // One title-only entry is shared by all three lists as their last item; for example, a
            // cache with 4 MBA schools gives mbas 5 items, with this entry at index 4.
            HomeSchoolTitleBean more=new HomeSchoolTitleBean();
            more.title = "更多院校";
            HomeSchoolList homeSchoolList=new HomeSchoolList().parse(cacheJSON);
            mbas.addAll(homeSchoolList.mbsa);
            mbas.add(more);
            mpaccs.addAll(homeSchoolList.mpaccs);
            mpaccs.add(more);
            mfs.addAll(homeSchoolList.mfs);
            mfs.add(more);
        }
/*****************recyclerview**********************/
        mGarriVoRecyclerView =view.findViewById(R.id.home_mba_school_list);
        FullyGridLayoutManager mbaManager = new FullyGridLayoutManager(getActivity(),3);
        mGarriVoRecyclerView.setLayoutManager(mbaManager);
        mGarriVoRecyclerView.setLoadMoreEnabled(false);//滑动不加载
        GarriVoAdapter=new HotSchoolAdapter(getActivity(), mbas);
        mGarriVoRecyclerView.setNestedScrollingEnabled(false);
        mGarriVoRecyclerView.setAdapter(GarriVoAdapter);
        GarriVoAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mMpaccSchoolRecyclerView =view.findViewById(R.id.home_mpacc_school_list);
        FullyGridLayoutManager mpaccManager = new FullyGridLayoutManager(getActivity(),3);
        mMpaccSchoolRecyclerView.setLayoutManager(mpaccManager);
        mMpaccSchoolRecyclerView.setLoadMoreEnabled(false);//滑动不加载
        MpaccSchoolAdapter=new HotSchoolAdapter(getActivity(), mpaccs);
        mMpaccSchoolRecyclerView.setNestedScrollingEnabled(false);
        mMpaccSchoolRecyclerView.setAdapter(MpaccSchoolAdapter);
        MpaccSchoolAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mMfSchoolRecyclerView =view.findViewById(R.id.home_mf_school_list);
        FullyGridLayoutManager mfManager = new FullyGridLayoutManager(getActivity(),3);
        mMfSchoolRecyclerView.setLayoutManager(mfManager);
        mMfSchoolRecyclerView.setLoadMoreEnabled(false);//滑动不加载
        MfSchoolAdapter=new HotSchoolAdapter(getActivity(), mfs);
        mMfSchoolRecyclerView.setNestedScrollingEnabled(false);
        mMfSchoolRecyclerView.setAdapter(MfSchoolAdapter);
        MfSchoolAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // The request is sent with empty params, after all three adapters are attached, so
        // HomeDataListener can notify them when it completes.
        HashMap<String,String> params=new HashMap<>();
        mApiClient.post("index/School/schoolFirst",params, HomeSchoolList.class,new SchoolBankFragment.HomeDataListener());
        return view;
    }




    @Override
    public void onClick(View view) {
        // Routes the click through SingleClickAspect
        try {
            // Builds this click's join point from the static part, with this fragment as both this
            // and target and the clicked view as the only argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order matters: SchoolBankFragment$OnClickClosure.run reads state[0] as the
            // fragment, state[1] as the view and state[2] as the join point.
            Object[] args = {this, view, point};
            // The aspect gets the closure linked to the join point, and onClickBody runs only if
            // the aspect proceeds with it.
            aspect.aroundJoinPoint(new SchoolBankFragment$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect, checked or not, passes out unchanged and is not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(SchoolBankFragment fragment, View view, JoinPoint point) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner class, so it can reach the fragment's lists and adapters directly.
     */
    private class HomeDataListener implements ApiCompleteListener<HomeSchoolList> {

        @Override
        public void onComplete(String apiIdentifier, HomeSchoolList data) {
            HomeSchoolTitleBean more=new HomeSchoolTitleBean();
            more.title = "更多院校";
            // The lists are cleared before refilling so cached entries from onCreateView are not
            // kept twice. For example, if the cache gave mbas 6 items and the response has 3 MBA
            // schools, mbas ends with 4 items.
            mbas.clear();
            mpaccs.clear();
            mfs.clear();
          mbas.addAll(data.mbsa);
            mbas.add(more);
          GarriVoAdapter.notifyDataSetChanged();
            mpaccs.addAll(data.mpaccs);
            mpaccs.add(more);
          MpaccSchoolAdapter.notifyDataSetChanged();
            mfs.addAll(data.mfs);
            mfs.add(more);
            MfSchoolAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String apiIdentifier, Exception e) {
            // Errors go to the outer fragment's own onException and onApiError handlers, and the
            // grids keep whatever the cache put in them.
            SchoolBankFragment.this.onException(apiIdentifier, e);
        }

        @Override
        public void onApiError(String apiIdentifier, ApiError apiError) {
            SchoolBankFragment.this.onApiError(apiIdentifier, apiError);
        }
    }





}
