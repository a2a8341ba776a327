/*
 * Shows the analysis view of a reading question whose sub-questions are answered one per page: the
 * passage HTML and optional title images fill a scroll view above a draggable panel, and a
 * ViewPager in that panel holds one YDLJ7x5AlaysisiItemFragment per chosen child. onCreateView
 * pulls every setting from the arguments, and initContent then initView fill the views just looked
 * up. alaysistype 1 pages every child and 2 pages only those whose answer differs from the user's;
 * a local list maps each page back to its child so the position counter can follow the pager.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.widget.DraggingPanelLayout;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class YDLJ7x5AlaysisiFragment extends BaseFragment {


    private TestQuestionInfo testQuestionInfo;
    private HtmlTextView tvBody;
    private TextView englishYdljHeaderName;
    private ViewPager ydljViewpager;
    private List<Fragment> fragments;
    /**
     * Counter total; 0 from the arguments is replaced by the child count.
     */
    private int SumIndex=0;
    private String headerName;
    private TextView testBankSumNum;
    private TextView testBankNowNum;
    private int isCollect;
    private ScrollView bodyScrollView;
    private DraggingPanelLayout dragLayout;
    private RelativeLayout dplDragger;
    private RecyclerView testBankImgRecyclerview;
    private boolean isLook;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    private BackAnswerListener mBackAnswerListener;
    private int isError;
    /**
     * 1 pages every child, 2 only the wrongly answered ones; other values build no pages.
     */
    private int alaysistype;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_ydlj_7x5_alaysisi,container,false);
        fragments=new ArrayList<>();
        // The "ydlj" Parcelable must be present: its children are read a few lines below.
        testQuestionInfo=getArguments().getParcelable("ydlj");
        SumIndex=getArguments().getInt("SumIndex");
        headerName=getArguments().getString("questionHeader");
        isCollect=getArguments().getInt("isCollect",0);
        // Unlike isError and isCollect, this flag defaults to true when the key is missing.
        isLook=getArguments().getBoolean("isLook",true);
        isError=getArguments().getInt("isError",0);
        alaysistype=getArguments().getInt("alaysistype",1);
        // A missing "SumIndex" reads as 0, so a question with 4 children then shows "/4".
        if (SumIndex==0){
            SumIndex=testQuestionInfo.getChildren().size();
        }
        if (TextUtils.isEmpty(headerName)){
            headerName="阅读理解B";
        }
        tvBody = view.findViewById(R.id.tvBody);
        bodyScrollView =view.findViewById(R.id.body_scrollView);
        dplDragger = view.findViewById(R.id.dpl_dragger);
        englishYdljHeaderName=view.findViewById(R.id.english_ydlj_header_name);
        testBankSumNum=view.findViewById(R.id.test_bank_sum_num);
        testBankNowNum=view.findViewById(R.id.test_bank_now_num);
        ydljViewpager=view.findViewById(R.id.ydlj_viewpager);
        dragLayout=view.findViewById(R.id.drag_layout);
        testBankImgRecyclerview = view.findViewById(R.id.test_bank_img_recyclerview);
        // initContent and initView need the views above, and initView adds pages to fragments, so
        // this order follows the lookups and the list creation.
        initContent();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    public void initContent() {
        // Runs after layout so the measured height is available rather than 0.
        dragLayout.post(new Runnable() {
            @Override public void run() {
                int dragHeight = dragLayout.getHeight();
                // A 900 px drag layout gets a minimum padding of 150 and a second value of 300
                // plus 85 dp converted to pixels.
                dragLayout.setMinPadding(dragHeight / 6, dragHeight / 3 + DensityUtil.dip2px(getActivity(), 85));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bodyScrollView.getLayoutParams();
                // Matches the panel's second padding so the passage can scroll clear of the panel.
                params.bottomMargin = dragHeight / 3 + DensityUtil.dip2px(getActivity(), 85);
            }
        });
        tvBody.setHtml(testQuestionInfo.getTitle(),new HtmlHttpImageGetter(tvBody)); //显示网络图片
        // Title images appear only for a non-null, non-empty list; otherwise the list is GONE and
        // takes no space.
        if (testQuestionInfo.getTitle_image()!=null&&testQuestionInfo.getTitle_image().size()>0){
            testBankImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager  linearLayoutManager=new LinearLayoutManager(getActivity());
            TestBankImgAdapter testBankImgAdapter=new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            testBankImgRecyclerview.setAdapter(testBankImgAdapter);
            testBankImgRecyclerview.setLayoutManager(linearLayoutManager);
        }else {
            testBankImgRecyclerview.setVisibility(View.GONE);
        }
    }

    public void initView() {
        englishYdljHeaderName.setText(headerName);
        testBankSumNum.setText("/"+SumIndex);
        // Final so the page listener below can read it; entry i is the child index on page i.
        final List<Integer> pageChildIndex=new ArrayList<>();
        // Children are visited in order, so page order follows child order in both modes.
        for (int i=0;i<testQuestionInfo.getChildren().size();i++){
            if (alaysistype==1){
                YDLJ7x5AlaysisiItemFragment ydlj7x5AlaysisiItemFragment =new YDLJ7x5AlaysisiItemFragment();
                Bundle bundle=new Bundle();
                bundle.putParcelable("ydljItem",testQuestionInfo.getChildren().get(i));
                bundle.putParcelable("testQuestionInfo", testQuestionInfo);
                bundle.putBoolean("isLook",isLook);
                // Only the unfiltered mode forwards isError to the item page.
                bundle.putInt("isError",isError);
                ydlj7x5AlaysisiItemFragment.setArguments(bundle);
                fragments.add(ydlj7x5AlaysisiItemFragment);
                pageChildIndex.add(i);
            }else if (alaysistype==2){
                // getUserAnswer() is converted to a string first, and the child gets a page only
                // when that string is not equal to getAnswer().
                if (!testQuestionInfo.getChildren().get(i).getAnswer().equals(testQuestionInfo.getChildren().get(i).getUserAnswer()+"")){
                    YDLJ7x5AlaysisiItemFragment ydlj7x5AlaysisiItemFragment =new YDLJ7x5AlaysisiItemFragment();
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("ydljItem",testQuestionInfo.getChildren().get(i));
                    bundle.putParcelable("testQuestionInfo", testQuestionInfo);
                    bundle.putBoolean("isLook",isLook);
                    ydlj7x5AlaysisiItemFragment.setArguments(bundle);
                    fragments.add(ydlj7x5AlaysisiItemFragment);
                    pageChildIndex.add(i);
                }
            }

        }
        // The counter shows the first page's child. A testIndex of 0 means the child is
        // unnumbered, so the counter shows the 1-based position instead.
        int firstChild=pageChildIndex.isEmpty()?0:pageChildIndex.get(0);
        if (testQuestionInfo.getChildren().get(firstChild).getTestIndex()==0){
            testBankNowNum.setText("1");
        }else {
            testBankNowNum.setText(testQuestionInfo.getChildren().get(firstChild).getTestIndex()+"");
        }
        // Pages are added to the child fragment manager, so they belong to this fragment.
        ViewPagerAdapter testAdapter=new ViewPagerAdapter(getChildFragmentManager(),fragments);
        ydljViewpager.setAdapter(testAdapter);
        ydljViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // position is mapped to the child shown on that page.
                int childIndex=pageChildIndex.get(position);
                if (testQuestionInfo.getChildren().get(childIndex).getTestIndex()==0){
                    // Here the fallback uses the child index, not the page position: with pages
                    // mapped to children [1, 3], selecting page 1 shows child 3 and, if it is
                    // unnumbered, the counter reads "4".
                    testBankNowNum.setText((childIndex+1)+"");
                }else {
                    testBankNowNum.setText(testQuestionInfo.getChildren().get(childIndex).getTestIndex()+"");
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    //试题跳转
    public void setCurrentView(int postion) {
        // Takes a page index; in filtered mode it differs from the child index.
        ydljViewpager.setCurrentItem(postion);
    }



    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments; //每个Fragment对应一个Tab
        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Left empty, so pages scrolled out of range are never removed and each item fragment
         * stays attached once created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }
    public interface CurrentNextTypeListener{
        void onCurrentNextTypeClick();
    }
    public String getTestData(){
        // Converts the whole question, children included, to JSON with fastjson.
        return JSON.toJSONString(testQuestionInfo);
    }
    public int getTestType(){return testQuestionInfo.getTixing(); };
    public int getTestNum(){return testQuestionInfo.getTest_number(); };

    //是否初始化
    public boolean isInitData(){
        // True only after onCreateView has set testQuestionInfo, which getTestType and getTestNum
        // dereference.
        return testQuestionInfo==null?false:true;
    }
    public void setBackAnswerListener(BackAnswerListener mBackAnswerListener){
        this.mBackAnswerListener=mBackAnswerListener;
    }
    //试题切换
    public void setCurrentNextTypeListener(CurrentNextTypeListener mCurrentNextTypeListener){
        this.mCurrentNextTypeListener=mCurrentNextTypeListener;
    }
    public interface BackAnswerListener{
        void onBackAnswerClick(int	testId, int	userAnswer);
    }
}
