/*
 * Shows the analysis view of a cloze question: the passage HTML and optional title images sit in a
 * scroll view above a draggable panel, and a ViewPager inside the panel holds one
 * WXTKAlaysisItemFragment per sub-question. onCreateView reads every setting from the arguments,
 * then initContent fills the passage and initView builds the pages, so both rely on the views and
 * testQuestionInfo set just before them. With alaysistype 1 every child gets a page; with 2 only
 * children whose stored answer differs from the user's answer do, and pageChildIndexes records
 * which child each page holds so the counter can show that child's number.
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

import org.sufficientlysecure.htmltextview.HtmlAssetsImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class WXTKAlaysisFragment extends BaseFragment {

    private TestQuestionInfo testQuestionInfo;
    private HtmlTextView wxtkAlaysisTvBody;
    private TextView englishWxtkAlaysisHeaderName;
    private ViewPager wxtkAlaysisViewpager;
    private List<Fragment> fragments;
    /**
     * Total shown after the slash in the counter; a 0 read from the arguments is replaced by the
     * number of children.
     */
    private int SumIndex=0;
    private String headerName;
    private TextView englishWxtkAlaysisSumNum;
    private TextView englishWxtkAlaysisNowNum;
    private ScrollView bodyScrollView;
    private DraggingPanelLayout dragLayout;
    private RelativeLayout dplDragger;
    private RecyclerView testBankImgRecyclerview;
    private int isCollect;
    private boolean isLook;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    private BackAnswerListener mBackAnswerListener;
    private int isError;
    /**
     * 1 builds a page for every child, 2 only for wrongly answered children; any other value
     * leaves the pager with no pages.
     */
    private int alaysistype;
    /**
     * Filled in step with fragments, so entry i is always the child index shown on page i.
     */
    private List<Integer> pageChildIndexes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_wxtk_alaysis,container,false);
        fragments=new ArrayList<>();
        // The question is dereferenced straight away below, so the fragment must be created with a
        // "wxtk" Parcelable in its arguments.
        testQuestionInfo=getArguments().getParcelable("wxtk");
        SumIndex=getArguments().getInt("SumIndex");
        headerName=getArguments().getString("questionHeader");
        isLook=getArguments().getBoolean("isLook");
        isError=getArguments().getInt("isError",0);
        isCollect=getArguments().getInt("isCollect",0);
        alaysistype=getArguments().getInt("alaysistype",1);
        // getInt returns 0 when "SumIndex" is absent, so a question with 5 children and no
        // SumIndex shows "/5".
        if (SumIndex==0){
            SumIndex=testQuestionInfo.getChildren().size();
        }
        if (TextUtils.isEmpty(headerName)){
            headerName="完型填空";
        }
        wxtkAlaysisTvBody = view.findViewById(R.id.wxtk_alaysis_tvBody);
        bodyScrollView =view.findViewById(R.id.body_scrollView);
        dplDragger = view.findViewById(R.id.dpl_dragger);
        englishWxtkAlaysisHeaderName=view.findViewById(R.id.english_wxtk_alaysis_header_name);
        englishWxtkAlaysisSumNum=view.findViewById(R.id.english_wxtk_alaysis_sum_num);
        englishWxtkAlaysisNowNum=view.findViewById(R.id.english_wxtk_alaysis_now_num);
        wxtkAlaysisViewpager=view.findViewById(R.id.wxtk_alaysis_viewpager);
        dragLayout=view.findViewById(R.id.drag_layout);
        testBankImgRecyclerview = view.findViewById(R.id.test_bank_img_recyclerview);
        // Both calls write to the views found above, and initView also appends to fragments, so
        // they must follow the lookups and the list creation.
        initContent();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    public void initContent() {
        // Posted so it runs after layout, when getHeight returns the measured height instead of 0.
        dragLayout.post(new Runnable() {
            @Override public void run() {
                int dragHeight = dragLayout.getHeight();
                // For a drag layout 1200 px tall this gives a minimum padding of 200 and a second
                // value of 400 plus 85 dp in pixels.
                dragLayout.setMinPadding(dragHeight / 6, dragHeight / 3 + DensityUtil.dip2px(getActivity(), 85));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bodyScrollView.getLayoutParams();
                // The scroll view's bottom margin uses the same value as the panel's second
                // padding, so the end of the passage is not left under the panel.
                params.bottomMargin = dragHeight / 3 + DensityUtil.dip2px(getActivity(), 85);
            }
        });
        // Images in the title HTML are resolved by the library's assets image getter.
        wxtkAlaysisTvBody.setHtml(testQuestionInfo.getTitle(),new HtmlAssetsImageGetter(wxtkAlaysisTvBody));
        // The image list is shown only when it is non-null and non-empty; GONE otherwise takes it
        // out of the layout so it leaves no gap.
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
        englishWxtkAlaysisHeaderName.setText(headerName);
        englishWxtkAlaysisSumNum.setText("/"+SumIndex);
        pageChildIndexes=new ArrayList<>();
        // Each child becomes a page in children order, and its index is recorded alongside it so
        // filtered pages can still be traced back to their child.
        for (int i=0;i<testQuestionInfo.getChildren().size();i++){
            if (alaysistype==1){
                WXTKAlaysisItemFragment wxtkAlaysisItemFragment =new WXTKAlaysisItemFragment();
                Bundle bundle=new Bundle();
                bundle.putParcelable("wxtkItem",testQuestionInfo.getChildren().get(i));
                bundle.putParcelable("testQuestionInfo", testQuestionInfo);
                bundle.putBoolean("isLook",isLook);
                wxtkAlaysisItemFragment.setArguments(bundle);
                fragments.add(wxtkAlaysisItemFragment);
                pageChildIndexes.add(i);
            }else if (alaysistype==2){
                // The user answer is turned into its string form before the compare, so a child is
                // kept only when that string differs from getAnswer().
                if (!testQuestionInfo.getChildren().get(i).getAnswer().equals(testQuestionInfo.getChildren().get(i).getUserAnswer()+"")){
                    WXTKAlaysisItemFragment wxtkAlaysisItemFragment =new WXTKAlaysisItemFragment();
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("wxtkItem",testQuestionInfo.getChildren().get(i));
                    bundle.putParcelable("testQuestionInfo", testQuestionInfo);
                    bundle.putBoolean("isLook",isLook);
                    // Only this filtered mode forwards isError to the item page.
                    bundle.putInt("isError",isError);
                    wxtkAlaysisItemFragment.setArguments(bundle);
                    fragments.add(wxtkAlaysisItemFragment);
                    pageChildIndexes.add(i);
                }
            }

        }
        // With an empty page list this falls back to child 0 for the starting counter.
        int firstChild=pageChildIndexes.isEmpty()?0:pageChildIndexes.get(0);
        // A testIndex of 0 marks an unnumbered child, so the counter starts at "1"; otherwise it
        // shows that child's own number.
        if (testQuestionInfo.getChildren().get(firstChild).getTestIndex()==0){
            englishWxtkAlaysisNowNum.setText("1");
        }else {
            englishWxtkAlaysisNowNum.setText(testQuestionInfo.getChildren().get(firstChild).getTestIndex()+"");
        }
        // The child fragment manager ties the item pages to this fragment's lifecycle.
        ViewPagerAdapter testAdapter=new ViewPagerAdapter(getChildFragmentManager(),fragments);
        wxtkAlaysisViewpager.setAdapter(testAdapter);
        wxtkAlaysisViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // position is a page index; pageChildIndexes maps it to its child.
                int childIndex=pageChildIndexes.get(position);
                if (testQuestionInfo.getChildren().get(childIndex).getTestIndex()==0){
                    // For children 0 to 4 where only 1 and 3 are wrong, pageChildIndexes is [1,
                    // 3]; selecting page 1 shows child 3, and if that child is unnumbered the
                    // counter reads "2", the page position plus one.
                    englishWxtkAlaysisNowNum.setText((position+1)+"");
                }else {
                    englishWxtkAlaysisNowNum.setText(testQuestionInfo.getChildren().get(childIndex).getTestIndex()+"");
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //试题跳转
    public void setCurrentView(int postion) {
        // The argument is a page index, not a child index: in filtered mode page 1 can hold child
        // 3.
        wxtkAlaysisViewpager.setCurrentItem(postion);
    }
    //返回答案
    public void setBackAnswerListener(BackAnswerListener mBackAnswerListener){
        this.mBackAnswerListener=mBackAnswerListener;
    }
    //试题切换
    public void setCurrentNextTypeListener(CurrentNextTypeListener mCurrentNextTypeListener){
        this.mCurrentNextTypeListener=mCurrentNextTypeListener;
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
         * With an empty body the adapter never removes a page's fragment when it scrolls out of
         * range, so each item page stays attached once created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }
    public interface CurrentNextTypeListener{
        void onCurrentNextTypeClick();
    }
    public String getTestData(){
        // Serializes the whole question, children included, to a JSON string with fastjson.
        return JSON.toJSONString(testQuestionInfo);
    }
    public int getTestType(){return testQuestionInfo.getTixing(); };
    public int getTestNum(){return testQuestionInfo.getTest_number(); };

    //是否初始化
    public boolean isInitData(){
        // True once onCreateView has read the arguments; getTestType and getTestNum dereference
        // testQuestionInfo, so callers can check this first.
        return testQuestionInfo==null?false:true;
    }
    public interface BackAnswerListener{
        void onBackAnswerClick(int	testId, int	userAnswer);
    }
}
