/*
 * Shows the header and chapter catalogue of one course, whose id comes from the "id" argument.
 * initData only sets the empty text and the loading status. Later, setData fills in the title,
 * expiry, hours and progress, adds the chapters to lists, and builds a new CataAdapter that opens
 * the first group. updatePlayting flags the playing section across every chapter.
 * completionOtherRecord sends a play record to the presenter with most playback fields fixed to
 * "0".
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentCourseLivePdfBinding;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Course.Adapter.CataAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;
import cn.com.garrivo.success.module.Course.Present.CourseLivePdfPresent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import com.weavey.loading.lib.LoadingLayout;

public class CourseLivePdfFragment extends XFragment<CourseLivePdfPresent, FragmentCourseLivePdfBinding> {

    private CataAdapter cataAdapter;
    private List<CourseSectionBean> lists;
    /**
     * Set at the end of initData. setData does nothing while it is false.
     */
    public boolean initSuccess = false;
    /**
     * Sent as course_id in every record that completionOtherRecord builds.
     */
    private String id;

    @Override
    public void initData(Bundle savedInstanceState) {
        lists = new ArrayList<>();
        id = getArguments().getString("id");
        v.coursePdfEmptyLay.setEmptyText("暂无讲义资料");
        // Stays in the loading status until setData arrives.
        v.coursePdfEmptyLay.setStatus(LoadingLayout.Loading);
        initSuccess = true;
    }


    @Override
    public CourseLivePdfPresent newP() {
        return new CourseLivePdfPresent();
    }

    @Override
    public FragmentCourseLivePdfBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCourseLivePdfBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_live_pdf;
    }


    /**
     * Each call builds a fresh adapter over bean and a fresh listener. It also adds bean to lists,
     * so repeated calls make lists grow while the adapter shows only the latest bean.
     */
    public void setData(String title, String outTime, int minHour, int progress, List<CourseSectionBean> bean) {
        if (initSuccess) {
            v.courseInfoTitle.setText(title);
            if (outTime.equals("0")) {//0为永久
                v.courseOutTime.setText("过期时间：永久");
            } else {
                // getStrTime parses outTime as a number, so a value that is neither "0" nor
                // numeric throws NumberFormatException.
                v.courseOutTime.setText("过期时间：" + getStrTime(outTime + ""));
            }
            if (bean == null) {
                bean = new ArrayList<>();
            }
            // addAll adds the same section objects that the adapter shows, so the flags
            // updatePlayting sets on lists appear in the adapter after a notify.
            lists.addAll(bean);
            v.courseHour.setText(minHour + "课时");
            if (progress == 0) {
                v.courseInfoProgress.setText("未学习");
            } else {
                // For example, a progress of 45 shows "已学45%".
                v.courseInfoProgress.setText("已学" + progress + "%");
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            cataAdapter = new CataAdapter(context, bean);
            v.coursePdfRecyclerview.setLayoutManager(linearLayoutManager);
            v.coursePdfRecyclerview.setAdapter(cataAdapter);
            // bean can no longer be null here, so the empty status means an empty catalogue.
            if (bean != null && bean.size() > 0) {
                v.coursePdfEmptyLay.setStatus(LoadingLayout.Success);
                //展开第一个
                cataAdapter.toggleGroup(0);
            } else {
                v.coursePdfEmptyLay.setStatus(LoadingLayout.Empty);
            }
            cataAdapter.setOnItemDetaliClickListener(bean1 -> {
                // A tap only gives feedback. A section with is_shelf other than 0 gets the removed
                // message. A section with is_shelf 0 gets the expired message only when is_expire
                // is not 0, and otherwise nothing happens here.
                if (bean1.getIs_shelf() == 0) {
                    if (bean1.getIs_expire() != 0) {
                        ToastView.toast(context, "该课程已过期");
                    }
                } else {
                    ToastView.toast(context, "该课程已下架");
                }
            });
        }
    }

    /**
     * Sets is_playing to 1 on every section in every chapter whose live_class_id matches, and 0 on
     * all others. It needs setData to have run first, because cataAdapter is created there.
     */
    public void updatePlayting(int live_class_id) {
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).getSection().size(); j++) {
                if (lists.get(i).getSection().get(j).getLive_class_id() == live_class_id) {
                    lists.get(i).getSection().get(j).setIs_playing(1);
                } else
                    lists.get(i).getSection().get(j).setIs_playing(0);
            }

        }
        cataAdapter.notifyDataSetChanged();

    }

    /**
     * Reads the string as seconds since the epoch, multiplies by 1000 for Date, and formats it as
     * yyyy.MM.dd in the device's default time zone.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Chapter, section and type come from the caller. The uid is read from the current account
     * when the call is made.
     */
    public void completionOtherRecord(int chapter_id, int section_id, int section_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        map.put("chapter_id", chapter_id);
        map.put("section_id", section_id);
        map.put("speed", "1");
        map.put("play_minute", "0");
        map.put("start_view", "0");
        map.put("end_view", "0");
        map.put("view_status", "0");
        map.put("section_status", "0");
        map.put("video_vid", "0");
        map.put("section_type", section_type);
        map.put("uid", AccountManager.getInstance().getAccount().getUid());
        getP().updatePlayRecord(map);
    }
}
