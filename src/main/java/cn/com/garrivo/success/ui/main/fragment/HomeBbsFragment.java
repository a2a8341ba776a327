/*
 * Hosts the forum tab of the main screen: it inflates a layout with a two-button segmented
 * control, a toolbar search icon and a publish button, and shows one of two child fragments in
 * R.id.home_bbs_container through a FragNavController. Checking a segment calls switchTab with the
 * index of that child in the list built in onCreateView. The search icon opens SearchActivity, the
 * publish button opens PublishBbsActivity or the login screen, and RefreshMyGroup lets the owner
 * reload the group list.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.ui.BBS.PublishBbsActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Search.SearchActivity;
import cn.com.garrivo.success.uitils.FragNavController;
import cn.com.garrivo.success.view.Dialog.SelectBbsDialog;
import cn.leo.click.SingleClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lrq.com.addpopmenu.PopMenu;

public class HomeBbsFragment extends BaseFragment {

    private SegmentedGroup segmentedGroup;
    private RadioButton askRadioButton;
    private RadioButton groupRadioButton;
    private TextView mBbsSelctTv;
    /**
     * Filled by HomeBbsFragment_ViewBinding when ButterKnife.bind runs in onCreateView and set
     * back to null by unbind in onDestroyView, so these fields are only usable between those two
     * calls.
     */
    @BindView(R.id.home_bbs_toolbar_search)
    ImageView mSearch;
    @BindView(R.id.home_bbs_toolbar)
    Toolbar mToolbar;
    /**
     * Holds the binding returned by ButterKnife.bind; it must be unbound exactly once, because a
     * second unbind throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.publish_bbs_btn)
    ImageView mPublishBbsBtn;

    private PopMenu mPopMenu;
    private FragNavController controller;

    private BbsAskFragment bbsAskFragment;
    private BbsGroupFragment bbsGroupFragment;
    private BbsRecommendFragment bbsRecommendFragment;
    private BbsPagerFragment bbsPagerFragment;

    /**
     * Read by HomePagerAdapter.getPageTitle, so a page position there must stay below the two
     * entries here.
     */
    private String[] titles = new String[]{"答疑", "进圈"};
    private List<String> mDataList = Arrays.asList(titles);
    private HomePagerAdapter adapter;
    private List<Fragment> list;

    public HomeBbsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_bbs, container, false);
        // Binding runs right after inflation so the annotated fields are set before anything below
        // uses them.
        unbinder = ButterKnife.bind(this, view);


        segmentedGroup = (SegmentedGroup) view.findViewById(R.id.home_bbs_segmented);
        askRadioButton = (RadioButton) view.findViewById(R.id.home_bbs_segmented_ask);
        groupRadioButton = (RadioButton) view.findViewById(R.id.home_bbs_segmented_group);
        mBbsSelctTv = (TextView) view.findViewById(R.id.select_bbs_tv);
        // The default button is checked before the listener is registered, so this selection fires
        // no callback while controller is still null; the controller later starts on index 0 to
        // match it.
        askRadioButton.setChecked(true);

        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Index 0 is bbsPagerFragment and index 1 is bbsGroupFragment, following the order
                // of the list handed to FragNavController, so the ask segment shows the pager
                // fragment.
                switch (group.getCheckedRadioButtonId()) {
                    //答疑库
                    case R.id.home_bbs_segmented_ask:
                        controller.switchTab(0);
                        break;
                    //备考圈
                    case R.id.home_bbs_segmented_group:

                        controller.switchTab(1);
                        break;
                }
            }
        });


        bbsRecommendFragment = new BbsRecommendFragment();
        bbsAskFragment = new BbsAskFragment();
        bbsGroupFragment = new BbsGroupFragment();
        bbsPagerFragment = new BbsPagerFragment();
        // The order of these adds fixes the indices that switchTab uses in the listener above.
        List<Fragment> list = new ArrayList<>();
        list.add(bbsPagerFragment);
        list.add(bbsGroupFragment);
        // The child fragment manager keeps the tabs inside this fragment's container, and passing
        // savedInstanceState with start index 0 matches the ask button checked above.
        controller = new FragNavController(savedInstanceState, getChildFragmentManager(), R.id.home_bbs_container, list, 0);


        SelectBbsDialog selectBbsDialog = new SelectBbsDialog(getActivity());
        selectBbsDialog.setOnSubmitClickListener(new SelectBbsDialog.onSubmitListener() {
            @Override
            public void onSubmitClick(String position) {
                // The string the dialog submits is written straight into the select text view.
                mBbsSelctTv.setText(position);
            }
        });



        mBbsSelctTv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
            }
        });

        return view;
    }

    /**
     * Serves pages from the list field and titles from titles; getItem and getPageTitle index them
     * directly, so position must stay below getCount.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle (int position) {
            return titles[position];
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding so the fragment keeps no references to the destroyed
        // views.
        unbinder.unbind();

    }

    @SingleClick
    @OnClick({R.id.home_bbs_toolbar_search, R.id.publish_bbs_btn})
    public void onViewClicked(View view) {
        // One method handles both bound views, so it branches on the view id; the search intent
        // passes type 2 as an extra to SearchActivity.
        switch (view.getId()) {
            case R.id.home_bbs_toolbar_search:
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("type", 2));
                break;
            case R.id.publish_bbs_btn:
                // Publishing needs a login: when checkLogin reports false the login screen opens
                // instead of the publish screen.
                if (AccountManager.getInstance(getActivity()).checkLogin()) {
                    startActivity(new Intent(getActivity(), PublishBbsActivity.class));
                } else {
                    LoginActivity.show(getActivity());
                }

                break;
        }
    }

    public void RefreshMyGroup(){
        // bbsGroupFragment is assigned only in onCreateView, so a call made before the view exists
        // does nothing rather than hitting null.
        if(null!=bbsGroupFragment){
            bbsGroupFragment.RefreshMyData();
        }
    }

}
