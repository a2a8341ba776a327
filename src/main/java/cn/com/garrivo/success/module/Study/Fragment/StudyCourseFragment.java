/*
 * Shows a logged-in user's enrolled courses as a paged, pull-to-refresh list below three headers:
 * weekly study statistics, a horizontal row of the user's live sessions, and a fixed title. Each
 * getData call sends three presenter requests (live sessions, statistics and one course page), and
 * setLive, setStaisics and setData are the public methods that put such results into the live
 * header, the statistics header and the list. The page field is shared state: refresh and the
 * login, logout and course-refresh bus events reset it to 1, load-more adds 1, and setData
 * replaces the list on page 1 but appends on later pages. When the user is logged out, no request
 * is sent and a login prompt replaces the list.
 */
package cn.com.garrivo.success.module.Study.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentStudyCourseBinding;
import cn.com.garrivo.success.databinding.HeaderHomeLiveBinding;
import cn.com.garrivo.success.databinding.HeaderStudyWeekBinding;
import cn.com.garrivo.success.lib.Message.LoginOutMsg;
import cn.com.garrivo.success.lib.Message.RefreshCoursePlayer;
import cn.com.garrivo.success.lib.Message.RefreshLiveFinish;
import cn.com.garrivo.success.lib.Message.RefreshLogin;
import cn.com.garrivo.success.lib.Message.RefreshMyCourse;
import cn.com.garrivo.success.module.Course.Activty.CourseListActivity;
import cn.com.garrivo.success.module.Course.Activty.CourseLiveActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.Main.Adapter.HomeLiveAdapter;
import cn.com.garrivo.success.module.Main.Model.HomeLiveBean;
import cn.com.garrivo.success.module.Study.Adapter.StudyCourseAdapter;
import cn.com.garrivo.success.module.Study.Model.StudyCourseList;
import cn.com.garrivo.success.module.Study.Model.StudyCourseResult;
import cn.com.garrivo.success.module.Study.Model.StudyCourseStaisicsResult;
import cn.com.garrivo.success.module.Study.Model.StudyLiveResult;
import cn.com.garrivo.success.module.Study.Present.StudyCoursePresent;

import com.blankj.rxbus.RxBus;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.event.BusProvider;
import com.weavey.loading.lib.LoadingLayout;

public class StudyCourseFragment extends XFragment<StudyCoursePresent, FragmentStudyCourseBinding> implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener  {

    /**
     * The same list object is handed to StudyCourseAdapter, so setData only changes it in place
     * with clear and addAll, and the click handlers index into it.
     */
    private List<StudyCourseList> lists;
    private StudyCourseAdapter studyCourseAdapter;
    /**
     * One-based page number sent with each course request; its value when setData runs decides
     * between replacing and appending.
     */
    private int page=1;
    private TitleHeaderViewHolder titleHeaderViewHolder;
    private LiveHeaderViewHolder liveHeaderViewHolder;
    /**
     * initView must run before getData, because getData and setData use the adapter, the header
     * holders and the loading layout it sets up.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        lists=new ArrayList<>();
        initView();
       // Only this first load passes true, so the loading layout shows its loading state; the
       // refresh paths pass false and rely on the list's own spinners.
       getData(true);

        BusProvider.getBus().subscribe(this, RefreshMyCourse.class, new RxBus.Callback<RefreshMyCourse>() {
            @Override
            public void onEvent(RefreshMyCourse refreshMyCourse) {
                // Like login and logout, this restarts at page 1 so that setData replaces the list.
                page=1;
                getData(false);
            }
        });

        BusProvider.getBus().subscribe(this, RefreshLogin.class, new RxBus.Callback<RefreshLogin>() {
            @Override
            public void onEvent(RefreshLogin refreshMyCourse) {
                page=1;
                getData(false);
            }
        });

        BusProvider.getBus().subscribe(this, LoginOutMsg.class, new RxBus.Callback<LoginOutMsg>() {
            @Override
            public void onEvent(LoginOutMsg refreshMyCourse) {
                page=1;
                getData(false);
            }
        });

        // A finished live session is marked in place in the live header instead of reloading
        // everything.
        BusProvider.getBus().subscribe(this, RefreshLiveFinish.class, new RxBus.Callback<RefreshLiveFinish>() {
            @Override
            public void onEvent(RefreshLiveFinish refreshMyCourse) {
                if (liveHeaderViewHolder!=null){
                    liveHeaderViewHolder.upadteStatus(refreshMyCourse.getCateId());
                }
            }
        });
    }

    /**
     * Unregisters this fragment from the bus that initData subscribed it to, before the superclass
     * tears the view down.
     */
    @Override
    public void onDestroyView() {
        BusProvider.getBus().unregister(this);
        super.onDestroyView();
    }

    /**
     * Each header holder inflates its view when constructed, so all three must exist before
     * addHeaderView is called.
     */
    public void  initView(){
        studyWeekHeaderViewHolder=new StudyWeekHeaderViewHolder();
        liveHeaderViewHolder=new LiveHeaderViewHolder();
        titleHeaderViewHolder=new TitleHeaderViewHolder();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        studyCourseAdapter=new StudyCourseAdapter(context,lists);
        // Headers show in the order added: the week's statistics, the live row, the course title.
        studyCourseAdapter.addHeaderView(studyWeekHeaderViewHolder.headerView);
        studyCourseAdapter.addHeaderView(liveHeaderViewHolder.headerView);
        studyCourseAdapter.addHeaderView(titleHeaderViewHolder.headerView);
        v.studyCourseRecyclerview.setRefreshEnabled(true);//刷新
        v.studyCourseRecyclerview.setLoadMoreEnabled(true);//加载更多
        v.studyCourseRecyclerview.setLoadingListener(this);
        v.studyCourseRecyclerview.setAdapter(studyCourseAdapter);
        v.studyCourseRecyclerview.setLayoutManager(linearLayoutManager);
        // pos is used directly as an index into lists, and the live id becomes a String by
        // concatenation with an empty string.
        studyCourseAdapter.setOnItemClickListener((view, pos) -> {
            CoursePlayerActivity.show(context,""+lists.get(pos).getLive_id());
        });

        studyCourseAdapter.setOnItemDetaliClickListener(pos -> {
            CoursePlayerActivity.show(context,""+lists.get(pos).getLive_id());
        });

        // The lambda parameter v shadows the binding field v; the body uses neither, and decides
        // between the course list and login at click time.
        v.studyCourseStatusBtn.setOnClickListener(v -> {
            if (AccountManager.getInstance().checkLogin()){
                CourseListActivity.show(context);
            }else{
                LoginActivity.show(context);
            }
        });

    }

    /**
     * Each call also refreshes the live header, including on load-more. The loading status is set
     * only when isDialog is true, and setData sets the content status again under the same flag.
     */
    public  void  getData(boolean isDialog){
        if (AccountManager.getInstance().checkLogin()) {
            if (isDialog){
                v.studyCourseEmptyLay.setStatus(LoadingLayout.Loading);
            }
            // Live sessions and statistics are requested again with every course page, including
            // load-more pages.
            getLive();
            getStaisics();
            Map<String,Object> map=new HashMap<>();
            // The uid is sent here as a String, while getStaisics and getLive put the value as
            // returned.
            map.put("uid",""+AccountManager.getInstance().getAccount().getUid());
            map.put("page",page);
            // A page size of 10 pairs with the size check in setData that turns off load-more.
            map.put("limit","10");
            getP().getStudyCourse(map,isDialog);
        }else{
            // The loading layout is set to Success so the status layout with the login prompt is
            // visible, and the status button then opens LoginActivity.
            v.studyCourseEmptyLay.setStatus(LoadingLayout.Success);
            v.studyCourseStatusLay.setVisibility(View.VISIBLE);
            v.studyCourseRecyclerview.setVisibility(View.GONE);
            v.studyCourseStatusDesc.setText("您还没登录，快去登录吧");
            v.studyCourseStatusBtn.setText("去登录");
        }
    }

    public void  setData(StudyCourseResult result,boolean isDialog){
        if (isDialog){
            v.studyCourseEmptyLay.setStatus(LoadingLayout.Success);
        }
        // On page 1 a non-empty result replaces the list; an empty one hides the list and shows
        // the empty-course prompt, whose button opens CourseListActivity for a logged-in user.
        if (page==1){
            if (result.getData()!=null&&result.getData().size()>0){
                v.studyCourseStatusLay.setVisibility(View.GONE);
                v.studyCourseRecyclerview.setVisibility(View.VISIBLE);
                lists.clear();
                v.studyCourseRecyclerview.completeLoadMore();
                v.studyCourseRecyclerview.completeRefresh();
                lists.addAll(result.getData());
                studyCourseAdapter.notifyDataSetChanged();
                // A short page marks the end: for example, 7 rows sets no-more, while exactly 10
                // rows leaves load-more on and the next, empty page just stops the spinner.
                if (result.getData().size()<10){
                    v.studyCourseRecyclerview.setNoMore(true);
                }
            }else{
                v.studyCourseStatusLay.setVisibility(View.VISIBLE);
                v.studyCourseRecyclerview.setVisibility(View.GONE);
                v.studyCourseStatusDesc.setText("暂无报名课程，快去逛逛吧");
                v.studyCourseStatusBtn.setText("去逛逛");
            }

        }else{
            // On later pages the spinners stop whatever comes back; an empty page adds nothing,
            // and page keeps its incremented value.
            v.studyCourseRecyclerview.completeLoadMore();
            v.studyCourseRecyclerview.completeRefresh();
            if (result.getData()!=null&&result.getData().size()>0) {
                lists.addAll(result.getData());
                studyCourseAdapter.notifyDataSetChanged();
            }
        }
    }



    @Override
    public StudyCoursePresent newP() {
        return new StudyCoursePresent();
    }

    @Override
    public FragmentStudyCourseBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStudyCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_course;
    }

    /**
     * Requires initView to have run, since studyWeekHeaderViewHolder is only assigned there.
     */
    public void setStaisics(StudyCourseStaisicsResult studyCourseStaisicsResult){
        studyWeekHeaderViewHolder.setData(studyCourseStaisicsResult);

    }

    @Override
    public void onRefresh() {
        page=1;
        getData(false);
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request, so setData sees the new value and appends.
        page+=1;
        getData(false);
    }

    /**
     * Fills the statistics header; its binding is inflated with the fragment's inflater as soon as
     * the holder is constructed.
     */
    public class StudyWeekHeaderViewHolder{
        private final HeaderStudyWeekBinding binding= HeaderStudyWeekBinding.inflate(getLayoutInflater());
        private View headerView=binding.getRoot();
        private HomeLiveAdapter homeLiveAdapter;
        private List<String > liveList;

        public void  setData(StudyCourseStaisicsResult studyCourseStaisicsResult){
            binding.studyCourseStaisicsDate.setText(studyCourseStaisicsResult.getResult().getTime_frame());
            // Values above 3600 go to getTimeStr and the rest to getTimeStr1; both give the same
            // text up to 3600, for example 3600 becomes "1小时" and 5400 via getTimeStr becomes
            // "1小时30分钟".
            if (studyCourseStaisicsResult.getResult().getMinute()>60*60){
                binding.studyCourseStaisicsTime.setText(""+getTimeStr(studyCourseStaisicsResult.getResult().getMinute()));
            }else{
                binding.studyCourseStaisicsTime.setText(""+getTimeStr1(studyCourseStaisicsResult.getResult().getMinute()));
            }
            binding.studyCourseStaisicsTest.setText(""+studyCourseStaisicsResult.getResult().getQuestions());
            binding.studyCourseStaisicsCate.setText(""+studyCourseStaisicsResult.getResult().getSection());
        }


    }

    /**
     * Horizontal row of live sessions; liveList is shared with HomeLiveAdapter and changed only in
     * place.
     */
    public class LiveHeaderViewHolder{
        private final HeaderHomeLiveBinding binding=HeaderHomeLiveBinding.inflate(getLayoutInflater());
        private View headerView=binding.getRoot();
        private List<HomeLiveBean> liveList=new ArrayList<>();
        private HomeLiveAdapter homeLiveAdapter=new HomeLiveAdapter(context,liveList);
        public  LiveHeaderViewHolder(){
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
            binding.homeLiveRecyclerview.setAdapter(homeLiveAdapter);
            binding.homeLiveRecyclerview.setLayoutManager(linearLayoutManager);
            binding.homeHeaderTitleTv.setText("我的直播");

            // Reads the entry at pos+1 and dispatches on its live_class_status: 2 opens
            // CourseLiveActivity, 1 opens the player with both the info and class ids, 3, 5 and 6
            // open the player with the info id, and any other status does nothing.
            homeLiveAdapter.setOnItemClickListener((view, pos) -> {
                if (liveList.get(pos+1).getLive_class_status()==3){
                    CoursePlayerActivity.show(context,""+liveList.get(pos+1).getLive_linfo_id());
                }else if (liveList.get(pos+1).getLive_class_status()==2){
                    CourseLiveActivity.show(context,""+liveList.get(pos+1).getLive_class_id(),""+liveList.get(pos+1).getLive_linfo_id(),""+liveList.get(pos+1).getChapter_id(),liveList.get(pos+1).getGroup_id(),liveList.get(pos+1).getNew_group_id());
                }else if (liveList.get(pos+1).getLive_class_status()==5){
                    CoursePlayerActivity.show(context,""+liveList.get(pos+1).getLive_linfo_id());
                }else if (liveList.get(pos+1).getLive_class_status()==1){
                    CoursePlayerActivity.show(context,""+liveList.get(pos+1).getLive_linfo_id(),""+liveList.get(pos+1).getLive_class_id());
                }else if (liveList.get(pos+1).getLive_class_status()==6){
                    CoursePlayerActivity.show(context,""+liveList.get(pos+1).getLive_linfo_id());
                }
            });
        }

        /**
         * A null or empty result only hides the title and row; it leaves the previous entries in
         * liveList.
         */
        public  void setData( List<HomeLiveBean> result){

            if (result!=null&&result.size()>0){
                binding.homeHeaderTitleTv.setVisibility(View.VISIBLE);
                binding.homeLiveRecyclerview.setVisibility(View.VISIBLE);
                liveList.clear();
                liveList.addAll(result);
                homeLiveAdapter.notifyDataSetChanged();

            }else{
                binding.homeHeaderTitleTv.setVisibility(View.GONE);
                binding.homeLiveRecyclerview.setVisibility(View.GONE);
            }
        }
        /**
         * Every entry whose live_class_id, as a String, equals cid is set to status 5, which the
         * click handler routes to the player; a null cid throws NullPointerException once the list
         * is non-empty.
         */
        public  void upadteStatus(String cid){
            if (liveList!=null&&liveList.size()>0){
            for (int i=0;i<liveList.size();i++){
                if (cid.equals(""+liveList.get(i).getLive_class_id())){
                    liveList.get(i).setLive_class_status(5);
                }
            }

                homeLiveAdapter.notifyDataSetChanged();
            }
        }


        /**
         * Unlike setData's empty branch, this also clears liveList before hiding the title and
         * row.
         */
        public void  GoneTitle(){
            liveList.clear();
            homeLiveAdapter.notifyDataSetChanged();
            binding.homeHeaderTitleTv.setVisibility(View.GONE);
            binding.homeLiveRecyclerview.setVisibility(View.GONE);
        }
    }


    /**
     * Static title header inflated with no parent view.
     */
    public class TitleHeaderViewHolder {
        private View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_study_course_title, null);
    }

    private StudyWeekHeaderViewHolder studyWeekHeaderViewHolder;


    /**
     * Runs only when logged in, and sends the current page and limit along with the uid.
     */
    public void getStaisics() {
        if (AccountManager.getInstance().checkLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            map.put("page", page);
            map.put("limit", "10");
            getP().getStudyCourseStaisics(map);
        }
    }


    public void getLive() {
        if (AccountManager.getInstance().checkLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            getP().getStudyCourseLive(map);
        }
    }

    /**
     * Each returned entry gets is_join set to 1 before being handed to the live header; no data
     * clears and hides the header.
     */
    public void setLive(StudyLiveResult studyCustomResult) {
        if (studyCustomResult.getData() != null && studyCustomResult.getData().size() > 0) {
            for (int i=0;i<studyCustomResult.getData().size();i++){
                studyCustomResult.getData().get(i).setIs_join(1);
            }
            liveHeaderViewHolder.setData(studyCustomResult.getData());
        }else{
            liveHeaderViewHolder.GoneTitle();
        }
    }

    /**
     * Treats the input as seconds: under 60 it gives seconds, under 3600 whole minutes, otherwise
     * hours plus leftover minutes, for example 3630 gives "1小时" and 7260 gives "2小时1分钟".
     */
    public static String getTimeStr( long time_million ){

        if ( time_million < 60 ){
            return time_million+"秒";
        }

        if ( time_million < 60 * 60 ){
            return time_million/60 + "分钟";
        }

        long hour = time_million / 3600;
        long mins = ( time_million - hour * 3600 ) / 60;
        if ( mins <= 0 ){
            return hour + "小时";
        } else {
            return hour +"小时"+ mins + "分钟";
        }
    }


    /**
     * Matches getTimeStr below one hour; at or above one hour it returns hours alone when the
     * leftover minutes are zero and otherwise only the minutes, so 5400 gives "30分钟".
     */
    public static String getTimeStr1( long time_million ){

        if ( time_million < 60 ){
            return time_million+"秒";
        }

        if ( time_million < 60 * 60 ){
            return time_million/60 + "分钟";
        }

        long hour = time_million / 3600;
        long mins = ( time_million - hour * 3600 ) / 60;
        if ( mins <= 0 ){
            return hour + "小时";
        } else {
            return  mins + "分钟";
        }
    }

}
